// Stand-in for Google's native app-install ad: a placeholder ad with plain
// texts and solid-colour images, no video.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

import com.google.android.gms.ads.VideoController;

/**
 * Each getter returns a fixed placeholder, whereas Google's returns the loaded ad's assets. The
 * star rating is always 4.0.
 */
public class NativeAppInstallAd {
    private final VideoController videoController = new VideoController();

    public NativeAppInstallAd() {
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public String getHeadline() {
        return "Placeholder app";
    }

    public String getBody() {
        return "Placeholder ad body";
    }

    public String getCallToAction() {
        return "Install";
    }

    public NativeAd.Image getIcon() {
        return new NativeAd.Image(new ColorDrawable(Color.rgb(52, 168, 83)));
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(
                new NativeAd.Image(new ColorDrawable(Color.rgb(66, 133, 244))));
    }

    public String getPrice() {
        return "Free";
    }

    public String getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return 4.0;
    }

    public interface NativeAppInstallAdListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
