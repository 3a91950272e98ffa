/*
 * Uses the "search" extra as the screen title and adds an ad view with its own listener. It starts
 * a MovieListTask on the content view with the search URL followed by the encoded query, but only
 * when NetworkHelper reports a connection. With no connection no task starts, so the list stays
 * empty.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.listeners.SearchAdListener;
import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.MovieListTask;
import app.movies.core.common.data.NetworkHelper;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

/**
 * Screen listing the movies that match the text of the "search" extra.
 */
public class Sumukhaya_SearchAct extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_more);
        String query = getIntent().getStringExtra("search");
        setTitle(query);

        RelativeLayout adContainer = findViewById(R.id.adView);
        r adView = new r(getApplicationContext(), AdConfig.facebookBannerId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.setAdListener(new SearchAdListener(this));
        adView.b();

        if (NetworkHelper.isConnected(this)) {
            // Uri.encode escapes spaces and reserved characters, so a query of "star wars" is
            // appended as "star%20wars".
            new MovieListTask(findViewById(android.R.id.content)).execute(ApiConstants.SEARCH_URL + Uri.encode(query));
        }
    }
}
