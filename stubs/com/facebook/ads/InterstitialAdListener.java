package com.facebook.ads;

/**
 * Stand-in for the ad service's InterstitialAdListener: a onAdLoaded / onError, b onAdClicked,
 * c onLoggingImpression, d onInterstitialDisplayed, e onInterstitialDismissed. The code implements it
 * raw (with Ad, AdError) and as z (with b_2, j): one listener under two names.
 */
public interface InterstitialAdListener<A extends Ad, E extends AdError> {
    void a(A ad);

    void a(A ad, E adError);

    void b(A ad);

    void c(A ad);

    void d(A ad);

    void e(A ad);
}
