/*
 * Search screen that takes a keyword and, on submit, opens SearchResultActivity with the keyword,
 * AppConfig.searchUrl and a title in its extras. It also loads a one-column list of sections from
 * AppConfig.menuUrl through a SearchCallback that holds this activity. onCreate runs initViews,
 * then initAdapter, which needs recyclerView. It then wires a text watcher, an editor-action
 * listener and click listeners on the close button and search card, each built with this activity.
 * There is no banner, so onDestroy only selects the home tab.
 */
package com.misavex.nmcbtroier.Vighnarajaya_Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.data.AppConfig;
import app.data.UiHelper;
import app.home.adapter.CategoryAdapter;
import app.listener.SearchCallback;
import app.listener.SearchCardClickListener;
import app.listener.ClearSearchClickListener;
import app.listener.SearchEditorActionListener;
import app.listener.SearchTextWatcher;
import app.model.Section;
import app.ui.ads.AppHttpClient;

import com.loopj.android.http.RequestParams;

import com.misavex.nmcbtroier.R;

import java.util.ArrayList;
import java.util.List;

public class Vighnarajaya_SearchActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public EditText searchInput;
    public CardView searchCard;
    public ImageView closeButton,searchIcon;
    public CategoryAdapter adapter;
    public List<Section> items;
    public UiHelper helper;

    /**
     * Only an exactly empty input is refused with a toast. A keyword of just spaces is passed on
     * unchanged.
     */
    public void submitSearch(){
        if (searchInput.getText().toString().equals("")){
            Toast.makeText(this,"Please enter search keyword",Toast.LENGTH_SHORT).show();
        }
        else {
            ((InputMethodManager) helper.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
            Intent intent = new Intent(this,Vighnarajaya_SearchResultActivity.class);
            // These keys and values are what SearchResultActivity.readArgs reads: "search_text"
            // becomes the query, "service" the URL posted to, and "title" the toolbar text.
            final Bundle args = new Bundle();
            args.putString("search_text", searchInput.getText().toString());
            args.putString("service", AppConfig.searchUrl);
            args.putString("title", "Search Result");
            intent.putExtras(args);
            startActivity(intent);
        }
    }

    /**
     * Posts an empty request to the same menu URL used by CategoryActivity. With no connection it
     * does nothing.
     */
    public void loadItems(){
        if (helper.isNetworkAvailable()){
            AppHttpClient.createClient().post(AppConfig.menuUrl, new RequestParams(), new SearchCallback(this));
        }
    }


    /**
     * Views are looked up by id, so this must follow setContentView. helper must exist for dpToPx.
     */
    public void initViews(){
        recyclerView = (RecyclerView) findViewById(R.id.search_reycler);
        searchInput =(EditText)findViewById(R.id.search_txt_search);
        closeButton =(ImageView)findViewById(R.id.search_img_close);
        searchCard =(CardView)findViewById(R.id.search_card_search);
        searchIcon =(ImageView)findViewById(R.id.search_card_img_search);
        searchIcon.setImageResource(R.drawable.vighnarajaya_ic_gradient3);
        // A single column, matched by the span count of 1 given to the spacing decoration.
        GridLayoutManager layoutManager = new GridLayoutManager(this,1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new UiHelper.GridSpacingItemDecoration(1,helper.dpToPx(10),false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void initAdapter(){
        items=new ArrayList<>();
        adapter = new CategoryAdapter(this,items);
        recyclerView.setAdapter(adapter);
        loadItems();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vighnarajaya_activity_search);
        setSupportActionBar((Toolbar) findViewById(R.id.row_toolbar));

        helper = new UiHelper(this);
        helper.setTransparentStatusBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("SEARCH");

        initViews();
        // Runs right after initViews, since it needs recyclerView, and triggers loadItems
        // immediately.
        initAdapter();
        searchInput.addTextChangedListener(new SearchTextWatcher(this));
        closeButton.setOnClickListener(new ClearSearchClickListener(this));
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchCard.setOnClickListener(new SearchCardClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onDestroy() {
        // No banner is created here, so only the home tab is selected before super.onDestroy.
        helper.selectHomeTab();
        super.onDestroy();
    }
}
