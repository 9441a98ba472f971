package us.Dalronix.NumbLocator;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public class SettingsActivity extends Activity {
	Context context = this;

	private TextView start;
	private SharedPreferences prefs;
	Activity activity = this;
	
	private void ads() {
    	if (System.currentTimeMillis() > 1613980800000L) {
    	if (UnityMonetization.isReady("video")) {
    	    PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
    	    if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
    	        ShowAdPlacementContent ad = (ShowAdPlacementContent)placementContent;
    	        ad.show(SettingsActivity.this, null);
    	    }
    	} else {
			StartAppAd.showAd(activity);
    	}
    	}
    }

	   @Override
	    public void onBackPressed() {
		   if (System.currentTimeMillis() > 1613980800000L) {
		   if (UnityMonetization.isReady("video")) {
	        	    PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
	        	    if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
	        	        ShowAdPlacementContent ad = (ShowAdPlacementContent)placementContent;
	        	        ad.show(SettingsActivity.this, new IShowAdListener() {
	    					
	    					@Override
	    					public void onAdStarted(String arg0) {
	    						
	    					}
	    					
	    					@Override
	    					public void onAdFinished(String arg0, UnityAds.FinishState arg1) {
	    						finish();
	    					}
	    				});
	        	    } else {
	        	        super.onBackPressed();
	        	    }
	        	} else {
	        	    StartAppAd.onBackPressed(this);
	        	    super.onBackPressed();
	        	}
		   }
	    		
	    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        
        setContentView(R.layout.veymdurspoeuahppifixruazh);
        
        UnityMonetization.initialize(this, "YOUR_UNITY_GAME_ID", null, false);
        new FlurryAgent.Builder()
        .withLogEnabled(true)
        .withCaptureUncaughtExceptions(true)
        .build(this, "YOUR_FLURRY_API_KEY");
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
        
        
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        
        CheckBox amount = findViewById(R.id.ujsrol);
        CheckBox faster = findViewById(R.id.bcfraodytcgsuyoqnfesbf);
        
        amount.setChecked(prefs.getBoolean("amount", false));
        faster.setChecked(prefs.getBoolean("faster", false));
        
        amount.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				prefs.edit().putBoolean("amount", isChecked).commit();
				ads();
			}
		});
        
        faster.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				prefs.edit().putBoolean("faster", isChecked).commit();
				ads();
			}
		});
	    
	    start = findViewById(R.id.brhstybarcjxbcmgz);
	    start.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
        
    }
    
    
}
