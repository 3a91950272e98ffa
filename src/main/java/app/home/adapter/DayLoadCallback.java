/*
 * Turns a list answer into Movie objects and appends them to a day row. parseMovies, which
 * HomeLoadCallback and DayCallback also use, runs a VideoParser and builds one Movie per index of
 * its parallel arrays. Any exception and any HTTP failure open the home adapter's retry dialog.
 */
package app.home.adapter;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.model.Movie;
import app.parser.VideoParser;
import cz.msebera.android.httpclient.Header;

/**
 * Fills the day row with the movies of the answer, or opens the retry dialog when the load fails.
 */
public class DayLoadCallback extends AsyncHttpResponseHandler {

    public final HomeAdapter adapter;
    public final HomeAdapter.DayViewHolder holder;

    public DayLoadCallback(HomeAdapter adapter, HomeAdapter.DayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The movies of the "app_video" array of a JSON object.
     */
    public static List<Movie> parseMovies(String json) {
        List<Movie> movies = new ArrayList<>();
        VideoParser parser = new VideoParser(json);
        parser.parse();
        // The loop is bounded by ids.length and reads every other array at the same index, so all
        // the parser's arrays must have that same length.
        for (int i = 0; i < parser.ids.length; i++) {
            movies.add(new Movie(parser.ids[i], parser.names[i], parser.descriptions[i], parser.genres[i],
                    parser.paths[i], parser.posters[i], parser.imagePaths[i], parser.menuIds[i], parser.subMenuIds[i],
                    parser.movieTypeIds[i], parser.likes[i], parser.views[i], parser.movieTypeNames[i],
                    parser.menuNames[i], parser.durations[i]));
        }
        return movies;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody);
            // A well-formed answer whose "scode" is not "200" adds nothing and opens no dialog.
            if (new JSONObject(response).getString("scode").equals("200")) {
                holder.items.addAll(parseMovies(response));
                holder.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            adapter.showRetryDialog();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        adapter.showRetryDialog();
    }
}
