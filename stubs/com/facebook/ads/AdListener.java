// Stand-in for the Facebook Audience Network's AdListener: onError, onAdLoaded, b = clicked,
// c = impression.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void b(Ad ad);

    void c(Ad ad);
}
