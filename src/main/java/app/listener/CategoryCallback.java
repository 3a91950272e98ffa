/*
 * Handles the category screen's menu answer. The first success clears isFirstLoad and calls
 * checkAdLimit once. Each success hides the loading indicator, appends the sections read from the
 * body to the screen's list and notifies its adapter. A failure only hides the indicator.
 */
package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;

import app.model.Genre;
import app.model.Section;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the menu request on the category screen: one section per menu, shown in the grid.
 */
public class CategoryCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_CategoryActivity activity;

    public CategoryCallback(Vighnarajaya_CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // isFirstLoad makes checkAdLimit run for the first successful answer only, not for each
        // reload.
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.helper.checkAdLimit();
        }
        activity.helper.hideView(activity.loadingIndicator);
        readSections(new String(responseBody), activity.items);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.helper.hideView(activity.loadingIndicator);
    }

    /**
     * Adds a section per entry of "app_menu": its name, its description and its sub-menus as
     * genres. A malformed answer is only logged.
     */
    public static void readSections(String response, List<Section> items) {
        try {
            JSONArray menus = new JSONObject(response).getJSONArray("app_menu");
            for (int i = 0; i < menus.length(); i++) {
                JSONObject menu = menus.getJSONObject(i);
                JSONArray subMenus = menu.getJSONArray("app_sub_menu");
                List<Genre> genres = new ArrayList<>();
                for (int g = 0; g < subMenus.length(); g++) {
                    genres.add(new Genre(subMenus.getJSONObject(g).getString("app_sub_menu_name")));
                }
                items.add(new Section(menu.getString("app_menu_name"), menu.getString("app_menu_desc"), genres));
            }
        } catch (JSONException e) {
            // A JSONException stops the loop where it occurs, so sections added before the bad
            // entry stay in the list and are still shown when onSuccess notifies.
            e.printStackTrace();
        }
    }
}
