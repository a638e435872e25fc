// Stand-in for Google Mobile Ads' NativeAd: assets shared by the native formats, and NativeAd.Image.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.VideoController;
import java.util.List;

public abstract class NativeAd {
    private final String headline, body, callToAction;
    private final List<Image> images;
    final Image image;
    final VideoController video;

    NativeAd(String headline, String body, String callToAction, Image image, List<Image> images,
            VideoController video) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.image = image;
        this.images = images;
        this.video = video;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Google Mobile Ads makes this class abstract and also gives getUri and getScale; this stub
     * only holds one Drawable.
     */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
