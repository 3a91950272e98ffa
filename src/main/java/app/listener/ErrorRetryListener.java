package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;

/**
 * "Retry" of the browse screen's error dialog: requests the current page again.
 */
public class ErrorRetryListener implements h.j {
    public final Vighnarajaya_BrowseActivity activity;

    public ErrorRetryListener(Vighnarajaya_BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // page is unchanged, so the same page is requested again. The scroll listener set it
        // before the failed load.
        activity.loadPage(activity.page, activity.perPage);
    }
}
