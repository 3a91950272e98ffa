package app.movies.core.common.data;

import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.misavex.nmcbtroier.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads a movie list of the movie API into the poster grid of a sumukhaya_movie_grid layout,
 * with its progress bar meanwhile.
 */
public class MovieListTask extends AsyncTask<String, Void, ArrayList<MovieItem>> {
    public final View root;

    public MovieListTask(View root) {
        this.root = root;
    }

    @Override
    public void onPreExecute() {
        root.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
    }

    @Override
    public ArrayList<MovieItem> doInBackground(String... url) {
        ArrayList<MovieItem> movies = new ArrayList<>();
        String json = NetworkHelper.fetch(url[0]);
        try {
            // A failed fetch becomes "{}", which has no results key, so getJSONArray throws, the
            // list stays empty and the grid shows not-found.
            JSONArray results = new JSONObject(json == null ? "{}" : json).getJSONArray(ApiConstants.RESULTS_KEY);
            // An item missing id, title or poster throws and ends parsing; movies before it are
            // kept.
            for (int i = 0; i < results.length(); i++) {
                JSONObject object = results.getJSONObject(i);
                MovieItem movie = new MovieItem();
                movie.id = object.getInt("id");
                movie.title = object.getString(ApiConstants.MOVIE_TITLE_KEY);
                movie.posterImage = object.getString(ApiConstants.MOVIE_POSTER_KEY);
                movies.add(movie);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return movies;
    }

    @Override
    public void onPostExecute(ArrayList<MovieItem> movies) {
        root.findViewById(R.id.progressBar).setVisibility(View.GONE);
        // Runs on the main thread, so the views can be touched here.
        show(root, movies);
    }

    /**
     * Shows the movies in three columns, or the not-found layout when there are none.
     */
    public static void show(View root, ArrayList<MovieItem> movies) {
        RecyclerView list = root.findViewById(R.id.vertical_courses_list);
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 3));
        // Each call adds another decoration, so calling show twice on one list doubles the
        // spacing.
        list.addItemDecoration(new ItemOffsetDecoration(list.getContext(), R.dimen.item_offset));
        list.setAdapter(new MovieAdapter(list.getContext(), movies));
        root.findViewById(R.id.lyt_not_found).setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
