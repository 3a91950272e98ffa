package app.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;

import app.ui.ads.EndlessScrollListener;

/**
 * Loads the next page of the browse grid, with the load-more indicator, once scrolling nears its end.
 */
public class BrowseScrollListener extends EndlessScrollListener {
    public final Vighnarajaya_BrowseActivity activity;

    public BrowseScrollListener(Vighnarajaya_BrowseActivity activity, GridLayoutManager layoutManager) {
        super(layoutManager);
        this.activity = activity;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        // page counts the loads made here from 1, after the screen's own first page.
        activity.page = page + 1;
        // The indicator is shown before the request, so it is visible while waiting.
        activity.helper.showView(activity.loadMoreIndicator);
        // The page is stored first, so ErrorRetryListener asks for this same page again.
        activity.loadPage(activity.page, activity.perPage);
    }
}
