package com.facebook.ads;

/**
 * Stand-in for the ad service's NativeAdView.Type; a() is its template height.
 */
public enum T {
    HEIGHT_300;

    public int a() {
        return 300;
    }
}
