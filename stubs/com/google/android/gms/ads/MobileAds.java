// Stand-in for Google Mobile Ads' MobileAds; loads answer with ads queued by serve().
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class MobileAds {
    private static final List<Object> queue = new ArrayList<>();

    /**
     * Empty here, unlike Google Mobile Ads, which starts the SDK.
     */
    public static void initialize(Context context, String appId) {}

    // Runs and tests only: queues an ad for a later load. null empties the queue.
    public static void serve(Object ad) {
        if (ad == null) {
            queue.clear();
        } else {
            queue.add(ad);
        }
    }

    static Object take(Predicate<Object> usable) {
        Object ad = queue.stream().filter(usable).findFirst().orElse(null);
        queue.remove(ad);
        return ad;
    }

    static void answer(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void tell(AdListener listener, boolean filled) {
        if (listener == null) {
            return;
        }
        if (filled) {
            listener.onAdLoaded();
        } else {
            listener.onAdFailedToLoad(3);
        }
    }
}
