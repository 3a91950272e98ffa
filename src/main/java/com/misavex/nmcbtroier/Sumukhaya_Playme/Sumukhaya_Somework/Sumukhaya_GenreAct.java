/*
 * Shows a three-column grid of movies for one genre, whose id and name arrive as the "Id" and
 * "name" intent extras. onCreate wires the views, starts GenreLoadTask when a network is up, and
 * then calls loadAds. The task toggles the spinner through setLoading, fetches GENRE_URL plus the
 * id off the main thread, parses the results array into the movies list and calls updateList.
 * updateList rebuilds the adapter and shows the not-found layout when the list is empty. adView is
 * created in loadAds and released in onDestroy.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.movies.core.common.data.NetworkHelper;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.listeners.GenreAdListener;

import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.ItemOffsetDecoration;
import app.movies.core.common.data.MovieAdapter;
import app.movies.core.common.data.MovieItem;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sumukhaya_GenreAct extends AppCompatActivity {

    public RelativeLayout adContainer;
    /**
     * Set only by loadAds; onDestroy calls a() on it, so loadAds must already have run during
     * onCreate.
     */
    public r adView;
    /**
     * Created once in onCreate and only appended to by GenreLoadTask.onPostExecute, then handed to
     * a new MovieAdapter in refreshList.
     */
    public ArrayList<MovieItem> movies;
    public MovieAdapter movieAdapter;
    public RecyclerView moviesList;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;

    public String genreId;
    public String genreName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_category);

        Toolbar toolbar = findViewById(R.id.toolbar);

        Intent intent = getIntent();
        // A missing "Id" extra leaves genreId null, and the string concatenation below then
        // appends the text null to GENRE_URL.
        genreId = intent.getStringExtra("Id");
        genreName = intent.getStringExtra("name");
        setTitle(genreName);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        movies = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);

        moviesList = findViewById(R.id.vertical_courses_list);
        moviesList.setHasFixedSize(true);
        // Three columns per row: seven movies, for example, lay out as rows of 3, 3 and 1.
        moviesList.setLayoutManager(new GridLayoutManager(this, 3));

        moviesList.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset));
        // The load task starts only when a network is up; otherwise no request is made and
        // the not-found layout is never shown.
        if (NetworkHelper.isConnected(this)) {
            GenreLoadTask genreLoadTask = new GenreLoadTask();
            // The URL reaches doInBackground as uri[0], which casts it back to String.
            genreLoadTask.execute(ApiConstants.GENRE_URL + genreId);
        }
        loadAds();
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the activity is still alive.
        adView.a();
        super.onDestroy();
    }

    public void loadAds() {
        adContainer = findViewById(R.id.adView);
        String placementId = AdConfig.facebookBannerId;
        adView = new r(getApplicationContext(), placementId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.b();
        adView.setAdListener(new GenreAdListener(this));

        // Called from onCreate, so it runs again each time the activity is recreated, for example
        // after a rotation.
        InterstitialManager.showInterstitial(getApplicationContext());
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Handles the toolbar up arrow like the back key; any other item falls through to the
        // superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static helper that takes the activity explicitly. Loading shows only the spinner; finishing
     * hides the spinner and shows the list but leaves notFoundLayout alone, so the caller decides
     * whether it appears.
     */
    public static void setLoading(Sumukhaya_GenreAct activity, boolean loading) {
        if (loading) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.moviesList.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.moviesList.setVisibility(View.VISIBLE);
        }
    }

    public static void updateList(Sumukhaya_GenreAct activity) {
        activity.refreshList();
    }

    public static LinearLayout getNotFoundLayout(Sumukhaya_GenreAct activity) {
        return activity.notFoundLayout;
    }

    /**
     * Builds a fresh adapter over the current movies on every call instead of notifying the old
     * one; zero items shows the not-found layout, and any other count hides it.
     */
    public final void refreshList() {
        movieAdapter = new MovieAdapter(this, movies);
        moviesList.setAdapter(movieAdapter);
        if (movieAdapter.getItemCount() == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Raw AsyncTask: onPreExecute and onPostExecute run on the main thread and touch views, while
     * doInBackground runs on a worker and only fetches.
     */
    private class GenreLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(Sumukhaya_GenreAct.this, true);
        }

        @Override
        public Object doInBackground(Object[] uri) {
            return NetworkHelper.fetch((String) uri[0]);
        }

        @Override
        public void onPostExecute(Object result) {
            // The cast means NetworkHelper.fetch must return a String or null; any other type
            // throws ClassCastException here.
            String jsonResponse = (String) result;

            super.onPostExecute(jsonResponse);
            setLoading(Sumukhaya_GenreAct.this, false);

            // A null or empty body shows the not-found layout and returns before parsing and
            // updateList, so no adapter is set in that case.
            if (jsonResponse == null || jsonResponse.length() == 0) {
                getNotFoundLayout(Sumukhaya_GenreAct.this).setVisibility(View.VISIBLE);
                return;
            }
            try {
                JSONObject resObject = new JSONObject(jsonResponse);
                JSONArray dataArray = resObject.getJSONArray(ApiConstants.RESULTS_KEY);
                // Any missing or wrongly typed key in an entry throws JSONException, which ends
                // the loop; entries added before it stay in movies and are still shown. For
                // example, if the third of five entries lacks the rating key, two movies appear.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);
                    MovieItem movieItem = new MovieItem();
                    movieItem.id = jsonObject.getInt("id");
                    movieItem.title = jsonObject.getString(ApiConstants.MOVIE_TITLE_KEY);
                    movieItem.posterImage = jsonObject.getString(ApiConstants.MOVIE_POSTER_KEY);
                    movieItem.releaseDate = jsonObject.getString(ApiConstants.MOVIE_DATE_KEY);
                    movieItem.coverImage = jsonObject.getString(ApiConstants.MOVIE_COVER_KEY);
                    movieItem.overview = jsonObject.getString(ApiConstants.MOVIE_OVERVIEW_KEY);
                    movieItem.rating = jsonObject.getString(ApiConstants.MOVIE_RATING_KEY);
                    movies.add(movieItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after a full parse and after a caught JSONException alike; a response
            // without the results key leaves movies empty, so the not-found layout shows.
            updateList(Sumukhaya_GenreAct.this);
        }
    }

}
