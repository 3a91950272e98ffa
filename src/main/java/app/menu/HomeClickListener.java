/*
 * A click listener that only highlights tab 0 on the main activity. Unlike the other tab
 * listeners, it starts no activity.
 */
package app.menu;

import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class HomeClickListener implements View.OnClickListener {
    public final Vighnarajaya_MainActivity activity;
    public HomeClickListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        activity.highlightTab(0);
    }
}
