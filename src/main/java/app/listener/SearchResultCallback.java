package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of one result page: the body goes to the screen's parseResponse, a failed request to its error dialog.
 */
public class SearchResultCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_SearchResultActivity activity;

    public SearchResultCallback(Vighnarajaya_SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // Decoded with the platform default charset; an empty or malformed body is left to
        // parseResponse.
        activity.parseResponse(new String(responseBody));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Every failure, whatever its status code, goes to the same error dialog.
        activity.showErrorDialog();
    }
}
