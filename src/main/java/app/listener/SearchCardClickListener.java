package app.listener;

import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;

/**
 * The search card beside the box: submits the search.
 */
public class SearchCardClickListener implements View.OnClickListener {
    public final Vighnarajaya_SearchActivity activity;

    public SearchCardClickListener(Vighnarajaya_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Same call as the keyboard's search action, so both ways submit alike.
        activity.submitSearch();
    }
}
