// Stand-in for the Facebook Audience Network's NativeAdScrollView, which shows the native ads
// manager's ads: a coloured box of the view type's height with a word.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NativeAdScrollView extends TextView {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
        setMinHeight((int) (type.height * getResources().getDisplayMetrics().density));
        setGravity(Gravity.CENTER);
        setPadding(24, 0, 24, 0);
        setBackgroundColor(Color.rgb(66, 103, 178));
        setTextColor(Color.WHITE);
        setText("Facebook native ads");
    }
}
