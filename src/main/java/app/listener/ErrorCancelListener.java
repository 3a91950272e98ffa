package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;

/**
 * "Cancel" of the browse screen's error dialog: closes the screen.
 */
public class ErrorCancelListener implements h.j {
    public final Vighnarajaya_BrowseActivity activity;

    public ErrorCancelListener(Vighnarajaya_BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // This closes the whole screen, not only the dialog.
        activity.finish();
    }
}
