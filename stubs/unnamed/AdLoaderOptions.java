// Stand-in for Google's AdLoader options (imported from unnamed): carries nothing.
package unnamed;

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
