/*
 * Counts calls and builds an interstitial only on every threshold-th call. The counter and
 * threshold are shared statics.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.x;

public class InterstitialManager {

    public static int adCounter;
    /**
     * Read once, when the class loads.
     */
    public static int adThreshold = AdConfig.adCount;

    static {
        adCounter = AdConfig.adCountS;
    }

    public static void showInterstitial(Context ctx) {
        // An ad shows once the counter has reached the threshold.
        adCounter++;
        // Example: with a threshold of 3 and a start of 0, calls one and two only count up, and
        // call three builds the ad and resets the counter to 0.
        if (adCounter >= adThreshold) {
            x interstitial = new x(ctx, AdConfig.facebookFullScreenId);
            adCounter = 0;
            // The listener is attached before a() runs.
            interstitial.h_3 = new AdCloseListener(interstitial);
            interstitial.a();
        }
    }
}
