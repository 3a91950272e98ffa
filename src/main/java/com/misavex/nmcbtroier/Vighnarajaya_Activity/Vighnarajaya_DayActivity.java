/*
 * Shows a three-column grid of movies fetched from AppConfig.dayUrl, titled from the launching
 * intent's "title" extra. initAdapter creates items and a DayAdapter sharing that list, then
 * loadDays posts an empty request with a DayCallback holding this activity. onCreate sets up the
 * views and banner but does not call initAdapter, which must come after initViews because it uses
 * recyclerView. The options menu can open CategoryActivity.
 */
package com.misavex.nmcbtroier.Vighnarajaya_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.ads.AdConfig;
import app.data.AppConfig;
import app.data.UiHelper;
import app.home.adapter.DayAdapter;
import app.listener.DayAdListener;
import app.listener.DayCallback;
import app.model.Movie;
import app.ui.ads.AppHttpClient;

import com.loopj.android.http.RequestParams;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class Vighnarajaya_DayActivity extends AppCompatActivity {

    public AVLoadingIndicatorView loadingIndicator;
    public List<Movie> items;
    public DayAdapter adapter;
    public RecyclerView recyclerView;
    public UiHelper helper;
    public boolean isFirstLoad=true;
    public r adView;
    public LinearLayout adLayout;
    public Bundle extras;
    public String title;

    /**
     * Without a connection nothing is requested and nothing is shown.
     */
    public void loadDays(){
        if (helper.isNetworkAvailable()){
            AppHttpClient.createClient().post(AppConfig.dayUrl, new RequestParams(), new DayCallback(this));
        }
    }

    /**
     * Uses eight-dp spacing converted by helper.dpToPx, so helper must be set first.
     */
    public void initViews() {
        recyclerView = (RecyclerView)findViewById(R.id.day_recycler);
        loadingIndicator=(AVLoadingIndicatorView)findViewById(R.id.day_process_loading);
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(3,helper.dpToPx(8),true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * Any loader must add to this same items object for the adapter to see the rows.
     */
    public void initAdapter(){
        items=new ArrayList<>();
        adapter = new DayAdapter(this,items);
        recyclerView.setAdapter(adapter);
        loadDays();
    }
    public void readTitle(){
        // extras must be non-null. A missing key leaves title null.
        title =extras.getString("title");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_activity_day);
        setSupportActionBar((Toolbar) findViewById(R.id.row_toolbar));

        helper = new UiHelper(this);
        helper.setTransparentStatusBar();
        // Read before the toolbar title is set, since readTitle fills title from these extras.
        extras = getIntent().getExtras();
        readTitle();

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);

        initViews();
        // The banner sits in ad_layout_day and gets a DayAdListener holding this activity before
        // b() is called.
        adView = new r(this, AdConfig.facebookBannerId, com.facebook.ads.o.c);
        adLayout=(LinearLayout)findViewById(R.id.ad_layout_day);
        adLayout.addView(adView);
        adView.setAdListener(new DayAdListener(this));
        adView.b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vighnarajaya_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The category entry opens CategoryActivity without closing this screen. Both paths fall
        // through to super.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_category:
                startActivity(new Intent(Vighnarajaya_DayActivity.this,Vighnarajaya_CategoryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // selectHomeTab runs before the banner release and before super.onDestroy.
        helper.selectHomeTab();
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
