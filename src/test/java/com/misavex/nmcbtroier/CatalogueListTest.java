/*
 * Opens the catalogue main screen through the start screen before every test, then drives each
 * list screen it leads to. The results are checked against StubServer's videos.json. Screens are
 * reached by clicks, drawer actions or menu items; the started activity is taken with next, and
 * waitFor polls while the main looper runs. Some tests swap a static AppConfig URL to make a load
 * fail and restore it in a finally block, because the static value would otherwise leak into later
 * tests. The last two tests cover the ad dialog's opening pattern and timer, and the cap on the
 * favourites table.
 */
package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.ui.ads.AdEventListener;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Support.Vighnarajaya_AdDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import c.a.a.h;
import server.StubServer;

/** The catalogue list screens opened from the catalogue main screen, and the ad dialog (issue 9). */
public class CatalogueListTest extends AppHarness {

    /**
     * Set afresh by openMain before each test.
     */
    private Vighnarajaya_MainActivity main;

    @Before
    public void openMain() {
        // Clicking "start" on the start screen starts the main activity, which next then builds
        // and runs up to resumed.
        startScreen().findViewById(R.id.ll_start).performClick();
        main = next(Vighnarajaya_MainActivity.class);
    }

    /** The data's video names, in the data's order. */
    private static List<String> names() throws Exception {
        // Expected names are read from the server's own data file, so the assertions follow the
        // data rather than values written into the test.
        JSONArray videos = StubServer.data("videos.json").getJSONArray("app_video");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < videos.length(); i++) {
            names.add(videos.getJSONObject(i).getString("app_video_name"));
        }
        return names;
    }

    /** Checks the grid's columns and that its first card shows that name and a poster. */
    private static void assertFirstCard(RecyclerView recycler, int columns, String name) {
        // The column count is checked at once, while the card and its poster get waits because
        // both are filled in after the screen starts.
        assertEquals(columns, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        waitFor("the first card", () -> recycler.getChildCount() > 0);
        View card = recycler.getChildAt(0);
        assertEquals(name, ((TextView) card.findViewById(R.id.item_video_name)).getText().toString());
        // The poster drawable is set later than the name, so it needs its own wait.
        waitFor("its poster", () -> ((ImageView) card.findViewById(R.id.item_video_img)).getDrawable() != null);
    }

    /** Runs the action and returns the dialog it opened. */
    private static h newDialog(Runnable action) {
        // Counting the dialogs first lets the wait tell a newly opened dialog apart from ones that
        // earlier steps left in the list.
        int shown = ShadowDialog.getShownDialogs().size();
        action.run();
        waitFor("a dialog", () -> ShadowDialog.getShownDialogs().size() > shown);
        // The cast relies on the app showing these dialogs as class h.
        return (h) ShadowDialog.getLatestDialog();
    }

    private Vighnarajaya_SearchResultActivity search(Vighnarajaya_SearchActivity search, String text) {
        search.searchInput.setText(text);
        // Sends the keyboard's search action, which is expected to start the results screen that
        // next then builds.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(Vighnarajaya_SearchResultActivity.class);
    }

    @Test
    public void browsePagesUntilPastTheLastPage() throws Exception {
        main.findViewById(R.id.bottom_layout_browse).performClick();
        Vighnarajaya_BrowseActivity browse = next(Vighnarajaya_BrowseActivity.class);
        assertEquals("BROWSE", browse.getSupportActionBar().getTitle());
        // the first page fills the screen, so the second follows at once
        waitFor("two pages", () -> browse.items.size() == 40 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        assertEquals(View.GONE, browse.loadingIndicator.getVisibility());
        assertFirstCard(browse.recyclerView, 3, names().get(0));
        // Scrolling far past the end asks for the next page, and page is read right after the
        // scroll, so it must already be 3 while the indicator shows.
        browse.recyclerView.scrollBy(0, 100000);
        assertEquals(3, browse.page);
        assertEquals(View.VISIBLE, browse.loadMoreIndicator.getVisibility());
        // the last page (5 videos) is near the end again, so the page past it is asked for and hides the indicator
        waitFor("the page past the last", () -> browse.page == 4 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        // Every video in the data must appear exactly once and in the data's order, which shows
        // that no page was repeated or skipped.
        assertEquals(names(), browse.items.stream().map(card -> card.name).collect(Collectors.toList()));
    }

    @Test
    public void browseErrorRetriesAndOfflineNetworkDialogCancels() {
        String url = AppConfig.videoUrl;
        // a path the catalogue does not serve: the server answers its config document, which has no scode
        AppConfig.videoUrl = url.replace("fetch_video", "fetch_nothing");
        Vighnarajaya_BrowseActivity[] browse = new Vighnarajaya_BrowseActivity[1];
        // The try/finally puts the URL back even if no dialog opens, because AppConfig is shared
        // with later tests.
        try {
            // The browse screen is started inside the action, so the dialog count is taken before
            // its load fails.
            h error = newDialog(() -> {
                main.navigationView.getMenu().performIdentifierAction(R.id.nav_browse, 0);
                browse[0] = next(Vighnarajaya_BrowseActivity.class);
            });
            // The URL is restored before button1 is pressed, so the retry loads from the real
            // path.
            AppConfig.videoUrl = url;
            error.findViewById(android.R.id.button1).performClick();
            assertFalse(error.isShowing());
        } finally {
            AppConfig.videoUrl = url;
        }
        // After the retry, both pages must load.
        waitFor("the pages", () -> browse[0].items.size() == 40);
        offline();
        // Offline, scrolling to the end is expected to open a network dialog instead of loading
        // another page.
        h network = newDialog(() -> browse[0].recyclerView.scrollBy(0, 100000));
        network.findViewById(android.R.id.button2).performClick();
        // Pressing button2 on the network dialog finishes the browse screen.
        assertTrue(browse[0].isFinishing());
    }

    @Test
    public void categoryShowsTheMenusSections() throws Exception {
        main.findViewById(R.id.bottom_layout_category).performClick();
        Vighnarajaya_CategoryActivity category = next(Vighnarajaya_CategoryActivity.class);
        JSONArray menus = StubServer.data("videos.json").getJSONArray("app_menu");
        // Waits for both the items and a drawn row, because the first row's views are read next.
        waitFor("the sections", () -> category.items.size() == menus.length() && category.recyclerView.getChildCount() > 0);
        assertEquals(3, ((GridLayoutManager) category.recyclerView.getLayoutManager()).getSpanCount());
        View first = category.recyclerView.getChildAt(0);
        assertEquals(menus.getJSONObject(0).getString("app_menu_name"),
                ((TextView) first.findViewById(R.id.item_section_tv_title)).getText().toString());
        // The genres line is compared with fixed text rather than read from the data.
        assertEquals("Comedy, Drama, Fantasy", ((TextView) first.findViewById(R.id.item_section_tv_genres)).getText().toString());
    }

    @Test
    public void dayShowsTheMoviesOfTheDay() {
        // clickMenuItem fires the options item the same way a user tap would.
        shadowOf(main).clickMenuItem(R.id.menu_day);
        Vighnarajaya_DayActivity day = next(Vighnarajaya_DayActivity.class);
        assertEquals("MOVIES OF THE DAY", day.getSupportActionBar().getTitle());
        // The first card is checked against the first loaded item rather than the data file.
        waitFor("the movies", () -> day.items.size() == 10);
        assertFirstCard(day.recyclerView, 3, day.items.get(0).name);
    }

    @Test
    public void searchBoxRules() {
        shadowOf(main).clickMenuItem(R.id.menu_search);
        Vighnarajaya_SearchActivity search = next(Vighnarajaya_SearchActivity.class);
        // The search screen first fills with four sections in a single column.
        waitFor("the sections", () -> search.items.size() == 4);
        assertEquals(1, ((GridLayoutManager) search.recyclerView.getLayoutManager()).getSpanCount());
        // Typing shows the close button, and clicking it clears the text and hides the button
        // again.
        search.searchInput.setText("noir");
        assertEquals(View.VISIBLE, search.closeButton.getVisibility());
        search.closeButton.performClick();
        assertEquals("", search.searchInput.getText().toString());
        assertEquals(View.GONE, search.closeButton.getVisibility());
        // With the box empty, both the keyboard action and the search card are expected to show a
        // toast, which makes two toasts in all.
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.searchCard.performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Please enter search keyword", ShadowToast.getTextOfLatestToast());
        // A non-empty query reaches the results screen as its searchText.
        assertEquals("noir", search(search, "noir").searchText);
    }

    @Test
    public void resultsListTheMatchesOrOpenTheEmptyDialog() throws Exception {
        shadowOf(main).clickMenuItem(R.id.menu_search);
        Vighnarajaya_SearchActivity search = next(Vighnarajaya_SearchActivity.class);
        Vighnarajaya_SearchResultActivity results = search(search, "man");
        assertEquals("SEARCH RESULT", results.getSupportActionBar().getTitle());
        List<String> matches = new ArrayList<>(names());
        // The expected matches are the data's names that contain "man" in any case, kept in data
        // order.
        matches.removeIf(name -> !name.toLowerCase().contains("man"));
        // As in the browse test, the screen must have moved to page 2 with its indicator hidden
        // before the items are compared.
        waitFor("the matches", () -> results.page == 2 && results.loadMoreIndicator.getVisibility() == View.GONE);
        assertEquals(matches, results.items.stream().map(card -> card.name).collect(Collectors.toList()));
        Vighnarajaya_SearchResultActivity[] none = new Vighnarajaya_SearchResultActivity[1];
        // A query with no match is expected to open a dialog, and the array captures the screen
        // that is built inside the lambda.
        h empty = newDialog(() -> none[0] = search(search, "zzz"));
        empty.findViewById(android.R.id.button1).performClick();
        // Pressing button1 on the empty-result dialog finishes that results screen.
        assertTrue(none[0].isFinishing());
    }

    @Test
    public void popularListIsOrderedByViewsAndItsErrorDialogCancels() throws Exception {
        main.findViewById(R.id.bottom_layout_trending).performClick();
        Vighnarajaya_SearchResultActivity popular = next(Vighnarajaya_SearchResultActivity.class);
        assertEquals("POPULAR MOVIES", popular.getSupportActionBar().getTitle());
        JSONArray videos = StubServer.data("videos.json").getJSONArray("app_video");
        JSONObject most = videos.getJSONObject(0);
        // A linear scan for the most viewed video. On a tie the earliest one stays, because only a
        // strictly larger count replaces it.
        for (int i = 0; i < videos.length(); i++) {
            if (videos.getJSONObject(i).getInt("app_video_view") > most.getInt("app_video_view")) {
                most = videos.getJSONObject(i);
            }
        }
        // The first card must be that video, which shows the list is sorted by views with the
        // highest first.
        assertFirstCard(popular.recyclerView, 3, most.getString("app_video_name"));
        // the same list on a service whose answer has no scode
        popular.getIntent().putExtra("service", System.getProperty("serverUrl") + "isp");
        Vighnarajaya_SearchResultActivity[] broken = new Vighnarajaya_SearchResultActivity[1];
        // A second screen is built from the edited intent, because the running screen has already
        // finished its load.
        h error = newDialog(() -> broken[0] = Robolectric.buildActivity(Vighnarajaya_SearchResultActivity.class,
                popular.getIntent()).setup().get());
        // Pressing button2 on the error dialog finishes the broken screen.
        error.findViewById(android.R.id.button2).performClick();
        assertTrue(broken[0].isFinishing());
    }

    @Test
    public void adDialogOpensEveryFewFirstPagesAndClosesOnAdOrTimer() {
        // Opens the category screen five times; after each load, a pending started activity means
        // the ad dialog was started.
        List<Boolean> opened = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            main.findViewById(R.id.bottom_layout_category).performClick();
            Vighnarajaya_CategoryActivity category = next(Vighnarajaya_CategoryActivity.class);
            waitFor("the sections", () -> !category.items.isEmpty());
            boolean ad = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            opened.add(ad);
            if (ad) {
                Vighnarajaya_AdDialog dialog = next(Vighnarajaya_AdDialog.class);
                // Each ad dialog that opens must finish by itself before the next round.
                waitFor("no fill to close the ad dialog", dialog::isFinishing);
            }
        }
        // The dialog opens on the first and the fourth openings, that is, every third opening
        // starting with the first.
        assertEquals(Arrays.asList(true, false, false, true, false), opened);
        // create() runs only onCreate, which sets the listener and starts the countdown, and the
        // activity is not resumed.
        Vighnarajaya_AdDialog dialog = Robolectric.buildActivity(Vighnarajaya_AdDialog.class).create().get();
        assertTrue(dialog.interstitialAd.h_3 instanceof AdEventListener);
        // an ad that never answers
        dialog.interstitialAd.h_3 = null;
        // The countdown started in onCreate lasts 5000 ms, so after 4 s the dialog is still open
        // and after 6 s in total it has finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void saveFavoriteKeepsOneRowPerIdAndDropsTheOldest() {
        // maxFavorites is lowered to 2 and restored in the finally block, because the value is
        // static.
        int max = AppConfig.maxFavorites;
        AppConfig.maxFavorites = 2;
        try {
            // The repeated "1" must leave only one row. Then "2", "3" and "4" push past the cap of
            // 2 and drop the oldest rows, so "3" and "4" remain.
            for (String id : new String[] {"1", "1", "2", "3", "4"}) {
                main.helper.saveFavorite(id, "n", "d", "g", "v", "p", "i", "m", "s", "t", "l", "w", "tn", "mn", "du");
            }
        } finally {
            AppConfig.maxFavorites = max;
        }
        List<String> ids = new ArrayList<>();
        // Ordering by id lists the rows oldest first.
        Cursor cursor = AppConfig.database.rawQuery("select v_id from db_fav order by id", null);
        while (cursor.moveToNext()) {
            ids.add(cursor.getString(0));
        }
        assertEquals(Arrays.asList("3", "4"), ids);
    }
}
