package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's AdView (banner): an empty view whose load answers "no fill"
 * (see AdSettingsStub).
 */
public class r extends FrameLayout implements b_2 {
    private m listener;

    public r(Context context, String placementId, o adSize) {
        super(context);
    }

    public void setAdListener(m adListener) {
        listener = adListener;
    }

    /** loadAd: the listener set by then hears the answer. */
    public void b() {
        AdSettingsStub.answer(() -> listener.a(this), () -> listener.a(this, j.b));
    }

    /** destroy: nothing is held. */
    public void a() {
    }
}
