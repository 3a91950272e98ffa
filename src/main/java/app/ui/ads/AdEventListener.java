/*
 * Forwards interstitial ad callbacks to the dialog that owns the ad: a(Ad) calls b() on the
 * dialog's interstitialAd and then finishes the dialog, a(Ad, AdError) and e(Ad) just finish it,
 * and b, c and d do nothing.
 */
package app.ui.ads;

import com.misavex.nmcbtroier.Vighnarajaya_Support.Vighnarajaya_AdDialog;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class AdEventListener implements InterstitialAdListener {

    public final Vighnarajaya_AdDialog dialog;

    public AdEventListener(Vighnarajaya_AdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(Ad ad) {
        dialog.interstitialAd.b();
        dialog.finish();

    }

    @Override
    public void a(Ad ad, AdError adError) {
     dialog.finish();
    }

    @Override
    public void b(Ad ad) {

    }

    @Override
    public void c(Ad ad) {

    }

    @Override
    public void d(Ad ad) {

    }

    @Override
    public void e(Ad ad) {

        dialog.finish();
    }
}
