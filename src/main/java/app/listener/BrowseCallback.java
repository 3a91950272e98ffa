package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of one browse page: the body goes to the screen's parseResponse, a failed request to its error dialog.
 */
public class BrowseCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_BrowseActivity activity;

    public BrowseCallback(Vighnarajaya_BrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body goes on as text with no scode check here, so parseResponse has to handle any
        // body.
        activity.parseResponse(new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure opens the same dialog, whatever its status or cause.
        activity.showErrorDialog();
    }
}
