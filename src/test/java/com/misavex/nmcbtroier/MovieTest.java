/*
 * Navigates the movie screens and checks what each loads from the stub server: the home grid and
 * permission request, search, the navigation drawer, a recreated main screen, genres, the upcoming
 * and featured lists, and the offline case. DetailTest imports the static helpers main, grid, tap,
 * drawer and search. main, drawer and search each click through the running app and then take the
 * next started activity, so their calls must follow the order in which the screens open. The
 * upcoming test rewrites ApiConstants.UPCOMING_URL and restores it with ApiConstants.init() in a
 * finally block, and the offline test clears the static Sumukhaya_MainAct.ispName first.
 */
package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.MovieAdapter;

import com.facebook.ads.r;
import com.google.android.material.navigation.NavigationView;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.*;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The movie screens reached from the start screen's "rate" button (issue 6). */
public class MovieTest extends AppHarness {

    static Sumukhaya_MainAct main() {
        // The main screen is reached through the start screen's rate button rather than launched
        // directly, so it gets the intent the app itself builds.
        startScreen().findViewById(R.id.ll_rate).performClick();
        return next(Sumukhaya_MainAct.class);
    }

    /** The screen's poster grid once it holds count items. */
    static RecyclerView grid(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.vertical_courses_list);
        // A null adapter means nothing has loaded yet. Waiting for exactly count items, with 0
        // allowed, lets callers know an empty list has really loaded before they check the
        // not-found view.
        waitFor(count + " items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    static void tap(RecyclerView list, int position) {
        // Throws a NullPointerException if the row at position has not been laid out, so callers
        // first wait with grid.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Selects a drawer item through the menu with no flags, firing the same listener a tap would,
     * then returns the next started activity as type screen.
     */
    static <T extends Activity> T drawer(Sumukhaya_MainAct main, int item, Class<T> screen) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return next(screen);
    }

    static MenuItem searchItem(Sumukhaya_MainAct main) {
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search);
    }

    static Sumukhaya_SearchAct search(Sumukhaya_MainAct main, String text) {
        MenuItem item = searchItem(main);
        // The action view is expanded first, as a tap on the icon would do; setQuery with submit
        // set to true then fires the query listener that opens the search screen.
        item.expandActionView();
        ((SearchView) item.getActionView()).setQuery(text, true);
        return next(Sumukhaya_SearchAct.class);
    }

    @Test
    public void mainScreenShowsHomeGridAndAsksForStorage() throws Exception {
        Sumukhaya_MainAct main = main();
        assertTrue(((ViewGroup) main.findViewById(R.id.adView)).getChildAt(0) instanceof r);
        assertEquals(12, grid(main, 12).getAdapter().getItemCount());
        waitFor("the blurred channel image", () -> ((ImageView) main.findViewById(R.id.img_channel2)).getDrawable() != null);
        waitFor("the isp", () -> Sumukhaya_MainAct.ispName != null);
        // Opening the main screen asks for storage with request code 102; the denial is then fed
        // back by hand.
        assertEquals(102, shadowOf(main).getLastRequestedPermission().requestCode);
        main.onRequestPermissionsResult(102, main.storagePermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("You cannot see images without requested permission", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsMatchesAndClearsTheBox() {
        Sumukhaya_MainAct main = main();
        Sumukhaya_SearchAct found = search(main, "the");
        // The search screen is titled with the query, and "the" must match 7 movies of the stub
        // data.
        assertEquals("the", found.getTitle());
        assertEquals(7, grid(found, 7).getAdapter().getItemCount());
        assertSame(found, ((MovieAdapter) grid(found, 7).getAdapter()).context); // the grid's own theme
        // After a submit, the main screen's search box must be collapsed and emptied, ready for
        // the next search.
        MenuItem item = searchItem(main);
        assertFalse(item.isActionViewExpanded());
        assertEquals("", ((SearchView) item.getActionView()).getQuery().toString());
        Sumukhaya_SearchAct none = search(main, "western");
        grid(none, 0);
        assertEquals(View.VISIBLE, none.findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void drawerOpensEveryScreenAndCloses() {
        Sumukhaya_MainAct main = main();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opened without animation, so the drawer is already showing when the selections below are
        // made.
        drawer.openDrawer(8388611, false);
        drawer(main, R.id.nav_category, Sumukhaya_GenreAllAct.class);
        drawer(main, R.id.nav_favorite, Sumukhaya_FavoriteAct.class);
        drawer(main, R.id.nav_popular, Sumukhaya_TheFeaturedAct.class);
        drawer(main, R.id.nav_release, Sumukhaya_MoreAct.class);
        // Kept so the test can check that choosing the dashboard puts a new home fragment in place
        // rather than adding a second one.
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_dashboard, 0);
        waitFor("a new home list in place of the old", () -> main.getSupportFragmentManager().getFragments().size() == 1
                && main.getSupportFragmentManager().getFragments().get(0) != home);
        // Sixty 16 ms steps move the clock on by 960 ms, each followed by computeScroll so the
        // settle animation advances, before the drawer must be closed.
        for (int frame = 0; frame < 60; frame++) { // Robolectric draws no frames: run the drawer's animation
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(8388611));
    }

    @Test
    public void recreatedMainScreenKeepsOneHomeList() {
        startScreen().findViewById(R.id.ll_rate).performClick();
        // The intent the rate button started is handed to the controller, so the main screen is
        // built as the app would build it.
        ActivityController<Sumukhaya_MainAct> main = Robolectric.buildActivity(Sumukhaya_MainAct.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // After recreation, the restored home fragment must not be joined by a second one.
        main.recreate(); // as on rotation
        assertEquals(1, main.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void categoriesOpenTheirMoviesOrNotFound() {
        Sumukhaya_MainAct main = main();
        Sumukhaya_GenreAllAct all = drawer(main, R.id.nav_category, Sumukhaya_GenreAllAct.class);
        RecyclerView categories = grid(all, 4);
        // Categories are laid out two per row, while a genre's movies are three per row.
        assertEquals(2, ((GridLayoutManager) categories.getLayoutManager()).getSpanCount());
        tap(categories, 0);
        Sumukhaya_GenreAct horror = next(Sumukhaya_GenreAct.class);
        assertEquals("Horror", horror.getTitle());
        assertEquals(3, ((GridLayoutManager) grid(horror, 4).getLayoutManager()).getSpanCount());
        // The categories grid can still be tapped after the genre screen opens, so the fourth
        // category is tapped there directly; that genre has no movies.
        tap(categories, 3);
        Sumukhaya_GenreAct western = next(Sumukhaya_GenreAct.class);
        grid(western, 0);
        assertEquals(View.VISIBLE, western.findViewById(R.id.lyt_not_found).getVisibility());
    }

    @Test
    public void upcomingAndFeaturedListMoviesOrNotFound() {
        Sumukhaya_MainAct main = main();
        grid(drawer(main, R.id.nav_release, Sumukhaya_MoreAct.class), 6);
        grid(drawer(main, R.id.nav_popular, Sumukhaya_TheFeaturedAct.class), 6);
        // Points upcoming at the genre address with 4 appended, which the test expects to list
        // nothing.
        ApiConstants.UPCOMING_URL = ApiConstants.GENRE_URL + 4;
        try {
            Sumukhaya_MoreAct none = drawer(main, R.id.nav_release, Sumukhaya_MoreAct.class);
            grid(none, 0);
            assertEquals(View.VISIBLE, none.findViewById(R.id.lyt_not_found).getVisibility());
        } finally {
            // init() puts every address back so later tests see the defaults.
            ApiConstants.init();
        }
    }

    @Test
    public void offlineMainScreenSendsNoRequest() {
        // ispName is static and an earlier test may have set it, so it is cleared here for the
        // final check to mean anything.
        Sumukhaya_MainAct.ispName = null;
        Activity start = startScreen();
        // offline() is called only after the start screen exists, so it is the main screen that
        // opens without a network.
        offline();
        start.findViewById(R.id.ll_rate).performClick();
        Sumukhaya_MainAct main = next(Sumukhaya_MainAct.class);
        // One second of looper time gives any request a chance to start; neither the grid's
        // adapter nor ispName may be set afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((RecyclerView) main.findViewById(R.id.vertical_courses_list)).getAdapter());
        assertNull(Sumukhaya_MainAct.ispName);
    }
}
