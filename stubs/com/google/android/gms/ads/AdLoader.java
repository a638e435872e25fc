// Stand-in for Google Mobile Ads' AdLoader: a load takes a queued ad of a format it has a listener for.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class AdLoader {
    private final Map<Class<?>, Consumer<Object>> formats = new HashMap<>();
    private AdListener listener;

    public void loadAd(AdRequest request) {
        Object ad = MobileAds.take(a -> formats.containsKey(a.getClass()));
        MobileAds.answer(() -> {
            if (ad != null) {
                formats.get(ad.getClass()).accept(ad);
            }
            MobileAds.tell(listener, ad != null);
        });
    }

    public static class Builder {
        private final AdLoader loader = new AdLoader();

        /**
         * context and adUnitId are ignored, while Google Mobile Ads requests its ads for that
         * unit.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener l) {
            loader.formats.put(UnifiedNativeAd.class, ad -> l.onUnifiedNativeAdLoaded((UnifiedNativeAd) ad));
            return this;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener l) {
            loader.formats.put(NativeAppInstallAd.class, ad -> l.onAppInstallAdLoaded((NativeAppInstallAd) ad));
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener l) {
            loader.formats.put(NativeContentAd.class, ad -> l.onContentAdLoaded((NativeContentAd) ad));
            return this;
        }

        public Builder withAdListener(AdListener l) {
            loader.listener = l;
            return this;
        }

        /**
         * The options are ignored, while in Google Mobile Ads they set the image and AdChoices
         * choices of native ads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
