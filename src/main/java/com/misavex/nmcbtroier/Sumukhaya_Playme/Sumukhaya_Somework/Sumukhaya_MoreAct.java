/*
 * Shows upcoming movies in a three-column grid. onCreate sets up the views, runs UpcomingLoadTask
 * on UPCOMING_URL when a network is up, and then calls loadAds. The task shows the spinner through
 * setLoading, fetches off the main thread, parses the results array into the movies list and calls
 * updateList. updateList's refreshList builds a new MovieAdapter and shows the not-found layout
 * when the list is empty. adView is made in loadAds and released in onDestroy.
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
import app.listeners.MoreAdListener;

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

public class Sumukhaya_MoreAct extends AppCompatActivity {


    public RelativeLayout adContainer;
    /**
     * Set by loadAds; onDestroy calls a() on it, relying on loadAds having run in onCreate.
     */
    public r adView;
    /**
     * Created once in onCreate and only appended to by the task before each refreshList.
     */
    public ArrayList<MovieItem> movies;
    public MovieAdapter movieAdapter;
    public RecyclerView moviesList;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_more);

        Toolbar toolbar = findViewById(R.id.toolbar);
        Intent intent = getIntent();
        String genreId = intent.getStringExtra("Id");

        setTitle("New Comming");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        movies = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);

        moviesList = findViewById(R.id.vertical_courses_list);
        moviesList.setHasFixedSize(true);
        // Three columns per row: eight movies, for example, form rows of 3, 3 and 2.
        moviesList.setLayoutManager(new GridLayoutManager(this, 3));
        moviesList.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset));
        // Loading starts only when a network is up; otherwise the screen shows neither
        // spinner nor not-found layout.
        if (NetworkHelper.isConnected(this)) {
            UpcomingLoadTask upcomingLoadTask = new UpcomingLoadTask();
            // The URL reaches doInBackground as uri[0], which casts it back to String.
            upcomingLoadTask.execute(ApiConstants.UPCOMING_URL);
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
        adView.setAdListener(new MoreAdListener(this));

        // Runs on each onCreate, so again whenever the activity is recreated.
        InterstitialManager.showInterstitial(getApplicationContext());
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow behaves like the back key; any other item goes to the superclass.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading hides the list and the not-found layout; finishing shows the list and leaves
     * notFoundLayout for the caller to set.
     */
    public static void setLoading(Sumukhaya_MoreAct activity, boolean loading) {
        if (loading) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.moviesList.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.moviesList.setVisibility(View.VISIBLE);
        }
    }

    public static void updateList(Sumukhaya_MoreAct activity) {
        activity.refreshList();
    }

    public static LinearLayout getNotFoundLayout(Sumukhaya_MoreAct activity) {
        return activity.notFoundLayout;
    }

    /**
     * A fresh adapter is built on each call; zero items shows the not-found layout, and any other
     * count hides it.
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
     * onPreExecute and onPostExecute run on the main thread and touch views, while doInBackground
     * runs on a worker and only fetches.
     */
    private class UpcomingLoadTask extends AsyncTask {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(Sumukhaya_MoreAct.this, true);
        }

        @Override
        public Object doInBackground(Object[] uri) {
            return NetworkHelper.fetch((String) uri[0]);
        }

        @Override
        public void onPostExecute(Object result) {
            // The cast requires fetch to return a String or null; any other type throws
            // ClassCastException here.
            String jsonResponse = (String) result;

            super.onPostExecute(jsonResponse);
            setLoading(Sumukhaya_MoreAct.this, false);

            // A null or empty body shows the not-found layout and skips updateList, so no adapter
            // is set.
            if (jsonResponse == null || jsonResponse.length() == 0) {
                getNotFoundLayout(Sumukhaya_MoreAct.this).setVisibility(View.VISIBLE);
                return;
            }
            try {
                JSONObject resObject = new JSONObject(jsonResponse);
                JSONArray dataArray = resObject.getJSONArray(ApiConstants.RESULTS_KEY);
                // A missing or mistyped key in any entry throws JSONException and ends the loop,
                // while earlier entries stay. For example, if the fourth of six entries lacks
                // MOVIE_DATE_KEY, three movies show.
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
            // Runs after both full and interrupted parses; a response without the results key
            // leaves the list empty, so the not-found layout shows.
            updateList(Sumukhaya_MoreAct.this);
        }
    }

}
