package com.facebook.ads.b.o;

/**
 * Stand-in for the ad service's internal media-cache flag.
 */
public enum h {
    NONE, ALL
}
