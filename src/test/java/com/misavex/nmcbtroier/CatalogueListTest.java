package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppConfig;
import app.ui.ads.AdEventListener;

import com.facebook.ads.AdSettingsStub;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Support.Vighnarajaya_AdDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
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

    private Vighnarajaya_MainActivity main;

    @Before
    public void openMain() {
        startScreen().findViewById(R.id.ll_start).performClick();
        main = next(Vighnarajaya_MainActivity.class);
    }

    @After
    public void reset() {
        AdSettingsStub.fill = false;
    }

    /** The data's video names, in the data's order. */
    private static List<String> names() throws Exception {
        JSONArray videos = StubServer.data("videos.json").getJSONArray("app_video");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < videos.length(); i++) {
            names.add(videos.getJSONObject(i).getString("app_video_name"));
        }
        return names;
    }

    /** Checks the grid's columns and that its first card shows that name and a poster. */
    private static void assertFirstCard(RecyclerView recycler, int columns, String name) {
        assertEquals(columns, ((GridLayoutManager) recycler.getLayoutManager()).getSpanCount());
        waitFor("the first card", () -> recycler.getChildCount() > 0);
        View card = recycler.getChildAt(0);
        assertEquals(name, ((TextView) card.findViewById(R.id.item_video_name)).getText().toString());
        waitFor("its poster", () -> ((ImageView) card.findViewById(R.id.item_video_img)).getDrawable() != null);
    }

    private static h dialog() {
        return (h) ShadowDialog.getLatestDialog();
    }

    private Vighnarajaya_SearchResultActivity search(Vighnarajaya_SearchActivity search, String text) {
        search.searchInput.setText(text);
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return next(Vighnarajaya_SearchResultActivity.class);
    }

    @Test
    public void browsePagesUntilThePastTheLastPage() throws Exception {
        main.findViewById(R.id.bottom_layout_browse).performClick();
        Vighnarajaya_BrowseActivity browse = next(Vighnarajaya_BrowseActivity.class);
        assertEquals("BROWSE", browse.getSupportActionBar().getTitle());
        // the first page fills the screen, so the second follows at once
        waitFor("two pages", () -> browse.items.size() == 40 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        assertEquals(View.GONE, browse.loadingIndicator.getVisibility());
        assertFirstCard(browse.recyclerView, 3, names().get(0));
        browse.recyclerView.scrollBy(0, 100000);
        assertEquals(3, browse.page);
        assertEquals(View.VISIBLE, browse.loadMoreIndicator.getVisibility());
        // the last page (5 videos) is near the end again, so the page past it is asked for and hides the indicator
        waitFor("the page past the last", () -> browse.page == 4 && browse.loadMoreIndicator.getVisibility() == View.GONE);
        assertEquals(names(), browse.items.stream().map(card -> card.name).collect(java.util.stream.Collectors.toList()));
    }
}
