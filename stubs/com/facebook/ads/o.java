// Stand-in for the Facebook Audience Network's native ad view types (one-letter name o, nested a).
package com.facebook.ads;

public class o {
    public enum a {
        HEIGHT_120(120);

        final int height;

        a(int height) {
            this.height = height;
        }
    }
}
