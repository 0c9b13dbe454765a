// Stand-in for Google's native content ad: a placeholder ad with plain texts
// and solid-colour images.
package com.google.android.gms.ads.formats;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

/**
 * Each getter returns a fixed placeholder, whereas Google's returns the loaded ad's texts and
 * images.
 */
public class NativeContentAd {
    public NativeContentAd() {
    }

    public String getHeadline() {
        return "Placeholder ad";
    }

    public String getBody() {
        return "Placeholder ad body";
    }

    public String getCallToAction() {
        return "Open";
    }

    public String getAdvertiser() {
        return "Placeholder advertiser";
    }

    public List<NativeAd.Image> getImages() {
        return Collections.singletonList(
                new NativeAd.Image(new ColorDrawable(Color.rgb(66, 133, 244))));
    }

    public NativeAd.Image getLogo() {
        return new NativeAd.Image(new ColorDrawable(Color.rgb(52, 168, 83)));
    }

    public interface NativeContentAdListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
