// Stand-in for StartApp's Banner: a coloured box with the words "StartApp banner".
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Unlike StartApp's Banner, which loads ads, this always shows a fixed placeholder, whatever the
 * app id.
 */
public class Banner extends TextView {
    public Banner(Context context) {
        super(context);
        showPlaceholder();
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        showPlaceholder();
    }

    private void showPlaceholder() {
        setGravity(Gravity.CENTER);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        setBackgroundColor(Color.rgb(255, 140, 0));
        setTextColor(Color.WHITE);
        setText("StartApp banner");
    }

    public void hideBanner() {
        setVisibility(GONE);
    }

    public void showBanner() {
        setVisibility(VISIBLE);
    }
}
