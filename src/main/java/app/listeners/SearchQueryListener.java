/*
 * Opens Sumukhaya_SearchAct with the submitted text in the search extra, then clears the search
 * view's focus. Text changes are not handled and return false.
 */
package app.listeners;

import android.content.Intent;

import androidx.appcompat.widget.SearchView;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_MainAct;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_SearchAct;

public class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Sumukhaya_MainAct activity;
    public final SearchView searchView;

    public SearchQueryListener(Sumukhaya_MainAct activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent searchIntent = new Intent(activity, Sumukhaya_SearchAct.class);
        // The key search must match the extra name that Sumukhaya_SearchAct reads. If it does not,
        // the query arrives as missing.
        searchIntent.putExtra("search", query);
        activity.startActivity(searchIntent);
        // Dropping focus lets a SearchFocusListener attached to this view collapse the action item
        // and empty the query after the new screen starts.
        searchView.clearFocus();
        return false;
    }
}
