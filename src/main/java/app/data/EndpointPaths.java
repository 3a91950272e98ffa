/*
 * Holds the server script file names for each API request; AppConfig appends each one to the
 * server URL and the base path, so changing a value here changes that request's full address.
 */
package app.data;

public class EndpointPaths {


    public static String menuPath = "fetch_menu.php";
    public static String videoSliderPath = "fetch_video_slider.php";
    public static String videoHomePath = "fetch_video_home.php";
    public static String videoDayPath = "fetch_video_day.php";
    public static String videoPath = "fetch_video.php";
    public static String videoRelatedPath = "fetch_video_related.php";
    public static String videoRandomPath = "fetch_video_random.php";
    public static String videoTrendingPath = "fetch_video_trending.php";
    public static String videoSearchPath = "fetch_video_search.php";
    public static String privacyPolicyPath = "fetch_privacypolicy.php";
}
