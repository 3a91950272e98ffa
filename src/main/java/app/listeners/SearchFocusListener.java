/*
 * Focus handler for the search menu item of Sumukhaya_MainAct. When the watched view loses focus,
 * it collapses the item's action view and empties the query. The activity argument is not kept.
 */
package app.listeners;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_MainAct;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final MenuItem menuItem;
    public final SearchView searchView;

    public SearchFocusListener(Sumukhaya_MainAct activity, MenuItem menuItem, SearchView searchView) {
        this.menuItem = menuItem;
        this.searchView = searchView;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            menuItem.collapseActionView();
            // Passing false clears the text without submitting it, so onQueryTextSubmit in
            // SearchQueryListener does not fire for the empty query.
            searchView.setQuery("", false);
        }
    }
}
