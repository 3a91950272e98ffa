package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the rows of the catalogue home screen, computed
 * from data/videos.json. Slider: the five most liked videos; day: ten videos from the day of the
 * year on; random: ten shuffled videos; home: each menu of the data with its videos.
 */
class HomeApi {
    /** The JSON answer for a path of the home rows, or null when the path is not one of them. */
    static String answer(String path, Map<String, String> form, String base) throws Exception {
        String name = path.substring(path.indexOf('/') + 1);
        JSONObject data = StubServer.data("videos.json");
        List<JSONObject> videos = CatalogueApi.videos(data, base);
        JSONObject answer = new JSONObject().put("scode", "200");
        if (name.equals("fetch_video_slider.php")) {
            videos.sort((a, b) -> b.optInt("app_video_like") - a.optInt("app_video_like"));
            return answer.put("slider_video", new JSONArray(videos.subList(0, 5))).toString();
        } else if (name.equals("fetch_video_day.php")) {
            Collections.rotate(videos, -LocalDate.now().getDayOfYear());
            return answer.put("app_video", new JSONArray(videos.subList(0, 10))).toString();
        } else if (name.equals("fetch_video_random.php")) {
            Collections.shuffle(videos);
            return answer.put("app_video", new JSONArray(videos.subList(0, 10))).toString();
        } else if (name.equals("fetch_video_home.php")) {
            JSONArray menus = data.getJSONArray("app_menu");
            JSONArray rows = new JSONArray();
            for (int i = 0; i < menus.length(); i++) {
                JSONObject menu = menus.getJSONObject(i);
                String id = menu.getString("app_menu_id");
                List<JSONObject> own = new ArrayList<>(videos);
                own.removeIf(v -> !v.optString("app_menu_id").equals(id));
                rows.put(new JSONObject().put("app_menu_id", id)
                        .put("app_menu_name", menu.getString("app_menu_name"))
                        .put("app_menu_desc", menu.getString("app_menu_desc")).put("app_video", new JSONArray(own)));
            }
            return answer.put("home_video", rows).toString();
        }
        return null;
    }
}
