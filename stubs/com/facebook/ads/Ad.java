package com.facebook.ads;

/**
 * Stand-in for the ad service's Ad (not served). The code also names it b_2, which is an Ad.
 */
public interface Ad {
}
