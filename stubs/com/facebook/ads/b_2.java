package com.facebook.ads;

/**
 * Stand-in for the ad service's Ad under its shrunk name: every ad object is a b_2, so it reaches
 * listeners of both names.
 */
public interface b_2 extends Ad {
}
