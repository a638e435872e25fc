// Stand-in for Google Mobile Ads' InterstitialAd: a load takes a queued InterstitialAd.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public void setAdUnitId(String adUnitId) {}

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = MobileAds.take(ad -> ad instanceof InterstitialAd) != null;
        MobileAds.answer(() -> {
            loaded |= filled;
            MobileAds.tell(listener, filled);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only calls onAdOpened, while Google Mobile Ads shows the ad full-screen, then calls
     * onAdClosed.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdOpened();
            }
        }
    }
}
