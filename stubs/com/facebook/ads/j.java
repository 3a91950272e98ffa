package com.facebook.ads;

/**
 * Stand-in for the ad service's AdError under its shrunk name: b is "no fill", d the internal error
 * of showing an ad that is not loaded.
 */
public class j extends AdError {
    public static final j b = new j(), d = new j();
}
