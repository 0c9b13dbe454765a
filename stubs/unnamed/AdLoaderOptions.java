// Stand-in for the AdLoader options that the app imports from unnamed (Google's ads have no class
// of that name): carries nothing.
package unnamed;

import com.google.android.gms.ads.formats.NativeAdOptions;

public class AdLoaderOptions {
    private AdLoaderOptions() {
    }

    public static class Builder {
        public Builder setNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoaderOptions build() {
            return new AdLoaderOptions();
        }
    }
}
