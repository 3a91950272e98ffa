package com.facebook.ads;

import com.facebook.ads.b.o.h;
import com.facebook.ads.b.o.n;

/**
 * Stand-in for the ad service's NativeAdBase: a is the internal native ad the code's inlined calls use.
 */
public class Q implements com.facebook.ads.b_2 {
    public final n a;

    public Q(n nativeAd) {
        a = nativeAd;
    }

    /** MediaCacheFlag; d is its internal value. */
    public enum b_2 {
        ALL(h.ALL);

        public final h d;

        b_2(h flag) {
            d = flag;
        }
    }
}
