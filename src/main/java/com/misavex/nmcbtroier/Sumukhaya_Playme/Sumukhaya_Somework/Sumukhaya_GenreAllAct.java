/*
 * Lists all categories in a two-column grid. onCreate calls loadAds first, then sets up the views
 * and, when a network is up, runs CategoryLoadTask on CATEGORIES_URL. The task shows the spinner
 * through setLoading, fetches the body off the main thread, and parses each entry of the results
 * array into a CategoryItem with an id and a name. It then calls updateList, whose refreshList
 * rebuilds the adapter over the categories list and shows the not-found layout when it holds
 * nothing.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import app.movies.core.common.data.NetworkHelper;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.listeners.GenreAllAdListener;

import app.movies.core.common.data.ApiConstants;
import app.movies.core.common.data.CategoryAdapter;
import app.movies.core.common.data.CategoryItem;
import app.movies.core.common.data.ItemOffsetDecoration;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Sumukhaya_GenreAllAct extends AppCompatActivity {


    public RelativeLayout adContainer;
    /**
     * Created in loadAds, which onCreate calls before any other setup; onDestroy calls a() on it.
     */
    public r adView;
    /**
     * Created once in onCreate, appended to by CategoryLoadTask, and wrapped by a new
     * CategoryAdapter on each refreshList.
     */
    public ArrayList<CategoryItem> categories;
    public CategoryAdapter categoryAdapter;
    public RecyclerView categoriesList;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_activity_category);
        Toolbar toolbar = findViewById(R.id.toolbar);
        loadAds();
        setTitle("Category Movies");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        categories = new ArrayList<>();

        notFoundLayout = findViewById(R.id.lyt_not_found);
        progressBar = findViewById(R.id.progressBar);

        categoriesList = findViewById(R.id.vertical_courses_list);
        categoriesList.setHasFixedSize(true);
        // Two columns per row: five categories, for example, fill rows of 2, 2 and 1.
        categoriesList.setLayoutManager(new GridLayoutManager(this, 2));
        categoriesList.addItemDecoration(new ItemOffsetDecoration(this, R.dimen.item_offset));
        // The request is sent only when a network is up; otherwise the list and the
        // not-found layout stay as inflated.
        if (NetworkHelper.isConnected(this)) {
            CategoryLoadTask categoryLoadTask = new CategoryLoadTask();
            categoryLoadTask.execute(ApiConstants.CATEGORIES_URL);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, while the activity is still alive.
        adView.a();
        super.onDestroy();
    }

    public void loadAds() {
        adContainer = findViewById(R.id.adView);

        String placementId = AdConfig.facebookBannerId;
        adView = new r(getApplicationContext(), placementId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.b();
        adView.setAdListener(new GenreAllAdListener(this));

        // Runs on each onCreate, so again whenever the activity is recreated.
        InterstitialManager.showInterstitial(getApplicationContext());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loading hides both the list and the not-found layout; finishing shows the list and leaves
     * notFoundLayout for onPostExecute or refreshList to set.
     */
    public static void setLoading(Sumukhaya_GenreAllAct activity, boolean loading) {
        if (loading) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.categoriesList.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.categoriesList.setVisibility(View.VISIBLE);
        }
    }

    public static void updateList(Sumukhaya_GenreAllAct activity) {
        activity.refreshList();
    }

    public static LinearLayout getNotFoundLayout(Sumukhaya_GenreAllAct activity) {
        return activity.notFoundLayout;
    }

    /**
     * A new adapter is built on each call rather than updating the old one.
     */
    public final void refreshList() {
        categoryAdapter = new CategoryAdapter(this, categories);
        categoriesList.setAdapter(categoryAdapter);

        // Reads the adapter's items field and treats null as zero; a count of 0 shows the
        // not-found layout, while a count of 3 hides it.
        int count = categoryAdapter.items != null ? categoryAdapter.items.size() : 0;
        if (count == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }
    }

    private class CategoryLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(Sumukhaya_GenreAllAct.this, true);
        }

        @Override
        public Object doInBackground(Object[] uri) {
            // onPostExecute casts this result to String, so fetch must return a String or null.
            return NetworkHelper.fetch((String) uri[0]);
        }

        @Override
        public void onPostExecute(Object result) {
            String jsonResponse = (String) result;
            super.onPostExecute(jsonResponse);
            setLoading(Sumukhaya_GenreAllAct.this, false);

            // A null or empty body shows the not-found layout and returns without calling
            // updateList.
            if (jsonResponse == null || jsonResponse.length() == 0) {
                getNotFoundLayout(Sumukhaya_GenreAllAct.this).setVisibility(View.VISIBLE);
                return;
            }
            try {
                JSONObject resObject = new JSONObject(jsonResponse);
                JSONArray dataArray = resObject.getJSONArray(ApiConstants.RESULTS_KEY);
                // A missing or mistyped key in any entry, including CATEGORY_EXTRA_KEY, throws
                // JSONException and ends the loop before that entry is added; entries added
                // earlier stay. For example, if the second of four entries lacks
                // CATEGORY_NAME_KEY, one category shows.
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject jsonObject = dataArray.getJSONObject(i);

                    CategoryItem categoryItem = new CategoryItem();
                    categoryItem.id = jsonObject.getInt(ApiConstants.CATEGORY_ID_KEY);
                    categoryItem.name = jsonObject.getString(ApiConstants.CATEGORY_NAME_KEY);

                    jsonObject.getString(ApiConstants.CATEGORY_EXTRA_KEY);
                    categories.add(categoryItem);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Runs after a full parse and after a caught JSONException alike, showing whatever
            // entries were added.
            updateList(Sumukhaya_GenreAllAct.this);
        }
    }

}
