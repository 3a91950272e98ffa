package app.data;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads.AdConfig;
import app.ui.ads.ApiPaths;

/**
 * Global settings, shared database handle and full API URLs.
 */
public class AppConfig {
    // app id, sent as "appid" and used in the API path
    public static String appId = "1";

    // how many favorite data that need to be save
    public static int maxFavorites = 40;

    // counter value at which the ad dialog is shown
    public static int adLimit = 2;


    // database
    public static SQLiteDatabase database;
    /**
     * Shared cursor that helper methods overwrite on each query, so a previous result is lost
     * after any later call.
     */
    public static Cursor cursor;

    // API URLs
    public static String menuUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.menuPath;
    /**
     * Each URL is fixed at class load, so changing the app id or server afterwards does not update
     * them.
     */
    public static String sliderUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoSliderPath;
    public static String homeUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoHomePath;
    public static String dayUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoDayPath;
    public static String videoUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoPath;
    public static String relatedUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoRelatedPath;
    public static String randomUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoRandomPath;
    public static String trendingUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoTrendingPath;
    public static String searchUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.videoSearchPath;

    static {
        // This URL is local to the static block and is not kept.
        String privacyPolicyUrl = AdConfig.serverUrl + ApiPaths.baseUrl + EndpointPaths.privacyPolicyPath;
    }
}
