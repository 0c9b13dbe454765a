// Stand-in for Google's native ad image (imported from unnamed): an item holding a drawable.
package unnamed;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public static class AdImageItem {
        private final Drawable drawable;

        AdImageItem(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
