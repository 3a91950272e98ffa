/*
 * Shows a three-column grid of video cards fetched page by page from AppConfig.videoUrl. loadPage
 * posts the page number and page size, handing a BrowseCallback that holds this activity, and
 * parseResponse takes a JSON response string, appends the parsed cards to items and refreshes the
 * adapter. onCreate sets up the toolbar, helper, views and banner but does not call initAdapter.
 * initAdapter uses recyclerView and layoutManager, so it must run after initRecycler. A bad
 * response opens a retry/cancel error dialog, and a missing connection opens a retry/cancel
 * network dialog.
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
import app.home.adapter.VideoAdapter;
import app.listener.BrowseAdListener;
import app.listener.BrowseCallback;
import app.listener.BrowseScrollListener;
import app.listener.ErrorCancelListener;
import app.listener.ErrorRetryListener;
import app.listener.NetworkCancelListener;
import app.listener.NetworkRetryListener;
import app.model.VideoCard;
import app.parser.VideoParser;
import app.ui.ads.AppHttpClient;
import app.ui.ads.EndlessScrollListener;

import com.loopj.android.http.RequestParams;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Vighnarajaya_BrowseActivity extends AppCompatActivity {

    public AVLoadingIndicatorView loadingIndicator,loadMoreIndicator;
    public LinearLayout adLayout;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public GridLayoutManager layoutManager;
    /**
     * The same list object is handed to VideoAdapter, so it is only appended to in place. Only
     * initAdapter replaces it.
     */
    public List<VideoCard> items;
    /**
     * initAdapter resets this to 1. loadPage reads its argument, not this field.
     */
    public int page=1;
    /**
     * Ensures helper.checkAdLimit runs only on the first successful response for this activity.
     */
    public boolean isFirstLoad=true;
    public UiHelper helper;
    public Bundle extras;
    public r adView;
    public String title;
    public EndlessScrollListener scrollListener;
    /**
     * Sent as "perpage" with each request.
     */
    public int perPage=20;


    /**
     * Any exception lands in the catch and opens the error dialog, whether from malformed JSON, a
     * missing "scode" key or parser arrays shorter than ids.
     */
    public void parseResponse(String response){
        try {
            JSONObject object=new JSONObject(response);
            if (object.getString("scode").equals("200")){
                // Cleared before checkAdLimit, so later pages skip the check.
                if (isFirstLoad){
                    isFirstLoad=false;
                    helper.checkAdLimit();
                }
                // Both spinners are hidden and the list is shown, whichever of the first load or a
                // later page produced this response.
                helper.hideView(loadingIndicator);
                helper.hideView(loadMoreIndicator);
                helper.showView(recyclerView);
                VideoParser parser=new VideoParser(response);
                parser.parse();

                // ids.length drives the loop, so every other parser array must be at least that
                // long. For example, page 2 with 20 ids turns 20 existing items into 40.
                for (int i=0;i<parser.ids.length;i++){

                    items.add(new VideoCard(parser.ids[i],
                            parser.names[i],
                            parser.descriptions[i],
                            parser.genres[i],
                            parser.paths[i],
                            parser.posters[i],
                            parser.imagePaths[i],
                            parser.menuIds[i],
                            parser.subMenuIds[i],
                            parser.movieTypeIds[i],
                            parser.likes[i],
                            parser.views[i],
                            parser.movieTypeNames[i],
                            parser.menuNames[i],
                            parser.durations[i]));
                }

                // The adapter shares items, so one full refresh covers all rows appended above.
                adapter.notifyDataSetChanged();

            }else {
                // A non-200 reply after cards are already shown only hides the load-more spinner.
                // With an empty list nothing changes here.
                if (items.size()>=1){
                    helper.hideView(loadMoreIndicator);
                }
            }
        }
        catch (Exception e){
            showErrorDialog();
        }

    }

    /**
     * Builds the error dialog from vighnarajaya_layout_error, with "Retry" and "Cancel" labels and
     * the dialog colours from resources. Its listeners are ErrorRetryListener and
     * ErrorCancelListener, each holding this activity.
     */
    public void showErrorDialog(){
        c.a.a.h.a_2 builder = new c.a.a.h.a_2(this);
        builder.a(R.layout.vighnarajaya_layout_error,true);
        builder.M=false;
        builder.m="Retry";
        builder.o="Cancel";
        builder.aa=getResources().getColor(R.color.dialog_background);
        builder.b(getResources().getColor(R.color.dialog_button_color));
        builder.a(getResources().getColor(R.color.dialog_button_color));
        builder.H=false;
        builder.I=false;
        c.a.a.h errorDialog = builder.a();
        if (!errorDialog.isShowing()) errorDialog.show();
        // button callbacks are attached to the builder after the dialog is shown
        builder.w=new ErrorRetryListener(this);
        builder.x=new ErrorCancelListener(this);
    }

    /**
     * Same construction as showErrorDialog, but with the network layout and NetworkRetryListener
     * and NetworkCancelListener.
     */
    public void showNetworkDialog(){
        c.a.a.h.a_2 builder = new c.a.a.h.a_2(this);
        builder.a(R.layout.vighnarajaya_layout_network,true);
        builder.M=false;
        builder.m="Retry";
        builder.o="Cancel";
        builder.aa=getResources().getColor(R.color.dialog_background);
        builder.b(getResources().getColor(R.color.dialog_button_color));
        builder.a(getResources().getColor(R.color.dialog_button_color));
        builder.H=false;
        builder.I=false;
        c.a.a.h networkDialog = builder.a();
        if (!networkDialog.isShowing()) networkDialog.show();
        builder.w=new NetworkRetryListener(this);
        builder.x=new NetworkCancelListener(this);
    }

    /**
     * With no connection, no request is sent and only the network dialog appears, leaving items
     * and page as they were.
     */
    public void loadPage(int page,int perPage){
        if (helper.isNetworkAvailable()){
            RequestParams params = new RequestParams();
            params.put("page",page);
            params.put("perpage",perPage);
            AppHttpClient.createClient().post(AppConfig.videoUrl, params, new BrowseCallback(this));

        }
        else {
            showNetworkDialog();
        }
    }

    /**
     * helper must already exist because the spacing uses helper.dpToPx. setContentView must have
     * run because the views are looked up by id.
     */
    public void initRecycler() {
        recyclerView = (RecyclerView)findViewById(R.id.browse_recycler);
        loadingIndicator=(AVLoadingIndicatorView)findViewById(R.id.browse_process_loading);
        loadMoreIndicator=(AVLoadingIndicatorView)findViewById(R.id.browse_process_load_more);
        // Three columns, matching the span count passed to the spacing decoration below.
        layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(3,helper.dpToPx(8),true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void initAdapter(){
        page=1;
        items=new ArrayList<>();
        adapter = new VideoAdapter(items,this);
        recyclerView.setAdapter(adapter);

        // The scroll listener receives this activity and the same layoutManager the grid uses.
        scrollListener=new BrowseScrollListener(this,layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Only page 1 is requested here.
        loadPage(page,perPage);

    }

    public void readTitle(){
        // extras must be non-null, or this throws. A missing "title" key gives null.
        title =extras.getString("title");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_activity_browse);
        setSupportActionBar((Toolbar) findViewById(R.id.row_toolbar));

        // Created before initRecycler, which needs it for dpToPx.
        helper =new UiHelper(this);
        helper.setTransparentStatusBar();
        extras = getIntent().getExtras();
        readTitle();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title);
        initRecycler();
        // The banner is built with AdConfig.facebookBannerId and placed in ad_layout_browse. It
        // gets a BrowseAdListener holding this activity before b() is called.
        adView = new r(this, AdConfig.facebookBannerId, com.facebook.ads.o.c);
        adLayout=(LinearLayout)findViewById(R.id.ad_layout_browse);
        adLayout.addView(adView);
        adView.setAdListener(new BrowseAdListener(this));
        adView.b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vighnarajaya_main, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // helper.selectHomeTab runs before the banner is released and before super.onDestroy.
        helper.selectHomeTab();
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Neither case returns early, so every item still reaches super.onOptionsItemSelected.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_category:
                startActivity(new Intent(Vighnarajaya_BrowseActivity.this,Vighnarajaya_CategoryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}
