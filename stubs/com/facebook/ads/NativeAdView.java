// Stand-in for the Facebook Audience Network's NativeAdView, of which only the view types are used.
package com.facebook.ads;

public class NativeAdView {
    public enum Type {
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }
}
