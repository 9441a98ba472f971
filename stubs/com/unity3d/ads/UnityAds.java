// Stand-in for Unity Ads: only the outcomes of a shown ad.
package com.unity3d.ads;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }
}
