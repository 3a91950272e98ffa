package server;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the movie API behind ApiConstants, computed from
 * data/movies.json. Lists answer {"results": [...]}; latest and popular are the six newest and
 * best-rated movies.
 */
class MovieApi {
    /** The JSON answer for a path of this API, or null when the path is not this API's. */
    static String answer(String path, Map<String, String> form, String base) throws Exception {
        if (!path.startsWith("movie/")) {
            return null;
        }
        JSONObject data = StubServer.data("movies.json");
        JSONArray all = data.getJSONArray("movies");
        List<JSONObject> movies = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            movies.add(all.getJSONObject(i));
        }
        String id = form.getOrDefault("id", "");
        switch (path.substring("movie/".length())) {
            case "home":
                break;
            case "categories":
                JSONArray categories = data.getJSONArray("categories");
                for (int i = 0; i < categories.length(); i++) {
                    JSONObject category = categories.getJSONObject(i);
                    category.put("image", base + "img/category" + category.getInt("id") + ".png");
                }
                return new JSONObject().put("results", categories).toString();
            case "category":
                movies.removeIf(movie -> !id.equals(movie.optString("category")));
                break;
            case "search":
                String text = form.getOrDefault("q", "").toLowerCase();
                movies.removeIf(movie -> !movie.optString("title").toLowerCase().contains(text));
                break;
            case "latest":
                movies.sort(Comparator.comparing((JSONObject movie) -> movie.optString("date")).reversed());
                movies = movies.subList(0, Math.min(6, movies.size()));
                break;
            case "popular":
                movies.sort(Comparator.comparing((JSONObject movie) -> movie.optDouble("rating")).reversed());
                movies = movies.subList(0, Math.min(6, movies.size()));
                break;
            case "detail":
                for (JSONObject movie : movies) {
                    if (id.equals(movie.optString("id"))) {
                        return detail(movie, base).toString();
                    }
                }
                return "{}";
            default:
                return null;
        }
        JSONArray results = new JSONArray();
        for (JSONObject movie : movies) {
            String image = base + "img/" + movie.getString("name");
            results.put(new JSONObject().put("id", movie.getInt("id")).put("title", movie.getString("title"))
                    .put("poster_path", image + ".png").put("backdrop_path", image + "_cover.png")
                    .put("release_date", movie.getString("date")).put("overview", movie.getString("overview"))
                    .put("vote_average", movie.getString("rating")));
        }
        return new JSONObject().put("results", results).toString();
    }

    /** One movie with its video links, subtitle and episodes ("name-url" entries). */
    static JSONObject detail(JSONObject movie, String base) throws Exception {
        String name = movie.getString("name");
        JSONArray parts = movie.optJSONArray("parts");
        JSONArray episodes = new JSONArray();
        for (int i = 0; parts != null && i < parts.length(); i++) {
            episodes.put("Chapter " + (i + 1) + "-" + base + "uc?id=" + parts.getString(i));
        }
        return new JSONObject().put("id", movie.getInt("id")).put("title", movie.getString("title"))
                .put("image", base + "img/" + name + "_cover.png").put("director", movie.getString("director"))
                .put("description", movie.getString("overview")).put("subtitle", base + "subtitles/" + name + ".srt")
                .put("links", movie.getJSONArray("links")).put("episodes", episodes);
    }
}
