// Stand-in for the Facebook Audience Network's Ad: what a Facebook listener is told about.
package com.facebook.ads;

public interface Ad {
}
