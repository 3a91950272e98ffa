/*
 * Shows a start screen with two tappable layouts and fills two ad slots on it. onCreate inflates
 * the layout first, then loadNativeAd fills the starApp container and loadBannerAd fills
 * admobViewContainer, and only after that are the two layouts wired to their listeners.
 * loadNativeAd runs the load by setting fields on the object held in nativeAd.a directly.
 * onDestroy depends on the bannerAd field that loadBannerAd assigns.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.ads.MiamiAdListener;
import app.ads.InterstitialManager;
import app.ads.NativeBannerLoader;
import app.ads.OpenHomeListener;
import app.ads.OpenMainListener;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.N;
import com.facebook.ads.P;
import com.facebook.ads.Q;
import com.facebook.ads.b.b.la;
import com.facebook.ads.b.m_2;
import com.facebook.ads.b.o.j;
import com.facebook.ads.b.o.n;
import com.facebook.ads.r;

public class Sumukhaya_Miami extends AppCompatActivity {

    public LinearLayout startLayout, rateLayout;
  public RelativeLayout bannerContainer;
  public r bannerAd;

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Relies on loadBannerAd having run during onCreate, because bannerAd is only assigned there.
    bannerAd.a();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_startscreen);

      // Both ad loads must come after setContentView, since each looks up its container by id.
      loadNativeAd(Sumukhaya_Miami.this);
      loadBannerAd();

        startLayout = (LinearLayout) findViewById(R.id.ll_start);
        rateLayout = (LinearLayout) findViewById(R.id.ll_rate);

        rateLayout.setOnClickListener(new OpenMainListener(this));
        startLayout.setOnClickListener( new OpenHomeListener(this));

  }

  public void loadNativeAd(final Activity mcontext) {
    /*Native add fb*/
    final RelativeLayout container = (RelativeLayout) this.findViewById(R.id.starApp);
    /*** Fb Native Ad ***/
    final N nativeAd = new N(getApplicationContext(), AdConfig.facebookNativeId);
    final NativeBannerLoader loader = new NativeBannerLoader(this,nativeAd,container);
    // register the listener, then load the ad once with all media cached
    nativeAd.a.g_3 = new P(nativeAd, loader);
    Q.b_2 mediaCacheFlag = Q.b_2.ALL;
    n nativeAdImpl = nativeAd.a;
    com.facebook.ads.b.o.h cacheFlags = mediaCacheFlag.d;
    // j_3 acts as a once-only flag: it is checked here and set true below, so driving this load
    // twice on the same object throws. Each call of loadNativeAd builds a fresh object, so
    // repeated calls of the method itself pass the check.
    if (nativeAdImpl.j_3) {
      throw new IllegalStateException("loadAd cannot be called more than once");
    }
    nativeAdImpl.D = System.currentTimeMillis();
    nativeAdImpl.j_3 = true;
    nativeAdImpl.F = cacheFlags;
    // G is only overwritten when the chosen cache flag equals NONE; otherwise it keeps its earlier
    // value.
    if (cacheFlags.equals(com.facebook.ads.b.o.h.NONE)) {
      nativeAdImpl.G = la.a_2.NONE;
    }
    nativeAdImpl.i_3 = new m_2(nativeAdImpl.d, nativeAdImpl.e, nativeAdImpl.m, nativeAdImpl.d(), null, n.a, 1, true);
    nativeAdImpl.i_3.d = new j(nativeAdImpl);
    nativeAdImpl.i_3.a(null);
  }

  public void loadBannerAd(){
    bannerContainer = findViewById(R.id.admobViewContainer);
    bannerAd = new r(getApplicationContext(), AdConfig.facebookBannerId,com.facebook.ads.o.a);
    bannerContainer.addView(bannerAd);
    bannerAd.b();
    bannerAd.setAdListener(new MiamiAdListener(this));
    // The interstitial request runs on every call, so each creation of this screen both loads the
    // banner and asks for an interstitial.
    InterstitialManager.showInterstitial(getApplicationContext());
  }
}
