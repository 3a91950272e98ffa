/*
 * Drives the catalogue main screen reached from the start screen's start button. It covers the
 * first-launch disclaimer, the offline retry dialog, the home rows, the bottom tabs, the drawer,
 * the options menu and the back key. Each test opens a fresh main activity through open or home.
 * Dialogs are answered through press, which checks that the latest dialog is showing before the
 * click and closed after it. The disclaimer answer is stored in db_setting, so later opens within
 * the same test skip the disclaimer until i_disc is reset.
 */
package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.home.adapter.HomeAdapter;
import app.model.Movie;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The catalogue main screen, opened from the start screen's "start" (issue 8). */
public class CatalogueMainTest extends AppHarness {

    /**
     * Text colour of a selected tab; an unselected label is compared with 0xFF9FA8DA.
     */
    private static final int WHITE = 0xFFFFFFFF;

    private static Vighnarajaya_MainActivity open() {
        return open(true);
    }

    /** Presses "start" on the start screen, with or without network. */
    private static Vighnarajaya_MainActivity open(boolean online) {
        Sumukhaya_Miami start = startScreen();
        // The network is cut after the start screen has loaded but before start is pressed, so
        // only the main screen sees the device as offline.
        if (!online) {
            offline();
        }
        start.findViewById(R.id.ll_start).performClick();
        return next(Vighnarajaya_MainActivity.class);
    }

    /** Opens the screen and agrees to the disclaimer of a first launch. */
    private static Vighnarajaya_MainActivity home() {
        Vighnarajaya_MainActivity main = open();
        // button1 is the agree button of the disclaimer.
        press(android.R.id.button1);
        return main;
    }

    private static Dialog press(int button) {
        // Takes the most recent dialog, so callers must press buttons in the order the dialogs
        // appeared.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    /**
     * Consumes the started intent without building its activity, for checks that only need the
     * target or extras.
     */
    private static Intent started(Class<? extends Activity> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends RecyclerView.ViewHolder> T row(Vighnarajaya_MainActivity main, int position) {
        // Scrolling first makes the recycler lay out that position, so a holder exists for it.
        main.mainRecycler.scrollToPosition(position);
        waitFor("row " + position, () -> main.mainRecycler.findViewHolderForAdapterPosition(position) != null);
        // Unchecked cast: the caller's expected holder type must match the row's view type, or a
        // ClassCastException follows at the call site.
        return (T) main.mainRecycler.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void disclaimerIsAskedUntilAgreed() {
        Vighnarajaya_MainActivity main = open();
        // viewTypes stays null until the disclaimer is answered.
        assertNull(main.viewTypes);
        Dialog disclaimer = press(android.R.id.button1);
        assertEquals(4, main.viewTypes.size());
        Cursor setting = AppConfig.database.rawQuery("select i_disc from db_setting", null);
        setting.moveToFirst();
        // Agreeing stores '1' in i_disc.
        assertEquals("1", setting.getString(0));

        // A second open with i_disc already set loads the four rows without a new dialog, so the
        // latest dialog is still the first disclaimer.
        assertEquals(4, open().viewTypes.size());
        assertSame(disclaimer, ShadowDialog.getLatestDialog());

        // Resetting the flag brings the disclaimer back, and pressing button2 declines it and
        // finishes the screen.
        AppConfig.database.execSQL("update db_setting set i_disc='0'");
        Vighnarajaya_MainActivity declined = open();
        press(android.R.id.button2);
        assertTrue(declined.isFinishing());
    }

    @Test
    public void offlineAsksToRetryUntilOnline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so it can be put back after the offline part.
        NetworkInfo online = cm.getActiveNetworkInfo();
        Vighnarajaya_MainActivity main = open(false);
        // The first press agrees to the disclaimer; the second answers the network dialog with
        // retry.
        press(android.R.id.button1);
        Dialog network = press(android.R.id.button1);
        // Retrying while still offline opens a new network dialog instead of showing the closed
        // one again.
        assertNotSame(network, ShadowDialog.getLatestDialog());
        assertEquals(0, main.viewTypes.size());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Once the device is back online, retry loads the four rows.
        press(android.R.id.button1);
        assertEquals(4, main.viewTypes.size());

        Vighnarajaya_MainActivity closed = open(false);
        // The disclaimer was already agreed earlier in this test, so the latest dialog is the
        // network one, and pressing button2 on it finishes the screen.
        press(android.R.id.button2);
        assertTrue(closed.isFinishing());
    }

    @Test
    public void homeRowsLoadAndMoreOpensTheirLists() {
        Vighnarajaya_MainActivity main = home();
        HomeAdapter.SliderViewHolder slider = row(main, 0);
        // The slider row is expected to hold five pages.
        waitFor("slider pages", () -> slider.viewPager.getAdapter() != null && slider.viewPager.getAdapter().getCount() == 5);
        HomeAdapter.DayViewHolder day = row(main, 1);
        waitFor("movies of the day", () -> day.recyclerView.getAdapter().getItemCount() == 10);
        HomeAdapter.PopularViewHolder popular = row(main, 2);
        waitFor("popular movies", () -> popular.recyclerView.getAdapter().getItemCount() == 10);
        HomeAdapter.HomeViewHolder categories = row(main, 3);
        waitFor("home categories", () -> categories.items.size() == 4);
        // The first category and its first movie come from the data, and the poster URL is the
        // server URL joined with the movie's imagePath and poster.
        assertEquals("Silent Era", categories.items.get(0).title);
        Movie first = categories.items.get(0).movies.get(0);
        assertEquals("The General", first.name);
        assertEquals(System.getProperty("serverUrl") + "img/the-general.png", first.imagePath + first.poster);
        assertEquals(View.GONE, categories.loadingIndicator.getVisibility());

        // The day row's "more" link opens the day list with its title, and the popular row's link
        // opens the results screen with the trending URL as its service.
        day.moreText.performClick();
        assertEquals("MOVIES OF THE DAY", next(Vighnarajaya_DayActivity.class).title);
        popular.moreText.performClick();
        assertEquals(AppConfig.trendingUrl, next(Vighnarajaya_SearchResultActivity.class).service);
    }

    @Test
    public void failedRowLoadsOfferRetry() {
        // Both URLs are saved and put back in the finally block, because AppConfig is static.
        String slider = AppConfig.sliderUrl, random = AppConfig.randomUrl;
        Vighnarajaya_MainActivity main;
        try {
            // the ISP lookup answers JSON without "scode"
            AppConfig.sliderUrl = AppConfig.randomUrl = System.getProperty("serverUrl") + "isp";
            main = home();
            // Both the slider and the random load are expected to fail, and each opens its own
            // retry dialog.
            waitFor("two retry dialogs", () -> showing().size() == 2);
        } finally {
            AppConfig.sliderUrl = slider;
            AppConfig.randomUrl = random;
        }
        // Pressing button2 on the first dialog only dismisses it, while button1 on the other
        // retries now that the URLs are restored.
        showing().get(0).findViewById(android.R.id.button2).performClick();
        assertEquals(1, showing().size());
        showing().get(0).findViewById(android.R.id.button1).performClick();
        assertEquals(0, showing().size());
        // After the retry, the slider and popular rows must fill, and the category row is expected
        // to carry exactly one item decoration.
        HomeAdapter.SliderViewHolder pager = row(main, 0);
        waitFor("slider pages", () -> pager.viewPager.getAdapter() != null && pager.viewPager.getAdapter().getCount() == 5);
        HomeAdapter.PopularViewHolder popular = row(main, 2);
        waitFor("popular movies", () -> popular.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(1, ((HomeAdapter.HomeViewHolder) row(main, 3)).recyclerView.getItemDecorationCount());
    }

    private static List<Dialog> showing() {
        // Keeps only the dialogs still on screen, because the shown list also holds dismissed
        // ones.
        return ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
    }

    @Test
    public void bottomTabsHighlightAndOpenTheirScreens() {
        Vighnarajaya_MainActivity main = home();
        main.browseLayout.performClick();
        // Each tab turns its own label white when clicked and starts its screen.
        assertEquals(WHITE, main.browseLabel.getCurrentTextColor());
        started(Vighnarajaya_BrowseActivity.class);
        main.categoryLayout.performClick();
        assertEquals(WHITE, main.categoryLabel.getCurrentTextColor());
        started(Vighnarajaya_CategoryActivity.class);
        main.homeLayout.performClick();
        assertEquals(WHITE, main.homeLabel.getCurrentTextColor());
        // Selecting home turns the category label back to the unselected colour.
        assertEquals(0xFF9FA8DA, main.categoryLabel.getCurrentTextColor());

        main.trendingLayout.performClick();
        assertEquals(WHITE, main.trendingLabel.getCurrentTextColor());
        // The trending tab opens the results screen with the trending URL, and once that screen is
        // destroyed, the main screen shows home as selected again.
        ActivityController<Vighnarajaya_SearchResultActivity> trending =
                Robolectric.buildActivity(Vighnarajaya_SearchResultActivity.class, started(Vighnarajaya_SearchResultActivity.class)).setup();
        assertEquals(AppConfig.trendingUrl, trending.get().service);
        trending.pause().stop().destroy();
        assertEquals(WHITE, main.homeLabel.getCurrentTextColor());
        assertEquals(0xFF9FA8DA, main.trendingLabel.getCurrentTextColor());
    }

    @Test
    public void drawerAndMenuOpenTheirScreens() {
        Vighnarajaya_MainActivity main = home();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        int[] items = {R.id.nav_popular, R.id.nav_recent, R.id.nav_category, R.id.nav_day, R.id.nav_browse, R.id.nav_search, R.id.nav_home};
        // Screens are listed in the same order as items: nav_recent and nav_browse both open the
        // browse screen, and nav_home opens none.
        Class<?>[] screens = {Vighnarajaya_SearchResultActivity.class, Vighnarajaya_BrowseActivity.class,
                Vighnarajaya_CategoryActivity.class, Vighnarajaya_DayActivity.class, Vighnarajaya_BrowseActivity.class,
                Vighnarajaya_SearchActivity.class, null};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened without animation before each item.
            drawer.openDrawer(Gravity.START, false);
            main.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertClosed(drawer);
            Intent intent = shadowOf(main).getNextStartedActivity();
            // A null screen means no activity may be started for that item.
            assertEquals(screens[i] == null ? null : screens[i].getName(), intent == null ? null : intent.getComponent().getClassName());
        }
        shadowOf(main).clickMenuItem(R.id.menu_search);
        started(Vighnarajaya_SearchActivity.class);
        shadowOf(main).clickMenuItem(R.id.menu_day);
        // The day screen receives its title through the "title" extra.
        assertEquals("MOVIES OF THE DAY", started(Vighnarajaya_DayActivity.class).getStringExtra("title"));
    }

    /** Lets the drawer's closing slide run (Robolectric draws no frames) and checks it ended closed. */
    private static void assertClosed(DrawerLayout drawer) {
        // Three steps of 400 ms give the slide 1.2 s, with computeScroll advancing the drawer
        // after each step.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            drawer.computeScroll();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backClosesDrawerThenNeedsTwoPresses() {
        Vighnarajaya_MainActivity main = home();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(Gravity.START, false);
        // The first back only closes the drawer, the second shows the exit toast and keeps the
        // screen, and the third finishes it.
        main.onBackPressed();
        assertClosed(drawer);
        main.onBackPressed();
        assertEquals("Press back again to exit..", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
