/*
 * Drives the movie detail screen by tapping posters in grids reached through MovieTest's static
 * helpers, then checks it against the stub server's movies.json, along with the favourite toggle,
 * the watch flow and the player. The helpers here (detail, click, icon, visible) are used by every
 * test in the class. The watch and player tests reset the static AdConfig.clickCount first,
 * because the number of earlier watch presses decides whether the server list opens at once or
 * only after a progress dialog.
 */
package com.misavex.nmcbtroier;

import static com.misavex.nmcbtroier.MovieTest.drawer;
import static com.misavex.nmcbtroier.MovieTest.grid;
import static com.misavex.nmcbtroier.MovieTest.main;
import static com.misavex.nmcbtroier.MovieTest.search;
import static com.misavex.nmcbtroier.MovieTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ads.AdConfig;

import c.f.b.a.L;

import com.facebook.ads.r;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.*;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The movie detail screen, favourites and the player (issue 7). */
public class DetailTest extends AppHarness {

    /** The detail screen of the movie tapped at position in a screen's grid of count movies, once loaded. */
    static Sumukhaya_DetailItem detail(Activity list, int position, int count) {
        // grid waits until the adapter holds exactly count items, so the row at position has been
        // bound before tap asks for its view holder; a row not yet laid out would give a null
        // holder.
        tap(grid(list, count), position);
        Sumukhaya_DetailItem detail = next(Sumukhaya_DetailItem.class);
        // Callers read the text views straight after this, so waiting on title keeps them from
        // seeing a screen that has not loaded yet.
        waitFor("the details", () -> detail.title != null);
        return detail;
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    static int icon(Sumukhaya_DetailItem detail) {
        // Robolectric records which resource a drawable was created from, so the favourite icon
        // can be compared with R.drawable ids.
        return shadowOf(detail.favoriteButton.getDrawable()).getCreatedFromResId();
    }

    static int visible(View view) {
        return view.getVisibility();
    }

    @Test
    public void detailShowsTheTappedMovie() throws Exception {
        Sumukhaya_DetailItem detail = detail(main(), 0, 12);
        JSONObject movie = StubServer.data("movies.json").getJSONArray("movies").getJSONObject(0);
        // getIntExtra falls back to 0, so a missing id extra fails here unless the movie's own id
        // is 0.
        assertEquals(movie.getInt("id"), detail.getIntent().getIntExtra("id", 0));
        assertEquals(movie.getString("title"), ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(movie.getString("director"), ((TextView) detail.findViewById(R.id.detail_director)).getText().toString());
        assertEquals(movie.getString("overview"), ((TextView) detail.findViewById(R.id.detail_description)).getText().toString());
        // The poster is awaited rather than asserted at once, as it may appear after the text.
        waitFor("the image", () -> ((ImageView) detail.findViewById(R.id.detail_image)).getDrawable() != null);
        assertTrue(((ViewGroup) detail.findViewById(R.id.adView)).getChildAt(0) instanceof r);
    }

    @Test
    public void favouriteButtonTogglesTheStoredMovie() {
        Sumukhaya_MainAct main = main();
        Sumukhaya_DetailItem detail = detail(main, 0, 12);
        // A fresh movie starts unfavoured; a second detail screen for the same movie must show the
        // on icon, so the favourite store outlives a single screen.
        assertEquals(R.drawable.sumukhaya_ic_favoriteoff, icon(detail));
        click(detail, R.id.detail_favorite);
        assertEquals(R.drawable.sumukhaya_ic_favoriteon, icon(detail));
        assertEquals(detail.getString(R.string.favourite_add), ShadowToast.getTextOfLatestToast());
        Sumukhaya_DetailItem again = detail(main, 0, 12);
        assertEquals(R.drawable.sumukhaya_ic_favoriteon, icon(again));
        click(again, R.id.detail_favorite);
        assertEquals(R.drawable.sumukhaya_ic_favoriteoff, icon(again));
        assertEquals(detail.getString(R.string.favourite_remove), ShadowToast.getTextOfLatestToast());
        // Besides the icon, the store itself must no longer hold the movie.
        assertFalse(again.favorites.isFavorite(again.movieId));
    }

    @Test
    public void watchOpensServersThenAnInterstitialFirst() {
        AdConfig.clickCount = 0;
        Sumukhaya_DetailItem detail = detail(main(), 1, 12);
        // After the reset, the first three watch presses open the server list straight away; each
        // list is closed again so the next press starts from a hidden list.
        for (int press = 0; press < 3; press++) {
            click(detail, R.id.detail_watch);
            assertEquals(View.VISIBLE, visible(detail.serverLayout));
            click(detail, R.id.server_close);
            assertEquals(View.GONE, visible(detail.serverLayout));
        }
        // The fourth press shows the progress dialog first and, with no ad filled, falls through
        // to the server list and hides the dialog.
        click(detail, R.id.detail_watch);
        assertTrue(detail.progressDialog.isShowing());
        waitFor("the server list after no fill", () -> visible(detail.serverLayout) == View.VISIBLE);
        assertFalse(detail.progressDialog.isShowing());
        // The second movie offers two servers, so the third button stays gone.
        assertEquals(View.VISIBLE, visible(detail.findViewById(R.id.server_2)));
        assertEquals(View.GONE, visible(detail.findViewById(R.id.server_3)));
        click(detail, R.id.server_2);
        // Choosing a server hides the details behind the loading layout until the player opens.
        assertEquals(View.VISIBLE, visible(detail.loadingLayout));
        assertEquals(View.GONE, visible(detail.scrollView));
        waitFor("the player", () -> visible(detail.loadingLayout) == View.GONE);
        Sumukhaya_PlayerAct player = next(Sumukhaya_PlayerAct.class);
        // Position 1 with server_2 must resolve to the caligari_b file, and the detail screen's
        // subtitle must reach the player as an intent extra.
        assertTrue(player.videoUrl.endsWith("uc?id=caligari_b"));
        assertEquals(detail.subtitle, player.getIntent().getStringExtra("subtitle"));
    }

    @Test
    public void favouritesListStoredMoviesOrNone() {
        Sumukhaya_MainAct main = main();
        Sumukhaya_FavoriteAct none = drawer(main, R.id.nav_favorite, Sumukhaya_FavoriteAct.class);
        grid(none, 0);
        assertEquals(View.VISIBLE, visible(none.findViewById(R.id.lyt_not_found)));
        // The third home movie (position 2) is favourited and must carry id 3, as the only entry
        // the favourites grid then shows.
        click(detail(main, 2, 12), R.id.detail_favorite);
        Sumukhaya_FavoriteAct one = drawer(main, R.id.nav_favorite, Sumukhaya_FavoriteAct.class);
        assertEquals(3, detail(one, 0, 1).movieId);
    }

    @Test
    public void playerShowsBufferingAndSwitchesEpisodes() {
        AdConfig.clickCount = 0;
        // Searching "flash" yields a single match, so 0 is the only grid position.
        Sumukhaya_DetailItem detail = detail(search(main(), "flash"), 0, 1);
        click(detail, R.id.detail_watch);
        click(detail, R.id.server_1);
        waitFor("the player", () -> visible(detail.loadingLayout) == View.GONE);
        Sumukhaya_PlayerAct player = next(Sumukhaya_PlayerAct.class);
        assertTrue(player.player.url.endsWith("uc?id=flash_gordon_a"));
        // Before any switch, the progress bar is invisible rather than gone.
        assertEquals(View.INVISIBLE, visible(player.progressBar));
        click(player, R.id.player_episodes);
        assertEquals(View.VISIBLE, visible(player.episodeLayout));
        click(player, R.id.episode_close);
        assertEquals(View.GONE, visible(player.episodeLayout));
        click(player, R.id.player_episodes);
        L first = player.player;
        ListView episodes = player.findViewById(R.id.episode_list);
        assertEquals(3, episodes.getCount());
        // Picks the second episode (position 1); the player object is rebuilt rather than reused,
        // and the new one gets the new file and subtitle.
        episodes.performItemClick(null, 1, 1);
        assertNotSame(first, player.player);
        assertTrue(player.player.url.endsWith("uc?id=flash_gordon-2"));
        assertTrue(player.player.subtitle.endsWith("subtitles/flash_gordon.srt"));
        assertEquals(View.GONE, visible(player.episodeLayout));
        // Queued main-looper tasks show and then hide the buffering bar, so idle() would run
        // straight past the visible state. Running one task at a time, up to 20, stops as soon as
        // the bar shows, and the assertion still fails if it never does.
        for (int task = 0; task < 20 && visible(player.progressBar) != View.VISIBLE; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // up to the player's buffering report
        }
        assertEquals(View.VISIBLE, visible(player.progressBar));
        // Draining the remaining tasks ends the buffering and hides the bar again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, visible(player.progressBar));
    }
}
