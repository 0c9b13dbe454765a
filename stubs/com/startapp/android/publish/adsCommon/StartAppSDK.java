// Stand-in for StartApp's StartAppSDK: init keeps the app id, which the stand-in ads fill by.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** The app id given to init; init may run on a background thread. */
    public static volatile String appId = "";

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
