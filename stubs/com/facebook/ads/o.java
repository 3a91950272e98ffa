package com.facebook.ads;

/**
 * Stand-in for the ad service's AdSize: a BANNER_320_50, c BANNER_HEIGHT_50.
 */
public class o {
    public static final o a = new o(), c = new o();
}
