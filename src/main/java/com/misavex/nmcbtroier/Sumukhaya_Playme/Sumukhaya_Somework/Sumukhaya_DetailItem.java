package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.listeners.CloseServersListener;
import app.listeners.DriveLink0Listener;
import app.listeners.DriveLink1Listener;
import app.listeners.DriveLink2Listener;
import app.listeners.DriveLink3Listener;
import app.listeners.FavoriteClickListener;
import app.listeners.InterstitialAdListener;
import app.listeners.InterstitialClickListener;
import app.listeners.NoOpDetailAdListener;
import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.FavoritesDb;
import app.movies.core.common.data.NetworkHelper;
import c.j.a.D;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;
import com.facebook.ads.x;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen of the movie whose id is the "id" extra: its details from the movie API, the favourite
 * toggle, and the watch button that opens the list of its video links.
 */
public class Sumukhaya_DetailItem extends AppCompatActivity {
    public int movieId;
    public String title, pageUrl, imageUrl, director, description, subtitle, streamUrl, subtitleUrl;
    /**
     * Empty, not null, until the details load, so setupServers before that hides all four buttons.
     */
    public String[] links = new String[0];
    /**
     * Empty, not null, so the player always gets an array even when the details did not load.
     */
    public String[] episodes = new String[0];
    public View serverLayout, loadingLayout, scrollView;
    public ImageView favoriteButton;
    public FavoritesDb favorites;
    public ProgressDialog progressDialog;
    public x interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_detail);
        // 0 when the extra is missing, giving a detail address ending in 0.
        movieId = getIntent().getIntExtra("id", 0);
        // The id is appended as is; DETAIL_URL must already be set by ApiConstants.init().
        pageUrl = ApiConstants.DETAIL_URL + movieId;
        serverLayout = findViewById(R.id.server_layout);
        loadingLayout = findViewById(R.id.loading_layout);
        scrollView = findViewById(R.id.detail_scroll);
        favoriteButton = findViewById(R.id.detail_favorite);
        favorites = new FavoritesDb(this);
        // Read once from the database at creation.
        favoriteButton.setImageResource(favorites.isFavorite(movieId)
                ? R.drawable.sumukhaya_ic_favoriteon : R.drawable.sumukhaya_ic_favoriteoff);
        favoriteButton.setOnClickListener(new FavoriteClickListener(this));
        findViewById(R.id.detail_watch).setOnClickListener(new InterstitialClickListener(this));
        findViewById(R.id.server_close).setOnClickListener(new CloseServersListener(this));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        RelativeLayout adContainer = findViewById(R.id.adView);
        r adView = new r(getApplicationContext(), AdConfig.facebookBannerId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.setAdListener(new NoOpDetailAdListener(this));
        adView.b();

        // Offline, nothing is fetched, and the loading and scroll views keep their layout state
        // with no retry.
        if (NetworkHelper.isConnected(this)) {
            new DetailLoadTask().execute(pageUrl);
        }
    }

    public void loadInterstitial() {
        interstitialAd = new x(this, AdConfig.facebookFullScreenId);
        interstitialAd.f = new InterstitialAdListener(this);
        interstitialAd.a();
    }

    /**
     * Shows the server list: one button per video link, up to four, and the close button.
     */
    public void setupServers() {
        // Each listener is given the links array as it is now, so this must run after the details
        // load replace it.
        View.OnClickListener[] listeners = {new DriveLink0Listener(this, links), new DriveLink1Listener(this, links),
                new DriveLink2Listener(this, links), new DriveLink3Listener(this, links)};
        int[] buttons = {R.id.server_1, R.id.server_2, R.id.server_3, R.id.server_4};
        // Only four buttons exist; with six links, the fifth and sixth get none.
        for (int i = 0; i < buttons.length; i++) {
            View button = findViewById(buttons[i]);
            // With 2 links, buttons 1 and 2 show and buttons 3 and 4 are gone.
            button.setVisibility(i < links.length ? View.VISIBLE : View.GONE);
            button.setOnClickListener(listeners[i]);
        }
        serverLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the array's order; an empty array gives an empty result.
     */
    static String[] strings(JSONArray array) throws JSONException {
        String[] strings = new String[array.length()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = array.getString(i);
        }
        return strings;
    }

    /**
     * Fetches the movie's details and shows them.
     */
    private class DetailLoadTask extends AsyncTask<String, Void, String> {
        @Override
        public String doInBackground(String... url) {
            return NetworkHelper.fetch(url[0]);
        }

        @Override
        public void onPostExecute(String json) {
            // Loading is hidden even when the fetch failed, so the screen then shows its empty
            // views.
            loadingLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            try {
                // A null from fetch becomes "{}", whose missing title throws at once, leaving
                // every field as it was.
                JSONObject movie = new JSONObject(json == null ? "{}" : json);
                title = movie.getString("title");
                imageUrl = movie.getString("image");
                director = movie.getString("director");
                description = movie.getString("description");
                subtitle = movie.getString("subtitle");
                // A missing key stops parsing there: fields before it are set, later ones keep
                // their old values.
                links = strings(movie.getJSONArray("links"));
                episodes = strings(movie.getJSONArray("episodes"));
                setTitle(title);
                ((TextView) findViewById(R.id.detail_title)).setText(title);
                ((TextView) findViewById(R.id.detail_director)).setText(director);
                ((TextView) findViewById(R.id.detail_description)).setText(description);
                D.a(Sumukhaya_DetailItem.this).a(imageUrl).a((ImageView) findViewById(R.id.detail_image), null);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Follows the chosen link to the address the video is served from, then opens the player on
     * it with the subtitle and the episodes.
     */
    public class LoadVideoTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... params) {
            try {
                // Reads streamUrl when the task runs, not when it is created.
                HttpURLConnection connection = (HttpURLConnection) new URL(streamUrl).openConnection();
                // This sends the request; only afterwards does getURL show where a same-protocol
                // redirect led.
                connection.getResponseCode();
                return connection.getURL().toString();
            } catch (IOException e) {
                // On failure the unresolved address is used, so the player still gets a URL to
                // try.
                return streamUrl;
            }
        }

        @Override
        public void onPostExecute(String url) {
            loadingLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            // subtitleUrl may be null; episodes is the empty array when the details did not load.
            startActivity(new Intent(Sumukhaya_DetailItem.this, Sumukhaya_PlayerAct.class).putExtra("url", url)
                    .putExtra("subtitle", subtitleUrl).putExtra("episodes", episodes));
        }
    }
}
