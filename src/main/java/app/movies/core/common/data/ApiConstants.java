package app.movies.core.common.data;

import app.ads.AdConfig;

/**
 * Addresses and JSON keys of the movie API. The addresses come from the remote config, so init()
 * sets them once the splash has loaded it.
 */
public class ApiConstants {
    /**
     * Null until init() runs; a string built from one before then contains "null", as in
     * DETAIL_URL + 5 giving "null5".
     */
    public static String ISP_URL, HOME_URL, CATEGORIES_URL, GENRE_URL, UPCOMING_URL, FEATURED_URL, SEARCH_URL,
            DETAIL_URL;

    public static final String RESULTS_KEY = "results";
    public static final String MOVIE_TITLE_KEY = "title";
    public static final String MOVIE_POSTER_KEY = "poster_path";
    public static final String MOVIE_DATE_KEY = "release_date";
    public static final String MOVIE_COVER_KEY = "backdrop_path";
    public static final String MOVIE_OVERVIEW_KEY = "overview";
    public static final String MOVIE_RATING_KEY = "vote_average";
    public static final String CATEGORY_ID_KEY = "id";
    public static final String CATEGORY_NAME_KEY = "name";
    public static final String CATEGORY_EXTRA_KEY = "image";

    /**
     * Copies the current remote values; later changes to AdConfig reach these fields only if
     * init() runs again.
     */
    public static void init() {
        ISP_URL = AdConfig.checkIpHost;
        HOME_URL = AdConfig.homeUrl;
        CATEGORIES_URL = AdConfig.categoryLink;
        GENRE_URL = AdConfig.categoryItemUrl;
        UPCOMING_URL = AdConfig.latest;
        FEATURED_URL = AdConfig.popular;
        SEARCH_URL = AdConfig.searchData;
        DETAIL_URL = AdConfig.singleChannelUrl;
    }
}
