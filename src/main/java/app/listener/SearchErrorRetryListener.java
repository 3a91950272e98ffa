package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

/**
 * "Retry" of the result screen's error dialog: requests the current page again.
 */
public class SearchErrorRetryListener implements h.j {
    public final Vighnarajaya_SearchResultActivity activity;

    public SearchErrorRetryListener(Vighnarajaya_SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // Reuses the activity's current page and page size, so the retry repeats the same request
        // rather than restarting.
        activity.loadPage(activity.page, activity.perPage);
    }
}
