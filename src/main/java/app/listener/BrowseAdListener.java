package app.listener;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.facebook.ads.b_2;
import com.facebook.ads.j;
import com.facebook.ads.m;

/**
 * Banner listener of the browse screen: the banner's answer, loaded or failed, starts the screen's
 * list with initAdapter.
 */
public class BrowseAdListener implements m {
    public final Vighnarajaya_BrowseActivity activity;

    public BrowseAdListener(Vighnarajaya_BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2 ad) {
        // Both a overloads make the same call, so the list starts whichever one arrives.
        activity.initAdapter();
    }

    @Override
    public void a(b_2 ad, j adError) {
        activity.initAdapter();
    }

    /**
     * b and c do nothing.
     */
    @Override
    public void b(b_2 ad) {
    }

    @Override
    public void c(b_2 ad) {
    }
}
