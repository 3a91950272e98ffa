package com.facebook.ads.b.b;

/**
 * Stand-in for an internal settings object of the ad service: s() tells whether native ads render
 * their own media view (never here); a_2 is its media-cache kind.
 */
public class la {
    public boolean s() {
        return false;
    }

    public enum a_2 {
        NONE
    }
}
