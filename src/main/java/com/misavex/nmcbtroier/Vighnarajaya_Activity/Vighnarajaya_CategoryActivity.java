/*
 * Lists menu sections in a three-column grid. initAdapter creates items and a CategoryAdapter
 * sharing it, then loadCategories posts an empty request to AppConfig.menuUrl with a
 * CategoryCallback holding this activity. onCreate sets up the toolbar, helper, views and banner
 * but does not call initAdapter, which needs recyclerView and so must follow initViews.
 */
package com.misavex.nmcbtroier.Vighnarajaya_Activity;

import android.os.Bundle;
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
import app.home.adapter.CategoryAdapter;
import app.listener.CategoryAdListener;
import app.listener.CategoryCallback;
import app.model.Section;
import app.ui.ads.AppHttpClient;

import com.loopj.android.http.RequestParams;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class Vighnarajaya_CategoryActivity extends AppCompatActivity {

    public AVLoadingIndicatorView loadingIndicator;
    public List<Section> items;
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public UiHelper helper;
    public boolean isFirstLoad=true;
    public r adView;
    public LinearLayout adLayout;

    /**
     * With no connection this returns silently: no request is sent and no dialog is shown.
     */
    public void loadCategories(){
        if (helper.isNetworkAvailable()){
            AppHttpClient.createClient().post(AppConfig.menuUrl, new RequestParams(), new CategoryCallback(this));
        }
    }

    /**
     * Requires helper, since the ten-dp spacing goes through helper.dpToPx. The layout manager is
     * kept only as a local.
     */
    public void initViews() {
        recyclerView = (RecyclerView)findViewById(R.id.category_recycler);
        loadingIndicator=(AVLoadingIndicatorView)findViewById(R.id.category_process_loading);
        GridLayoutManager layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(3,helper.dpToPx(10),true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    /**
     * The adapter and this activity share items, so whatever fills the list must use this same
     * object.
     */
    public void initAdapter(){
        items=new ArrayList<>();
        adapter = new CategoryAdapter(this,items);
        recyclerView.setAdapter(adapter);
        loadCategories();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_activity_category);
        setSupportActionBar((Toolbar) findViewById(R.id.row_toolbar));

        // Created before initViews, which depends on it.
        helper = new UiHelper(this);
        helper.setTransparentStatusBar();

        getSupportActionBar().setTitle("CATEGORY");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initViews();
        // The banner goes into ad_layout_category and gets a CategoryAdListener holding this
        // activity before b() is called.
        adView = new r(this, AdConfig.facebookBannerId, com.facebook.ads.o.c);
        adLayout=(LinearLayout)findViewById(R.id.ad_layout_category);
        adLayout.addView(adView);
        adView.setAdListener(new CategoryAdListener(this));
        adView.b();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled. Every item still reaches the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The home tab is selected before the banner is released.
        helper.selectHomeTab();
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
