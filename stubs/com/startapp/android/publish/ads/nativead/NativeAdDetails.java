// Stand-in for StartApp's NativeAdDetails: a placeholder ad with a title and a solid-colour bitmap.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;

    NativeAdDetails(String title) {
        this.title = title;
        imageBitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        imageBitmap.eraseColor(Color.rgb(255, 140, 0));
    }

    public void sendImpression(Context context) {
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public String getTitle() {
        return title;
    }
}
