/*
 * Builds the API base folder from AppConfig.appId plus a fixed suffix, giving "1_hdfreeoldmovies/"
 * when appId is "1".
 */
package app.ui.ads;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;

public abstract class ApiPaths extends RecyclerView.OnScrollListener {

    // api path
    public static String baseUrl = AppConfig.appId+"_hdfreeoldmovies/";

}
