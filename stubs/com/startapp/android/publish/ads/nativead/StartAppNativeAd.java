// Stand-in for StartApp's StartAppNativeAd. A load fills with placeholder ads when the app id given
// to StartAppSDK.init is non-empty, else reports onFailedToReceiveAd; callbacks are posted to the
// main looper.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd implements Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<NativeAdDetails>();

    /** Created in field initializers, before the activity has a context: the context is not used. */
    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String appId = StartAppSDK.appId;
                nativeAds.clear();
                if (appId == null || appId.isEmpty()) {
                    listener.onFailedToReceiveAd(StartAppNativeAd.this);
                } else {
                    for (int i = 1; i <= preferences.adsNumber; i++) {
                        nativeAds.add(new NativeAdDetails("Placeholder ad " + i));
                    }
                    listener.onReceiveAd(StartAppNativeAd.this);
                }
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
