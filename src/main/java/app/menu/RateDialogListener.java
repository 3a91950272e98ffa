package app.menu;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

/**
 * Positive-button handler that runs the activity's accept hook before closing the dialog.
 */
public class RateDialogListener implements h.j {
    public final Vighnarajaya_MainActivity activity;
    public RateDialogListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        activity.setupContent();
        dialog.cancel();
    }
}
