// Stand-in for the ad listener the code imports from unnamed: Google's callbacks (onAdLoaded,
// onAdClosed, onAdFailedToLoad) and the Facebook ones (onError, onAdLoaded(Ad), b = clicked,
// c = impression), all doing nothing unless overridden.
package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onError(Ad ad, AdError error) {
    }

    public void onAdLoaded(Ad ad) {
    }

    /** The ad is clicked. */
    public void b(Ad ad) {
    }

    /** The ad made an impression. */
    public void c(Ad ad) {
    }
}
