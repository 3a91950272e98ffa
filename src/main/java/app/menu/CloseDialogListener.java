/*
 * A dialog callback that cancels the dialog and then finishes the main activity. The button
 * argument is ignored.
 */
package app.menu;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class CloseDialogListener implements h.j {
    public final Vighnarajaya_MainActivity activity;
    public CloseDialogListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        activity.finish();
    }
}
