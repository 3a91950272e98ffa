/*
 * Shows paged search results as a three-column grid of video cards. The launching intent must
 * supply "search_text", "service" and "title", as SearchActivity does. loadPage posts the page,
 * page size and search text to the URL in service with a SearchResultCallback holding this
 * activity. parseResponse parses the JSON, appends cards to items and refreshes the adapter.
 * onCreate does not call initAdapter, which must follow initRecycler. Three dialogs report
 * problems: a retry/cancel error dialog for a bad response, a retry/cancel network dialog when
 * offline, and a single-button dialog when the first page has no results.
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
import app.data.UiHelper;
import app.home.adapter.VideoAdapter;
import app.listener.EmptySearchRetryListener;
import app.listener.SearchErrorCancelListener;
import app.listener.SearchErrorRetryListener;
import app.listener.SearchNetworkCancelListener;
import app.listener.SearchNetworkRetryListener;
import app.listener.SearchResultAdListener;
import app.listener.SearchResultCallback;
import app.listener.SearchResultScrollListener;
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

public class Vighnarajaya_SearchResultActivity extends AppCompatActivity {


    public AVLoadingIndicatorView loadingIndicator,loadMoreIndicator;
    public LinearLayout adLayout;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public GridLayoutManager layoutManager;
    public EndlessScrollListener scrollListener;
    /**
     * Shared with VideoAdapter, so it is only appended to in place. initAdapter replaces it.
     */
    public List<VideoCard> items;
    /**
     * Reset to 1 by initAdapter. loadPage uses its argument rather than this field.
     */
    public int page=1;
    /**
     * Lets helper.checkAdLimit run once, on the first successful response.
     */
    public boolean isFirstLoad=true;
    public UiHelper helper;
    public Bundle extras;
    public r adView;
    /**
     * service is the URL every page is posted to. title, upper-cased, becomes the toolbar text.
     */
    public String service,title;
    /**
     * Sent as "search_text" with every page request.
     */
    public String searchText;
    /**
     * Sent as "perpage" with each request.
     */
    public int perPage=20;

    /**
     * Any exception, including bad JSON, a missing "scode" or parser arrays shorter than ids,
     * opens the error dialog instead of changing the list.
     */
    public void parseResponse(String response){
        try {
            JSONObject object=new JSONObject(response);
            if (object.getString("scode").equals("200")){
                if (isFirstLoad){
                  isFirstLoad=false;
                    helper.checkAdLimit();
                }
                // A successful page always ends both spinners and shows the list.
                helper.hideView(loadingIndicator);
                helper.hideView(loadMoreIndicator);
                helper.showView(recyclerView);
                VideoParser parser=new VideoParser(response);
                parser.parse();

                // The loop runs over ids.length and indexes every other parser array by the same
                // i. For example, 20 ids on page 1 turns 0 items into 20.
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

                // A single full refresh covers all rows appended above, since the adapter holds
                // items.
                adapter.notifyDataSetChanged();
            }else {
                // A non-200 reply once results exist only hides the load-more spinner. With no
                // results at all, the empty dialog appears instead.
                if (items.size()>=1){
                    helper.hideView(loadMoreIndicator);
                }
                else {
                    showEmptyDialog();
                }
            }
        }
        catch (Exception e){
            showErrorDialog();
        }


    }

    /**
     * Error dialog from vighnarajaya_layout_error with "Retry" and "Cancel". Its listeners are
     * SearchErrorRetryListener and SearchErrorCancelListener, each holding this activity.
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
        builder.w=new SearchErrorRetryListener(this);
        builder.x=new SearchErrorCancelListener(this);
    }

    /**
     * Same construction as showErrorDialog, using the network layout and
     * SearchNetworkRetryListener and SearchNetworkCancelListener.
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
        builder.w=new SearchNetworkRetryListener(this);
        builder.x=new SearchNetworkCancelListener(this);
    }

    /**
     * Unlike the other two dialogs, this one sets only a "Try Again" label and one button colour,
     * and its only listener is an EmptySearchRetryListener.
     */
    public void showEmptyDialog(){
        c.a.a.h.a_2 builder = new c.a.a.h.a_2(this);
        builder.a(R.layout.vighnarajaya_layout_search,true);
        builder.M=false;
        builder.m="Try Again";
        builder.aa=getResources().getColor(R.color.dialog_background);
        builder.b(getResources().getColor(R.color.dialog_button_color));
        builder.H=false;
        builder.I=false;
        c.a.a.h emptyDialog = builder.a();
        if (!emptyDialog.isShowing()) emptyDialog.show();
        builder.w=new EmptySearchRetryListener(this);

    }

    /**
     * With no connection, nothing is posted and the network dialog opens. A null searchText or
     * service from the extras is passed through as is.
     */
    public void loadPage(int page,int perPage){
        if (helper.isNetworkAvailable()){
            RequestParams params = new RequestParams();
            params.put("page",page);
            params.put("perpage",perPage);
            params.put("search_text", searchText);
            AppHttpClient.createClient().post(service, params, new SearchResultCallback(this));

        }
        else {
            showNetworkDialog();
        }
    }

    /**
     * The load-more spinner is hidden up front, so only the main loading indicator shows before
     * the first page arrives.
     */
    public void initRecycler(){
        recyclerView = (RecyclerView)findViewById(R.id.video_list_recycler);
        loadingIndicator=(AVLoadingIndicatorView)findViewById(R.id.video_list_process_loading);
        loadMoreIndicator=(AVLoadingIndicatorView)findViewById(R.id.video_list_process_load_more);
        helper.hideView(loadMoreIndicator);
        // Three columns, matching the span count of the spacing decoration.
        layoutManager=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(3,helper.dpToPx(8),true));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void  initAdapter(){
        page=1;
        items=new ArrayList<>();
        adapter = new VideoAdapter(items,this);
        recyclerView.setAdapter(adapter);

        // The listener gets this activity and the grid's own layoutManager.
        scrollListener =new SearchResultScrollListener(this,layoutManager);
        recyclerView.addOnScrollListener(scrollListener);
        // Only page 1 is requested here.
        loadPage(page,perPage);

    }
    /**
     * extras must be non-null. Bundle.getString gives null for any missing key, and a null title
     * makes onCreate throw on toUpperCase.
     */
    public void readArgs(){
       searchText =extras.getString("search_text");
        service =extras.getString("service");
        title =extras.getString("title");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_activity_video_list);
        setSupportActionBar((Toolbar) findViewById(R.id.row_toolbar));

        helper =new UiHelper(this);
        helper.setTransparentStatusBar();
        // Must be read before readArgs and before the toolbar title, which uses title.
        extras = getIntent().getExtras();
        readArgs();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(title.toUpperCase());

        initRecycler();
        // The banner goes into ad_layout_video_list and gets a SearchResultAdListener holding this
        // activity before b() is called.
        adView = new r(this, AdConfig.facebookBannerId, com.facebook.ads.o.c);
        adLayout=(LinearLayout)findViewById(R.id.ad_layout_video_list);
        adLayout.addView(adView);
        adView.setAdListener(new SearchResultAdListener(this));
        adView.b();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.vighnarajaya_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The category entry opens CategoryActivity on top of this screen. Both cases fall through
        // to super.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_category:
                startActivity(new Intent(Vighnarajaya_SearchResultActivity.this,Vighnarajaya_CategoryActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The home tab is selected before the banner is released and before super.onDestroy.
        helper.selectHomeTab();
        if (adView != null) {
            adView.a();
        }
        super.onDestroy();
    }
}
