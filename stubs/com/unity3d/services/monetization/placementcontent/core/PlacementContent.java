// Stand-in for Unity Ads placement content; none is ever served here.
package com.unity3d.services.monetization.placementcontent.core;

public abstract class PlacementContent {
    public abstract String getType();
}
