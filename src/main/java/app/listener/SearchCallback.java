package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of the menu request on the search screen: the sections listed under the search box.
 */
public class SearchCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_SearchActivity activity;

    public SearchCallback(Vighnarajaya_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset; readSections gets the activity's own list,
        // which the adapter then redraws.
        CategoryCallback.readSections(new String(responseBody), activity.items);
        activity.adapter.notifyDataSetChanged();
    }

    /**
     * A failure leaves the section list as it was and shows nothing.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
