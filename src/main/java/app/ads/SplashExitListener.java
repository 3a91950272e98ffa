/*
 * A dialog button listener that finishes the splash activity it was built with.
 */
package app.ads;

import android.content.DialogInterface;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

public class SplashExitListener implements DialogInterface.OnClickListener {

    public final Sumukhaya_Splashy activity;

    public SplashExitListener(Sumukhaya_Splashy splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // This runs for any button, since the index i is never checked.
        activity.finish();
    }
}
