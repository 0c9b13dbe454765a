// Stand-in for the Facebook Audience Network's banner size (one-letter name g); c is the 50 dp banner.
package com.facebook.ads;

public class g {
    public static final g c = new g(50);

    final int height;

    g(int height) {
        this.height = height;
    }
}
