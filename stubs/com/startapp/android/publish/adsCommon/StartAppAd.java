// Stand-in for StartApp's StartAppAd: its interstitials show nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void showAd(Context context) {
    }

    public static void onBackPressed(Context context) {
    }
}
