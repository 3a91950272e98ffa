package app.listener;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

/**
 * "Cancel" of the result screen's network dialog: closes the screen.
 */
public class SearchNetworkCancelListener implements h.j {
    public final Vighnarajaya_SearchResultActivity activity;

    public SearchNetworkCancelListener(Vighnarajaya_SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // Cancel ends the result screen itself, not just the dialog, returning to the previous
        // screen.
        activity.finish();
    }
}
