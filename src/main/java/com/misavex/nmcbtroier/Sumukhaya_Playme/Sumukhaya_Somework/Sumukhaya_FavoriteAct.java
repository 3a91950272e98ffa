package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdConfig;
import app.listeners.FavoriteAdListener;
import app.movies.core.common.data.FavoritesDb;
import app.movies.core.common.data.MovieItem;
import app.movies.core.common.data.MovieListTask;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

import java.util.ArrayList;

/**
 * Screen listing the favourite movies, or the not-found layout when there are none.
 */
public class Sumukhaya_FavoriteAct extends AppCompatActivity {

    /**
     * Reads every row of the favourite table in one pass and hands the list to MovieListTask.show;
     * an empty table gives an empty list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_more);
        setTitle("Favourites");

        RelativeLayout adContainer = findViewById(R.id.adView);
        r adView = new r(getApplicationContext(), AdConfig.facebookBannerId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.setAdListener(new FavoriteAdListener(this));
        adView.b();

        ArrayList<MovieItem> movies = new ArrayList<>();
        FavoritesDb favorites = new FavoritesDb(this);
        // The SELECT column order (id, title, image) is what the indexes 0, 1 and 2 below read, so
        // change both together.
        Cursor cursor = favorites.getReadableDatabase().rawQuery("SELECT id, title, image FROM favourite", null);
        while (cursor.moveToNext()) {
            MovieItem movie = new MovieItem();
            movie.id = cursor.getInt(0);
            movie.title = cursor.getString(1);
            movie.posterImage = cursor.getString(2);
            movies.add(movie);
        }
        // The cursor is closed before its database helper, and both are closed before showing the
        // list; the items already hold their own copies of the strings.
        cursor.close();
        favorites.close();
        MovieListTask.show(findViewById(android.R.id.content), movies);
    }
}
