// Stand-in for Google's AdLoader. A load fills when the unit id is non-empty:
// the app-install listener (if set) gets a placeholder app-install ad, else the content listener a
// placeholder content ad; an empty unit id reports onAdFailedToLoad(0). Callbacks are posted to the
// main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

import unnamed.AdLoaderOptions;

/**
 * Unlike Google's AdLoader, which requests ads over the network, this stub decides from the unit
 * id alone. It ignores the request, and it always returns an app-install ad when that listener is
 * set.
 */
public class AdLoader {
    private final String unitId;
    private final NativeAppInstallAd.NativeAppInstallAdListener appInstallListener;
    private final NativeContentAd.NativeContentAdListener contentListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        unitId = builder.unitId;
        appInstallListener = builder.appInstallListener;
        contentListener = builder.contentListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    adListener.onAdFailedToLoad(0);
                } else if (appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd());
                } else {
                    contentListener.onContentAdLoaded(new NativeContentAd());
                }
            }
        });
    }

    public static class Builder {
        private final String unitId;
        private NativeAppInstallAd.NativeAppInstallAdListener appInstallListener;
        private NativeContentAd.NativeContentAdListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String unitId) {
            this.unitId = unitId;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.NativeAppInstallAdListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.NativeContentAdListener listener) {
            contentListener = listener;
            return this;
        }

        /**
         * The options are ignored here.
         */
        public Builder withAdLoaderOptions(AdLoaderOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
