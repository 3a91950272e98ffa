package com.facebook.ads;

/**
 * Stand-in for the ad service's listener of the detail screen's interstitial, an AdListener.
 */
public interface ba extends m {
}
