/*
 * Turns a JSON response holding a slider_video array into fifteen parallel String arrays, where
 * index i in every array describes the i-th video. Construct it with the text, call parse, then
 * read the arrays; until parse runs they are null. The array order matches the constructor
 * parameters of Movie and VideoCard.
 */
package app.parser;

import android.text.Html;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SliderParser {
    /**
     * Null until parse reads the slider_video array; if that read fails, it keeps its previous
     * value.
     */
    public JSONArray videos = null;
    public String jsonText;

    public SliderParser(String jsonText) {
        this.jsonText = jsonText;
    }

    public String[] ids, names, descriptions, genres, paths, posters, imagePaths,
            menuIds, subMenuIds, movieTypeIds, likes, views, movieTypeNames, menuNames, durations;

    /**
     * A JSONException from malformed text, a missing key or an element that is not an object stops
     * parsing and is only printed. Values already written stay: with five videos where the third
     * lacks app_video_like, indexes 0 and 1 are complete, index 2 is filled through movieTypeIds,
     * and the rest stay null.
     */
    public void parse() {
        try {
            JSONObject jsonObject = new JSONObject(jsonText);
            this.videos = jsonObject.getJSONArray("slider_video");
            ids = new String[videos.length()];
            names = new String[videos.length()];
            descriptions = new String[videos.length()];
            genres = new String[videos.length()];
            paths = new String[videos.length()];
            posters = new String[videos.length()];
            imagePaths = new String[videos.length()];
            menuIds = new String[videos.length()];
            subMenuIds = new String[videos.length()];
            movieTypeIds = new String[videos.length()];
            likes = new String[videos.length()];
            views = new String[videos.length()];
            movieTypeNames = new String[videos.length()];
            menuNames = new String[videos.length()];
            durations = new String[videos.length()];

            // An empty array leaves every array at length zero and the loop does not run.
            for (int i = 0; i < videos.length(); i++) {
                JSONObject c = videos.getJSONObject(i);
                ids[i] = c.getString("app_video_id");
                // Name, description, genre, type name, menu name and duration are HTML-decoded to
                // plain text; ids, paths, poster, image path, likes and views are kept exactly as
                // sent.
                names[i] = Html.fromHtml(c.getString("app_video_name")).toString();
                descriptions[i] = Html.fromHtml(c.getString("app_video_desc")).toString();
                genres[i] = Html.fromHtml(c.getString("app_video_genre")).toString();
                paths[i] = c.getString("app_video_path");
                posters[i] = c.getString("app_video_poster");
                imagePaths[i] = c.getString("app_video_image_path");
                menuIds[i] = c.getString("app_menu_id");
                subMenuIds[i] = c.getString("app_sub_menu_id");
                movieTypeIds[i] = c.getString("app_movietype_id");
                likes[i] = c.getString("app_video_like");
                views[i] = c.getString("app_video_view");
                movieTypeNames[i] = Html.fromHtml(c.getString("app_movietype_name")).toString();
                menuNames[i] = Html.fromHtml(c.getString("app_menu_name")).toString();
                durations[i] = Html.fromHtml(c.getString("app_video_duration")).toString();
            }
        } catch (JSONException e) {
            // Errors are only printed, so callers cannot tell a failed parse from a successful one
            // except by null arrays or null entries.
            e.printStackTrace();
        }
    }
}
