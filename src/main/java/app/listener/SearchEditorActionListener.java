package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;

/**
 * The keyboard's search action in the search box: submits the search.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final Vighnarajaya_SearchActivity activity;

    public SearchEditorActionListener(Vighnarajaya_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.submitSearch();
            // True consumes the action, so the keyboard does not also run its default handling.
            return true;
        }
        // Any other action, such as done or next, falls through to the default handling.
        return false;
    }
}
