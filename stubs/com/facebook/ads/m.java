// Stand-in for the Facebook Audience Network's media cache flags (one-letter name m, nested b).
package com.facebook.ads;

public class m {
    public enum b {
        e
    }
}
