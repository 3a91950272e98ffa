package com.facebook.ads.b.o;

import android.content.Context;

import com.facebook.ads.P;
import com.facebook.ads.b.b.la;
import com.facebook.ads.b.m_2;

/**
 * Stand-in for the ad service's internal native ad behind NativeAdBase, with the fields the code's
 * inlined loadAd and render touch: g_3 listener bridge, j_3 load requested, D load time, F/G cache
 * flags, i_3 controller, d context, e placement id, m template, y view type, k settings.
 */
public class n {
    public static Object a;
    public P g_3;
    public boolean j_3;
    public long D;
    public h F;
    public la.a_2 G;
    public m_2 i_3;
    public Context d;
    public String e;
    public Object m;
    public int y;
    public la k = new la();

    public n(Context context, String placementId) {
        d = context;
        e = placementId;
    }

    /** Whether the native config is enabled: not in the stand-in. */
    public boolean e() {
        return false;
    }

    /** The view attributes: none. */
    public Object g() {
        return null;
    }

    /** The placement type. */
    public Object d() {
        return null;
    }
}
