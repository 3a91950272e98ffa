package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad service stand-in: every load answers "no fill" on the main looper, unless a test
 * sets fill.
 */
public class AdSettingsStub {
    public static boolean fill;

    /** Answers a load on the main looper: loaded when fill is set, else no fill. */
    public static void answer(Runnable loaded, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(fill ? loaded : noFill);
    }
}
