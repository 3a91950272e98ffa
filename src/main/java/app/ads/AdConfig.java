package app.ads;

/**
 * Values of the remote config document, set by the splash once it is downloaded.
 */
public class AdConfig {
    /**
     * Every String here starts as null and is set only by assignment elsewhere, so a read before
     * that assignment gets null.
     */
    public static String checkIt, appVersion, updateLink, facebookAppId, facebookBannerId, facebookFullScreenId,
            facebookNativeId, facebookRewardId, projectNumber, oneSignalAppId, packName, youtubeLink, arrayName,
            catCid, catImage, catName, checkIpHost, contentCid, contentDesc, contentDirector, contentImage,
            contentQuality, contentSubtitle, contentTitle, contentType, contentUrl, homeActionArray,
            homeAdventureArray, homeAnimationArray, homeAppArray, homeCategoryArray, homeComedyArray, homeCrimeArray,
            homeDramaArray, homeFeaturedArray, homeHorrorArray, homeLatestArray, homeRandomArray, homeRomanceArray,
            homeScifiArray, homeThrillerArray, link, message, updateArray, updateItemLink, updatePic, urlImage,
            categoryItemUrl, categoryLink, homeUrl, latest, popular, searchData, singleChannelUrl;
    /**
     * Both counters start at 0 until assigned.
     */
    public static int adCount, adCountS;

    // how many times the watch button was pressed
    public static int clickCount;

    // catalogue server, a setting that defaults to this machine
    public static String serverUrl = System.getProperty("serverUrl", "http://localhost:8080/");
}
