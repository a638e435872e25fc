// Stand-in for Facebook Audience Network's NativeAd; serves ads queued by serve() (no ad server).
package com.facebook.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import java.util.ArrayDeque;
import java.util.List;

public class NativeAd {
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    /** Ads waiting to be loaded; tests clear it with QUEUE.clear(). */
    public static final ArrayDeque<NativeAd> QUEUE = new ArrayDeque<>();

    private AdListener listener;
    private String title, body, callToAction, socialContext;
    private Image icon, cover;

    /**
     * context and placementId are ignored, while the Audience Network NativeAd requests ads for
     * that placement.
     */
    public NativeAd(Context context, String placementId) {
    }

    public static void serve(String title, String body, String callToAction, String socialContext,
            Image icon, Image cover) {
        NativeAd ad = new NativeAd(null, null);
        ad.title = title;
        ad.body = body;
        ad.callToAction = callToAction;
        ad.socialContext = socialContext;
        ad.icon = icon;
        ad.cover = cover;
        QUEUE.add(ad);
    }

    public static void downloadAndDisplayImage(Image image, ImageView view) {
        if (image != null) {
            view.setImageDrawable(image.getDrawable());
        }
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the next ad from QUEUE on the main thread instead of asking the ad server, as the
     * Audience Network NativeAd does.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAd ad = QUEUE.poll();
            if (ad == null) {
                listener.onError(this, AdError.NO_FILL);
                return;
            }
            title = ad.title;
            body = ad.body;
            callToAction = ad.callToAction;
            socialContext = ad.socialContext;
            icon = ad.icon;
            cover = ad.cover;
            listener.onAdLoaded(this);
        });
    }

    public void registerViewForInteraction(View container, List<View> views) {
        for (View v : views) {
            v.setOnClickListener(x -> listener.onAdClicked(this));
        }
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public String getAdSocialContext() {
        return socialContext;
    }

    public Image getAdIcon() {
        return icon;
    }

    public Image getAdCoverImage() {
        return cover;
    }
}
