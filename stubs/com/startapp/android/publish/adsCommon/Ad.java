// Stand-in for StartApp's Ad: what an AdEventListener is told about.
package com.startapp.android.publish.adsCommon;

public interface Ad {
}
