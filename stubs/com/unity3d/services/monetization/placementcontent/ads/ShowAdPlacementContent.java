// Stand-in for Unity Ads' video placement content; none is ever served here.
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;

import com.unity3d.services.monetization.placementcontent.core.PlacementContent;

public abstract class ShowAdPlacementContent extends PlacementContent {
    public abstract void show(Activity activity, IShowAdListener listener);
}
