// Stand-in for the Facebook Audience Network's NativeAd. A load fills with a placeholder ad when the
// placement id is non-empty, else reports onError; callbacks are posted to the main looper.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    listener.onError(NativeAd.this, new AdError());
                } else {
                    loaded = true;
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** The stand-in keeps no views to unregister. */
    public void unregisterView() {
    }

    public String getAdTitle() {
        return "Placeholder ad";
    }

    public String getAdSocialContext() {
        return "Sponsored";
    }

    public String getAdBody() {
        return "Placeholder ad body";
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public Image getAdIcon() {
        return new Image(Color.rgb(66, 103, 178));
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
        view.setImageDrawable(new ColorDrawable(image.color));
    }

    /** The stand-in keeps no views: a click does nothing. */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
    }

    /** An ad image: a solid colour. */
    public static class Image {
        final int color;

        Image(int color) {
            this.color = color;
        }
    }
}
