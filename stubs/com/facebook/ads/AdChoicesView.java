// Stand-in for Facebook Audience Network's AdChoicesView: an empty frame.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    /**
     * Draws nothing, while the Audience Network view shows the AdChoices icon for the ad.
     */
    public AdChoicesView(Context context, NativeAd ad, boolean expandable) {
        super(context);
    }
}
