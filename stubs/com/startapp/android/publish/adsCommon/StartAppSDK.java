// Stand-in for the StartApp ad SDK: there is no ad network here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /**
     * Ignores the app ID, unlike StartApp.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
