// Stand-in for StartApp ads: with no ad network here, it shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }

    /**
     * StartApp shows an ad on back; nothing happens here.
     */
    public static void onBackPressed(Context context) {
    }

    public static void disableSplash() {
    }
}
