package com.facebook.ads;

import android.content.Context;

import com.facebook.ads.b.m_2;

/**
 * Stand-in for the ad service's InterstitialAd: its load answers "no fill" (see AdSettingsStub) to
 * the listener the code set, f (an AdListener) or h_3; e tells it is loaded, d is its controller.
 */
public class x implements b_2 {
    public m f;
    public InterstitialAdListener h_3;
    public m_2 d;
    public boolean e;

    public x(Context context, String placementId) {
        d = new m_2(context, placementId, null, null, null, null, 1, true);
    }

    /** loadAd. */
    @SuppressWarnings("unchecked")
    public void a() {
        AdSettingsStub.answer(() -> {
            e = true;
            if (h_3 != null) h_3.a(this);
            if (f != null) f.a(this);
        }, () -> {
            if (h_3 != null) h_3.a(this, j.b);
            if (f != null) f.a(this, j.b);
        });
    }

    /** show: nothing is shown, the loaded ad is spent. */
    public void b() {
        e = false;
    }
}
