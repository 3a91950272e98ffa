package com.facebook.ads;

/**
 * Stand-in for the bridge that the ad service's NativeAdBase.setAdListener installs: the native ad
 * and the app's listener that hears its answer.
 */
public class P {
    public final Q ad;
    public final S listener;

    public P(Q nativeAd, S adListener) {
        ad = nativeAd;
        listener = adListener;
    }
}
