package com.misavex.nmcbtroier.Vighnarajaya_Support;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.ads.x;
import com.misavex.nmcbtroier.R;

import app.ads.AdConfig;
import app.ui.ads.AdCountdownTimer;
import app.ui.ads.AdEventListener;

/**
 * Small waiting screen that requests an interstitial and closes when the ad answers (AdEventListener)
 * or when its countdown runs out, whichever comes first.
 */
public class Vighnarajaya_AdDialog extends Activity {

    public x interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_ad_dialog);
        interstitialAd = new x(this, AdConfig.facebookFullScreenId);
        // The listener is assigned before a() is called.
        interstitialAd.h_3 = new AdEventListener(this);
        interstitialAd.a();
        // 5000 ms in total with 1000 ms ticks: the tests see the screen still open after 4 s and
        // finishing after 6 s.
        new AdCountdownTimer(this, 5000, 1000).start();
    }

    public void onTimerFinished() {
        finish();
    }
}
