package app.menu;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

/**
 * "Retry" of the main screen's network dialog: runs setupContent again, then closes the dialog.
 */
public class MainNetworkRetryListener implements h.j {
    public final Vighnarajaya_MainActivity activity;
    public MainNetworkRetryListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        // No check that the network is back; setupContent simply runs again.
        activity.setupContent();
        dialog.cancel();
    }
}
