package app.ads;

import android.view.View;
import android.widget.RelativeLayout;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.facebook.ads.N;
import com.facebook.ads.S;
import com.facebook.ads.T;
import com.facebook.ads.U;
import com.facebook.ads.b.o.n;
import com.facebook.ads.o;

public class NativeBannerLoader implements S {
    public final Sumukhaya_Miami host;
    public final N ad;
    public final RelativeLayout container;

    public NativeBannerLoader(Sumukhaya_Miami host, N ad, RelativeLayout container) {
        this.host = host;
        this.ad = ad;
        this.container = container;
    }
    /**
     * When the native banner fails, a standard banner is loaded into R.id.starApp and kept in
     * the host's fields, replacing any earlier one.
     */
    @Override
    public void a(com.facebook.ads.b_2 ad, com.facebook.ads.j adError) {
        host.bannerContainer = (RelativeLayout) host.findViewById(R.id.starApp);
        host.bannerAd = new com.facebook.ads.r(host.getApplicationContext(), AdConfig.facebookBannerId, o.a);
        host.bannerContainer.addView(host.bannerAd);
        host.bannerAd.b();
        host.bannerAd.setAdListener(new BannerAdListener(this));

    }
    @Override
    public void b(com.facebook.ads.b_2 b) {
    }
    public void d(com.facebook.ads.b_2 b) {
    }
    @Override
    public void c(com.facebook.ads.b_2 b) {
    }

    @Override
    public void a(com.facebook.ads.b_2 nativeBannerAd) {
        // Ignores callbacks for any ad other than the one this loader owns.
        if (nativeBannerAd == ad) {
            // Builds the view attributes for the loaded ad and shows the rendered ad in the container.
            container.setVisibility(View.VISIBLE);

            U viewAttributes;
            n nativeAdImpl = ad.a;
            // The ad's own view attributes are used only when both checks pass; otherwise an empty U
            // is created.
            if (nativeAdImpl.e()
                    && nativeAdImpl.k.s()) {
                // This branch can leave the view attributes null, and the null is passed on below.
                viewAttributes = ad.a.g() == null ? null :
                        new U(ad.a.g());
            } else {
                viewAttributes = new U();
            }
            // Fixes the rendered height to the HEIGHT_300 template.
            ad.a.y = T.HEIGHT_300.a();
            com.facebook.ads.a_2 adView = new com.facebook.ads.a_2(host.getApplicationContext(),
                    ad,
                    viewAttributes != null ? viewAttributes.a : null);

            // Clears the container, so a repeat load replaces the old view.
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
