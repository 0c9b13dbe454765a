// Stand-in for Google's native content ad (imported from unnamed): a placeholder ad with plain texts
// and solid-colour images.
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import java.util.Collections;
import java.util.List;

public class NativeContentAd {
    NativeContentAd() {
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

    public List<NativeAdImage.AdImageItem> getImages() {
        return Collections.singletonList(
                new NativeAdImage.AdImageItem(new ColorDrawable(Color.rgb(66, 133, 244))));
    }

    public NativeAdImage.AdImageItem getLogo() {
        return new NativeAdImage.AdImageItem(new ColorDrawable(Color.rgb(52, 168, 83)));
    }

    public interface NativeContentAdListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
