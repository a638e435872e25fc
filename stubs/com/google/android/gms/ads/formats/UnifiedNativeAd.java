// Stand-in for Google Mobile Ads' UnifiedNativeAd.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;
import java.util.List;

public class UnifiedNativeAd extends NativeAd {
    /**
     * Unlike the SDK's abstract class, this stub takes values via constructor.
     */
    public UnifiedNativeAd(String headline, String body, String callToAction, NativeAd.Image icon,
            List<NativeAd.Image> images, VideoController video) {
        super(headline, body, callToAction, icon, images, video);
    }

    public NativeAd.Image getIcon() {
        return image;
    }

    public VideoController getVideoController() {
        return video;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
