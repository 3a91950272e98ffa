package com.facebook.ads.b;

import android.content.Context;

import com.facebook.ads.AdSettingsStub;
import com.facebook.ads.b.o.j;
import com.facebook.ads.o;

/**
 * Stand-in for the ad service's internal ad controller (DisplayAdController): a load answers
 * "no fill" to its listener d (see AdSettingsStub); show (b) shows nothing.
 */
public class m_2 {
    public j d;
    public int y;

    public m_2(Context context, String placementId, Object template, Object placementType, o adSize,
               Object adType, int count, boolean b) {
    }

    /** Load; the bid payload is unused. */
    public void a(String bidPayload) {
        AdSettingsStub.answer(() -> d.a(), () -> d.a(com.facebook.ads.j.b));
    }

    public void b() {
    }
}
