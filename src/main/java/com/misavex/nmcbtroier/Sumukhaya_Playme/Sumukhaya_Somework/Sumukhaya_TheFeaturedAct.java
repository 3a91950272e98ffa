/*
 * Sets a fixed title and adds an ad view with its own listener. When NetworkHelper reports a
 * connection, it starts a MovieListTask on the content view with the fixed FEATURED_URL; offline,
 * nothing is loaded. It uses the same layout and the same task as the search screen, so both fill
 * their content view the same way.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.listeners.FeaturedAdListener;
import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.MovieListTask;
import app.movies.core.common.data.NetworkHelper;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

/**
 * Screen listing the popular movies of the movie API.
 */
public class Sumukhaya_TheFeaturedAct extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_more);
        setTitle("Popular Movies");

        RelativeLayout adContainer = findViewById(R.id.adView);
        r adView = new r(getApplicationContext(), AdConfig.facebookBannerId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.setAdListener(new FeaturedAdListener(this));
        adView.b();

        if (NetworkHelper.isConnected(this)) {
            // Unlike the search screen, no query is appended to this URL.
            new MovieListTask(findViewById(android.R.id.content)).execute(ApiConstants.FEATURED_URL);
        }
    }
}
