// Stand-in for the Facebook Audience Network's AdChoicesView: a small box with the word "AdChoices".
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdChoicesView extends TextView {
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
        setBackgroundColor(Color.rgb(66, 103, 178));
        setTextColor(Color.WHITE);
        setTextSize(10);
        setText("AdChoices");
    }
}
