// Stand-in for Google's banner AdView. A load fills with a placeholder (a
// coloured box with a word) when the unit id is non-empty, else reports onAdFailedToLoad(0);
// callbacks are posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private String unitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdSize(AdSize size) {
        setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    listener.onAdFailedToLoad(0);
                } else {
                    setBackgroundColor(Color.rgb(52, 168, 83));
                    setTextColor(Color.WHITE);
                    setText("Google banner");
                    listener.onAdLoaded();
                }
            }
        });
    }
}
