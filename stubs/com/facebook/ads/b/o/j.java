package com.facebook.ads.b.o;

/**
 * Stand-in for the internal native ad's listener on its ad controller: it passes the answer through
 * the bridge (g_3) to the app's listener.
 */
public class j {
    public final n nativeAd;

    public j(n ad) {
        nativeAd = ad;
    }

    public void a() {
        nativeAd.g_3.listener.a(nativeAd.g_3.ad);
    }

    public void a(com.facebook.ads.j adError) {
        nativeAd.g_3.listener.a(nativeAd.g_3.ad, adError);
    }
}
