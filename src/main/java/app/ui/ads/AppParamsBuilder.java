package app.ui.ads;

import app.data.AppConfig;

/**
 * Request parameters that always carry the app id under "appid".
 */
public class AppParamsBuilder extends c.g.a.a.d_2 {

    public static c.g.a.a.d_2 createDefaultParams() {
        c.g.a.a.d_2 params = new c.g.a.a.d_2();
        params.e.put("appid", AppConfig.activeFlag);
        return params;
    }
}
