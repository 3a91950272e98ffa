/*
 * Implements ba for Sumukhaya_DetailItem. Both a callbacks first dismiss the progress dialog that
 * InterstitialClickListener shows before calling loadInterstitial. The one-argument callback then
 * works on detail.interstitialAd, and the two-argument one goes on to setupServers. The b and c
 * callbacks do nothing.
 */
package app.listeners;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;
import com.facebook.ads.b.m_2;
import com.facebook.ads.b_2;
import com.facebook.ads.ba;
import com.facebook.ads.j;
import com.facebook.ads.m;

public class InterstitialAdListener implements ba {
    public final Sumukhaya_DetailItem detail;

    public InterstitialAdListener(Sumukhaya_DetailItem detail) {
        this.detail = detail;
    }

    @Override
    public void a(b_2 ad) {
        detail.progressDialog.dismiss();
        // Show the ad, or report an error to the ad's own listener if that is not possible
        if (detail.interstitialAd.e) {
            m_2 adInternal = detail.interstitialAd.d;
            adInternal.y = -1;
            adInternal.b();
            // Because e is set to false after b() runs, a second call of this method takes the
            // else branch.
            detail.interstitialAd.e = false;
        } else {
            m interstitialListener = detail.interstitialAd.f;
            if (interstitialListener != null) {
                interstitialListener.a(detail.interstitialAd, j.d);
            }
        }
    }

    @Override
    public void a(b_2 ad, j adError) {
        detail.progressDialog.dismiss();
        // setupServers is called here because InterstitialClickListener skips it when it starts
        // the load. This path therefore still reaches the server setup.
        detail.setupServers();
    }

    @Override
    public void b(b_2 ad) {
        // no-op
    }

    @Override
    public void c(b_2 ad) {
        // no-op
    }
}
