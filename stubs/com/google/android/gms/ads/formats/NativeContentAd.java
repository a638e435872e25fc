// Stand-in for Google Mobile Ads' NativeContentAd.
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeContentAd extends NativeAd {
    private final String advertiser;

    /**
     * The SDK's class is abstract; here this constructor fixes every asset.
     */
    public NativeContentAd(String headline, String body, String callToAction, String advertiser,
            NativeAd.Image logo, List<NativeAd.Image> images) {
        super(headline, body, callToAction, logo, images, null);
        this.advertiser = advertiser;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public NativeAd.Image getLogo() {
        return image;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
