// Stand-in for Google's native ad options (imported from unnamed): carries nothing.
package unnamed;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
