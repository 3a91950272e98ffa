package app.ui.ads;

import app.data.AppConfig;

/**
 * HTTP client whose requests always carry the app id in the "appid" header.
 */
public class AppHttpClient extends com.loopj.android.http.AsyncHttpClient {

    /**
     * Returns a plain AsyncHttpClient, not this subclass.
     */
    public static com.loopj.android.http.AsyncHttpClient createClient() {
        com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
        // The header value is read from AppConfig.appId once, at creation.
        client.addHeader("appid", AppConfig.appId);
        return client;
    }
}
