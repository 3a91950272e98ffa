package com.facebook.ads;

/**
 * Stand-in for the ad service's AdListener: a onAdLoaded / onError, b onAdClicked, c onLoggingImpression.
 */
public interface m {
    void a(b_2 ad);

    void a(b_2 ad, j adError);

    void b(b_2 ad);

    void c(b_2 ad);
}
