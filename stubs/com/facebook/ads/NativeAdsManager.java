// Stand-in for the Facebook Audience Network's NativeAdsManager. A load fills when the placement id
// is non-empty, else reports the error; callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    private final String placementId;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** Loads the ads. */
    public void loadAds(m.b cacheFlag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onAdError(new AdError());
                } else {
                    listener.onAdsLoaded();
                }
            }
        });
    }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }
}
