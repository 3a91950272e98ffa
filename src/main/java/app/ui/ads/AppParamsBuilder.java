package app.ui.ads;

import app.data.AppConfig;

/**
 * Request parameters that always carry the app id under "appid".
 */
public class AppParamsBuilder extends com.loopj.android.http.AsyncHttpClient {

    public static com.loopj.android.http.AsyncHttpClient createDefaultParams() {
        com.loopj.android.http.AsyncHttpClient params = new com.loopj.android.http.AsyncHttpClient();
        params.addHeader("appid", AppConfig.activeFlag);
        return params;
    }
}
