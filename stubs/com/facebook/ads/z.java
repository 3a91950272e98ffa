package com.facebook.ads;

/**
 * Stand-in for the ad service's InterstitialAdListener under its shrunk name.
 */
public interface z extends InterstitialAdListener<b_2, j> {
}
