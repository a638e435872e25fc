// Stand-in for Facebook Audience Network's AdListener (native ad callbacks).
package com.facebook.ads;

public interface AdListener {
    void onError(NativeAd ad, AdError error);

    void onAdLoaded(NativeAd ad);

    void onAdClicked(NativeAd ad);
}
