package app.home.adapter;

import c.a.a.h;

/**
 * "Cancel" of the home load error dialog: closes it.
 */
public class CancelListener implements h.j {
    public final HomeAdapter adapter;

    public CancelListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        // This only closes the dialog. Unlike RetryListener nothing is rebound, so rows that
        // failed stay as they are.
        dialog.cancel();
    }
}
