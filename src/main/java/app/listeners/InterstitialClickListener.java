/*
 * Click handler that chooses between calling setupServers at once and first loading an
 * interstitial. The choice uses the static counter AdConfig.clickCount, which is shared by every
 * detail screen for as long as the class stays loaded.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

import app.ads.AdConfig;

public class InterstitialClickListener implements View.OnClickListener {
    public final Sumukhaya_DetailItem detail;

    public InterstitialClickListener(Sumukhaya_DetailItem detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Once three clicks have been counted, every further click loads an interstitial first
        if (AdConfig.clickCount >= 3) {
            detail.progressDialog.show();
            detail.loadInterstitial();
        } else {
            detail.setupServers();
            // Only this branch increments the counter here. Clicks one to three see 0, 1 and 2 and
            // go straight to setupServers. The fourth click sees 3 and takes the other branch.
            AdConfig.clickCount++;
        }
    }
}
