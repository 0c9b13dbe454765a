// Stand-in for the Facebook Audience Network's banner view, AdView. A load fills with a
// placeholder (a coloured box with a word) when the placement id is non-empty, else reports onError;
// callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(AdView.this, new AdError());
                } else {
                    setBackgroundColor(Color.rgb(66, 103, 178));
                    setTextColor(Color.WHITE);
                    setText("Facebook banner");
                    listener.onAdLoaded(AdView.this);
                }
            }
        });
    }
}
