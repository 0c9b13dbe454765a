// Stand-in for Google's native ad MediaView: a coloured box with the word "Video".
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Unlike Google's MediaView, which shows the ad's video or image, this always shows a fixed
 * placeholder.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        addPlaceholder(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPlaceholder(context);
    }

    private void addPlaceholder(Context context) {
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(Color.rgb(66, 133, 244));
        text.setTextColor(Color.WHITE);
        text.setText("Video");
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
