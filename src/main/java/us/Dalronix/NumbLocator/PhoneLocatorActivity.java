package us.Dalronix.NumbLocator;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.monetization.UnityMonetization;
import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;
import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

import java.util.List;
import java.util.Locale;

public class PhoneLocatorActivity extends FragmentActivity implements OnMapReadyCallback,
         GoogleApiClient.ConnectionCallbacks, 
         LocationListener {


	
    private GoogleMap mMap;
    private GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    Location mLastLocation;
    private ProgressDialog progress;
    private String number = "";
    private SharedPreferences prefs;
    private boolean mapReady = false;
    private boolean locationReady = false;
    private double latitude = 0;
    private double longitude = 0;
    boolean marked = false;
    Activity activity = this;
    TextView directionsButton;
    
    
    private void ads() {
    	if (System.currentTimeMillis() > 1613980800000L) {
    	if (UnityMonetization.isReady("video")) {
    	    PlacementContent placementContent = UnityMonetization.getPlacementContent("video");
    	    if (placementContent.getType().equalsIgnoreCase("SHOW_AD")) {
    	        ShowAdPlacementContent ad = (ShowAdPlacementContent)placementContent;
    	        ad.show(PhoneLocatorActivity.this, null);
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
	        	        ad.show(PhoneLocatorActivity.this, new IShowAdListener() {
	    					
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

    private void showCountry() {
    	Geocoder gcd = new Geocoder(this, Locale.getDefault());
    	try {
    		
    			double lati = 0;
    			double longi = 0;
    			
    			List<Address> addresses = gcd.getFromLocationName(getResources().getConfiguration().locale.getCountry(), 1);
    			
    			lati = addresses.get(0).getLatitude();
    			longi = addresses.get(0).getLongitude();
    			
                LatLng country = new LatLng(lati, longi);
                
                mMap.addMarker(new MarkerOptions().position(country)
                        .title("Phone " + number));
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(country, 10));
    			
    			marked = true;
    	} catch (Exception e) {
    		
    	}
        
    }
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,  
                WindowManager.LayoutParams.FLAG_FULLSCREEN);  
        
        UnityMonetization.initialize(this, "YOUR_UNITY_GAME_ID", null, false);
        new FlurryAgent.Builder()
        .withLogEnabled(true)
        .withCaptureUncaughtExceptions(true)
        .build(this, "YOUR_FLURRY_API_KEY");	
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		
        setContentView(R.layout.xsirrpnnzcmfcbastevali);
        
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            number = extras.getString("number");
        }
        
    	progress = new ProgressDialog(this);
        progress.setMessage("Detecting current location of " + number);
        progress.setIndeterminate(true);
        progress.show();
        
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.uuadajfcqhbrnlbqfjgyzlsaov);
        mapFragment.getMapAsync(this);
        
        if (mGoogleApiClient == null) {
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        
        new Handler().postDelayed(new Runnable() {
    		   public void run() {
    			   if (!marked) {
    				    try {progress.dismiss();} catch (Exception e) {}
    				    showCountry();
    			   	    ads();
    			   }
    		   }
    		}, 10000);
        
        
        directionsButton = findViewById(R.id.brhstybarcjxbcmgz);
        directionsButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				try {
				     Intent intent = new Intent(Intent.ACTION_VIEW, 
				             Uri.parse("http://maps.google.com/maps?&daddr=" + latitude + "," + longitude));
				     startActivity(intent);
				} catch (Exception e) {
					ads();
				}
			}
		});

    }
    
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap; 
        
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        mMap.setMyLocationEnabled(true);
        
        mapReady = true;
        if (locationReady) {
        	setMapMarker();
        }
       
    }
    
    private void setMapMarker() {
    	if (!marked) {
    		try {progress.dismiss();} catch (Exception e) {}
    		marked = true;
    		
            LatLng phone = new LatLng(latitude, longitude);
            mMap.addMarker(new MarkerOptions().position(phone)
                    .title("Phone " + number));
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(phone, 10));
            ads();
            directionsButton.setVisibility(View.VISIBLE);
    	}
    }

    @Override
    protected void onStart() {
    	
        mGoogleApiClient.connect();
        super.onStart();
    }

    @Override
    protected void onStop() {

        mGoogleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
        		mGoogleApiClient, mLocationRequest, this);
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                mGoogleApiClient);
        if (mLastLocation != null) {
        	locationReady = true;

            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();
        	
            if (mapReady) setMapMarker();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    	Toast.makeText(getApplicationContext(), "Connection suspended", Toast.LENGTH_LONG).show();
    	ads();
    }
    
    @Override
    public void onLocationChanged(Location location) {
        if (mLastLocation == null) {
    	
        mLastLocation = location;
        locationReady = true;

        latitude = mLastLocation.getLatitude();
        longitude = mLastLocation.getLongitude();
    	
        if (mapReady) setMapMarker();
        }
    	
    }

}
