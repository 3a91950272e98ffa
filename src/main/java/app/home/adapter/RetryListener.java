package app.home.adapter;

import c.a.a.h;

/**
 * "Retry" of the home load error dialog: closes it and binds every row again, so each loads anew.
 */
public class RetryListener implements h.j {
    public final HomeAdapter adapter;

    public RetryListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        dialog.cancel();
        // The whole list is notified because the callbacks that open this dialog don't say which
        // row failed.
        adapter.notifyDataSetChanged();
    }
}
