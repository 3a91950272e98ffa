package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;

/**
 * "Retry" of the browse screen's network dialog: requests the current page again.
 */
public class NetworkRetryListener implements h.j {
    public final Vighnarajaya_BrowseActivity activity;

    public NetworkRetryListener(Vighnarajaya_BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // Reuses the activity's current page and page size, so the retry repeats the same request.
        activity.loadPage(activity.page, activity.perPage);
    }
}
