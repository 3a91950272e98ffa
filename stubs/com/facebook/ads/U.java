package com.facebook.ads;

/**
 * Stand-in for the ad service's NativeAdViewAttributes; a is the internal attributes (none here).
 */
public class U {
    public final Object a;

    public U() {
        this(null);
    }

    public U(Object attributes) {
        a = attributes;
    }
}
