package com.facebook.ads;

/**
 * Stand-in for the ad service's NativeAdListener, an AdListener.
 */
public interface S extends m {
}
