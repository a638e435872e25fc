// Stand-in for Google Mobile Ads' NativeAdView, base of the format views.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headline, body, callToAction, icon, image, logo, advertiser;
    private Object ad;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headline = v;
    }

    public View getHeadlineView() {
        return headline;
    }

    public void setBodyView(View v) {
        body = v;
    }

    public View getBodyView() {
        return body;
    }

    public void setCallToActionView(View v) {
        callToAction = v;
    }

    public View getCallToActionView() {
        return callToAction;
    }

    public void setIconView(View v) {
        icon = v;
    }

    public View getIconView() {
        return icon;
    }

    public void setImageView(View v) {
        image = v;
    }

    public View getImageView() {
        return image;
    }

    public void setLogoView(View v) {
        logo = v;
    }

    public View getLogoView() {
        return logo;
    }

    public void setAdvertiserView(View v) {
        advertiser = v;
    }

    public View getAdvertiserView() {
        return advertiser;
    }

    /**
     * Empty here, unlike Google Mobile Ads, which attaches the media view.
     */
    public void setMediaView(View v) {}

    /**
     * Only stored here; Google Mobile Ads also tracks clicks and impressions.
     */
    public void setNativeAd(Object ad) {
        this.ad = ad;
    }
}
