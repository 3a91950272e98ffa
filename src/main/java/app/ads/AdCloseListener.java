/*
 * Keeps one interstitial x and, in the single-argument a callback, calls b() on that same object.
 * Every other callback has an empty body.
 */
package app.ads;

import com.facebook.ads.x;
import com.facebook.ads.z;

public final class AdCloseListener implements z {
    /**
     * Set once by the constructor; InterstitialManager passes the interstitial that this listener
     * is attached to.
     */
    public final x interstitial;
    public AdCloseListener(x interstitialAd) {
        interstitial = interstitialAd;
    }
    @Override
    public void a(com.facebook.ads.b_2 ad) {
        interstitial.b();
    }
    @Override
    public void a(com.facebook.ads.b_2 b, com.facebook.ads.j adError) {
    }
    @Override
    public void b(com.facebook.ads.b_2 b) {
    }
    @Override
    public void c(com.facebook.ads.b_2 b) {
    }
    @Override
    public void d(com.facebook.ads.b_2 b) {
    }
    @Override
    public void e(com.facebook.ads.b_2 b) {
    }
}
