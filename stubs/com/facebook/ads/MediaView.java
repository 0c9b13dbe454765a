// Stand-in for the Facebook Audience Network's MediaView: shows a coloured box with a word once it
// is given an ad.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class MediaView extends TextView {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd ad) {
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(66, 103, 178));
        setTextColor(Color.WHITE);
        setText("Ad media");
    }
}
