/*
 * A click sets the search activity's searchInput to an empty string and resets nothing else.
 */
package app.listener;

import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;

/**
 * The search box's clear button: empties the box.
 */
public class ClearSearchClickListener implements View.OnClickListener {
    public final Vighnarajaya_SearchActivity activity;

    public ClearSearchClickListener(Vighnarajaya_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.searchInput.setText("");
    }
}
