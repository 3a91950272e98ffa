package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the catalogue API under "1_hdfreeoldmovies/",
 * computed from data/videos.json. Paged lists answer scode "200" while the page has videos and
 * "404" past the last page.
 */
class CatalogueApi {
    /** The JSON answer for a path of this API, or null when the path is not this API's. */
    static String answer(String path, Map<String, String> form, String base) throws Exception {
        String home = HomeApi.answer(path, form, base);
        if (home != null) return home;
        JSONObject data = StubServer.data("videos.json");
        String name = path.substring(path.indexOf('/') + 1);
        if (name.equals("fetch_menu.php")) {
            return new JSONObject().put("scode", "200").put("app_menu", data.getJSONArray("app_menu")).toString();
        }
        List<JSONObject> videos = videos(data, base);
        if (name.equals("fetch_video_trending.php")) {
            videos.sort((a, b) -> b.optInt("app_video_view") - a.optInt("app_video_view"));
        } else if (name.equals("fetch_video_search.php")) {
            String text = form.get("search_text").toLowerCase();
            videos.removeIf(v -> !v.optString("app_video_name").toLowerCase().contains(text));
        } else if (!name.equals("fetch_video.php")) {
            return null;
        }
        return page(videos, form);
    }

    /** Every video of the data, its image path and video path made absolute on the base URL. */
    static List<JSONObject> videos(JSONObject data, String base) throws Exception {
        List<JSONObject> list = new ArrayList<>();
        JSONArray all = data.getJSONArray("app_video");
        for (int i = 0; i < all.length(); i++) {
            JSONObject v = all.getJSONObject(i);
            list.add(v.put("app_video_image_path", base + "img/").put("app_video_path", base + v.getString("app_video_path")));
        }
        return list;
    }

    /** One page (form "page" from 1, "perpage") of the list, "404" when it has no videos. */
    static String page(List<JSONObject> videos, Map<String, String> form) throws Exception {
        int perPage = Integer.parseInt(form.get("perpage"));
        int from = (Integer.parseInt(form.get("page")) - 1) * perPage;
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(from + perPage, videos.size()); i++) {
            page.put(videos.get(i));
        }
        return new JSONObject().put("scode", page.length() > 0 ? "200" : "404").put("app_video", page).toString();
    }
}
