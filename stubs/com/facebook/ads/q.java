// Stand-in for the Facebook Audience Network's native ads manager (one-letter name q). A load fills
// when the placement id is non-empty, else reports the error; callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class q {
    private final String placementId;
    private a listener;

    public q(Context context, String placementId, int count) {
        this.placementId = placementId;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    /** Loads the ads. */
    public void a(m.b cacheFlag) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.a(new AdError());
                } else {
                    listener.a();
                }
            }
        });
    }

    public interface a {
        /** The ads are loaded. */
        void a();

        void a(AdError error);
    }
}
