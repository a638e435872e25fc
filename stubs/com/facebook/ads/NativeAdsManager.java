// Stand-in for Facebook Audience Network's NativeAdsManager; takes ads queued by NativeAd.serve.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError error);
    }

    private final int count;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        new Handler(Looper.getMainLooper()).post(() -> {
            int n = 0;
            // The polled ads are dropped, while the Audience Network manager hands its ads out
            // through nextNativeAd.
            while (n < count && NativeAd.QUEUE.poll() != null) {
                n++;
            }
            if (n > 0) {
                listener.onAdsLoaded();
            } else {
                listener.onAdError(AdError.NO_FILL);
            }
        });
    }
}
