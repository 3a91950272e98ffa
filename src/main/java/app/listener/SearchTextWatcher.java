package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;

/**
 * Shows the clear button of the search box while it holds text.
 */
public class SearchTextWatcher implements TextWatcher {
    public final Vighnarajaya_SearchActivity activity;

    public SearchTextWatcher(Vighnarajaya_SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the final text matters, so the before and during callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Checked after every edit, so emptying the box by any means hides the button again.
        if (s.length() > 0) {
            activity.helper.showView(activity.closeButton);
        } else {
            activity.helper.hideView(activity.closeButton);
        }
    }
}
