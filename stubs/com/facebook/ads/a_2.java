package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad service's rendered native ad view (ANGenericTemplateView): an empty view.
 */
public class a_2 extends View {
    public a_2(Context context, Q nativeAd, Object attributes) {
        super(context);
    }
}
