/*
 * Handles the movies-of-the-day answer. The first success clears isFirstLoad and calls
 * checkAdLimit once. Each success hides the loading indicator, appends the movies from
 * DayLoadCallback.parseMovies and notifies the screen's adapter. Unlike DayLoadCallback, it parses
 * without checking "scode". A failure only hides the indicator.
 */
package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;

import app.home.adapter.DayLoadCallback;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of the movies-of-the-day request: every video of the answer becomes a card.
 */
public class DayCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_DayActivity activity;

    public DayCallback(Vighnarajaya_DayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.helper.checkAdLimit();
        }
        activity.helper.hideView(activity.loadingIndicator);
        activity.items.addAll(DayLoadCallback.parseMovies(new String(responseBody)));
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.helper.hideView(activity.loadingIndicator);
    }
}
