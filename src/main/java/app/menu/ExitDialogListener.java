/*
 * A dialog callback that cancels the dialog and finishes the main activity. It does the same as
 * CloseDialogListener.
 */
package app.menu;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class ExitDialogListener implements h.j {
    public final Vighnarajaya_MainActivity activity;
    public ExitDialogListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        activity.finish();
    }
}
