package com.facebook.ads;

/**
 * Stand-in for the ad service's AdError (not served). The code also names it j, which is an AdError.
 */
public class AdError {
}
