package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

/**
 * "Try Again" of the empty-result dialog: closes the result screen, back to the search box.
 */
public class EmptySearchRetryListener implements h.j {
    public final Vighnarajaya_SearchResultActivity activity;

    public EmptySearchRetryListener(Vighnarajaya_SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // finish returns to the screen below in the back stack. Nothing is reloaded.
        activity.finish();
    }
}
