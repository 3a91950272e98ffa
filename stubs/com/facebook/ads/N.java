package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.b.o.n;

/**
 * Stand-in for the ad service's NativeAd.
 */
public class N extends Q {
    public N(Context context, String placementId) {
        super(new n(context, placementId));
    }
}
