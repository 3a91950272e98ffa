/*
 * Runs the main screen: a fullscreen window with a toolbar and a navigation drawer, and a local
 * database with four tables. db_setting then decides whether a disclaimer dialog is shown or the
 * home list is built. The home list is a one-column RecyclerView fed by viewTypes through
 * HomeAdapter: setupContent creates both, and loadRows fills them when a network is available or
 * shows a retry dialog when not. Drawer items, the options menu and four bottom-bar layouts open
 * other screens, and highlightTab recolors the bottom bar. initViews must run before
 * checkDisclaimer, because setupContent uses the views it finds.
 */
package com.misavex.nmcbtroier;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.BrowseClickListener;
import app.menu.CategoryClickListener;
import app.menu.CloseDialogListener;
import app.menu.DisclaimerAgreeListener;
import app.menu.ExitDialogListener;
import app.menu.HomeClickListener;
import app.menu.MainNetworkRetryListener;
import app.menu.VideoListClickListener;
import app.home.adapter.HomeAdapter;
import app.data.AppConfig;
import app.data.UiHelper;
import app.model.ViewType;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchActivity;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class Vighnarajaya_MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    public NavigationView navigationView;

    public RecyclerView mainRecycler;
    /**
     * True for two seconds after a back press outside the drawer; onBackPressed leaves the screen
     * only while it is set.
     */
    public boolean backPressed = false;

    public List<ViewType> viewTypes;
    public HomeAdapter adapter;
    public UiHelper helper;
    /**
     * Set in onCreate to the most recently created activity; highlightTab reads most of its colors
     * through it.
     */
    public static Vighnarajaya_MainActivity instance;

    public LinearLayout homeLayout, trendingLayout, browseLayout, categoryLayout;
    public TextView homeLabel, trendingLabel, browseLabel, categoryLabel;
    public ImageView homeIcon, trendingIcon, browseIcon, categoryIcon;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing the same value as flag and mask turns on fullscreen and leaves other window
        // flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.vighnarajaya_activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Set before the helper and any dialog or listener is made, so anything that reads
        // instance afterwards sees this activity.
        instance = this;
        helper = new UiHelper(this);

        // The handle is kept in the static AppConfig.database and opened in private mode;
        // checkDisclaimer and the table setup below both use it.
        AppConfig.database = helper.activity.openOrCreateDatabase("hd_free_old_movies_2019", MODE_PRIVATE, null);
        // With "if not exists", each onCreate can run these four statements even when the tables
        // already exist; db_fav stores favourites with an auto-increment id and fifteen text
        // columns.
        AppConfig.database.execSQL("create table if not exists db_fav(id INTEGER PRIMARY KEY AUTOINCREMENT,v_id text,v_name text,v_video_desc text,v_video_genre text,v_video_id text,v_poster text,v_image text,menu_id text,submenu_id text,type_id text,likes text,views text,v_type_name text,menu_name text,v_duration text)");
        AppConfig.database.execSQL("create table if not exists db_setting(i_disc text)");
        AppConfig.database.execSQL("create table if not exists db_f_ad(ad_limit text)");
        AppConfig.database.execSQL("create table if not exists db_adu(ad_limit text)");

        helper.setTransparentStatusBar();


        // getSupportActionBar returns the toolbar set at the setSupportActionBar call above, which
        // is why that call must come first.
        getSupportActionBar().setTitle(getString(R.string.app_name));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState makes the toolbar icon match whether the drawer is open or closed.
        toggle.syncState();


        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // checkDisclaimer may call setupContent, which sets an adapter on mainRecycler and tints
        // the bottom icons. Calling it before initViews would hit null views.
        initViews();
        checkDisclaimer();
        // Each bottom-bar listener is given this activity.
        homeLayout.setOnClickListener(new HomeClickListener(this));
        trendingLayout.setOnClickListener(new VideoListClickListener(this));
        browseLayout.setOnClickListener(new BrowseClickListener(this));
        categoryLayout.setOnClickListener(new CategoryClickListener(this));

    }

    /**
     * This needs viewTypes and adapter from setupContent. Each online call appends ViewType 0 to 3
     * without clearing what is already in the list.
     */
    public void loadRows(){
        if(helper.isNetworkAvailable()){
            // For example, two online calls with no setupContent between them leave eight entries:
            // 0, 1, 2, 3, 0, 1, 2, 3.
            for (int i = 0; i < 4; i++) {
                ViewType viewType = new ViewType(i);
                viewTypes.add(viewType);
            }

            // One full refresh after the batch, rather than one per added row.
            adapter.notifyDataSetChanged();
        }else{
           // When offline, nothing is added to viewTypes, and the list stays as it was.
           showNetworkDialog();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home has no branch body, so selecting it only closes the drawer below.
        if (id == R.id.nav_home) {

        } else if (id == R.id.nav_popular) {
            Intent intent = new Intent(this, Vighnarajaya_SearchResultActivity.class);
            Bundle bundle = new Bundle();
            // Popular sends an empty ids string, a title and AppConfig.trendingUrl as the service
            // to the search result screen.
            bundle.putString("ids", "");
            bundle.putString("title", "Popular Movies");
            bundle.putString("service", AppConfig.trendingUrl);
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.nav_recent) {
            // Recent and Browse open the same browse screen and differ only in the title extra.
            Intent intent = new Intent(this, Vighnarajaya_BrowseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "RECENTLY ADDED");
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.nav_category) {
            Intent intent = new Intent(this, Vighnarajaya_CategoryActivity.class);
            startActivity(intent);

        }  else if (id == R.id.nav_day) {
            Intent intent = new Intent(this, Vighnarajaya_DayActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "MOVIES OF THE DAY");
            intent.putExtras(bundle);
            startActivity(intent);

        } else if (id == R.id.nav_browse) {
            Intent intent = new Intent(this, Vighnarajaya_BrowseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title", "BROWSE");
            intent.putExtras(bundle);
            startActivity(intent);

        }else if (id == R.id.nav_search) {
            Intent intent = new Intent(this, Vighnarajaya_SearchActivity.class);
            startActivity(intent);

        }

        // Every selection, including ids not matched above, closes the drawer, and returning true
        // marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Positions 0, 1, 2 and 4 make the home, trending, browse and category tab white and the rest
     * the bottom-menu color. Position 3 leaves all four in the bottom-menu color, and any other
     * value changes nothing. Only the position 0 branch catches exceptions and ignores them, so a
     * failure there can leave the tabs partly recolored.
     */
    public void highlightTab(int position) {
        if (position == 0) {
            try {
                helper.tintImage(homeIcon, R.color.white);
                helper.tintImage(trendingIcon, R.color.bottom_menu_icon_color);
                helper.tintImage(browseIcon, R.color.bottom_menu_icon_color);
                helper.tintImage(categoryIcon, R.color.bottom_menu_icon_color);

                homeLabel.setTextColor(getResources().getColor(R.color.white));
                trendingLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
                browseLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
                categoryLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            }catch (Exception e){

            }
        } else if (position == 1) {
            helper.tintImage(homeIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(trendingIcon, R.color.white);
            helper.tintImage(browseIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(categoryIcon, R.color.bottom_menu_icon_color);

            homeLabel.setTextColor(getResources().getColor(R.color.bottom_menu_icon_color));
            trendingLabel.setTextColor(getResources().getColor(R.color.white));
            browseLabel.setTextColor(getResources().getColor(R.color.bottom_menu_icon_color));
            categoryLabel.setTextColor(getResources().getColor(R.color.bottom_menu_icon_color));
        } else if (position == 2) {
            helper.tintImage(homeIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(trendingIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(browseIcon, R.color.white);
            helper.tintImage(categoryIcon, R.color.bottom_menu_icon_color);

            homeLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            trendingLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            browseLabel.setTextColor(instance.getResources().getColor(R.color.white));
            categoryLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));

        } else if (position == 3) {
            helper.tintImage(homeIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(trendingIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(browseIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(categoryIcon, R.color.bottom_menu_icon_color);

            homeLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            trendingLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            browseLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            categoryLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
        }else if (position == 4) {
            helper.tintImage(homeIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(trendingIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(browseIcon, R.color.bottom_menu_icon_color);
            helper.tintImage(categoryIcon, R.color.white);

            homeLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            trendingLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            browseLabel.setTextColor(instance.getResources().getColor(R.color.bottom_menu_icon_color));
            categoryLabel.setTextColor(instance.getResources().getColor(R.color.white));
        }
    }


    /**
     * Looks up the recycler and the four bottom tabs, each a layout with a label and an icon, then
     * sets up the recycler's grid.
     */
    public void initViews() {

        mainRecycler = (RecyclerView) findViewById(R.id.main_recycler);

        homeLayout = (LinearLayout) findViewById(R.id.bottom_layout_home);
        trendingLayout = (LinearLayout) findViewById(R.id.bottom_layout_trending);
        browseLayout = (LinearLayout) findViewById(R.id.bottom_layout_browse);
        categoryLayout = (LinearLayout) findViewById(R.id.bottom_layout_category);

        homeLabel = (TextView) findViewById(R.id.bottom_tv_home);
        trendingLabel = (TextView) findViewById(R.id.bottom_tv_trending);
        browseLabel = (TextView) findViewById(R.id.bottom_tv_browse);
        categoryLabel = (TextView) findViewById(R.id.bottom_tv_category);

        homeIcon = (ImageView) findViewById(R.id.bottom_img_home);
        trendingIcon = (ImageView) findViewById(R.id.bottom_img_trending);
        browseIcon = (ImageView) findViewById(R.id.bottom_img_browse);
        categoryIcon = (ImageView) findViewById(R.id.bottom_img_category);

        // A span count of 1 gives a single column, and the decoration also gets span 1 with a 15
        // dp gap converted to pixels by helper.dpToPx.
        mainRecycler.setLayoutManager(new GridLayoutManager(Vighnarajaya_MainActivity.this, 1));
        mainRecycler.addItemDecoration(new UiHelper.GridSpacingItemDecoration(1, helper.dpToPx(15), false));

        mainRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    // db_setting holds "0" until the disclaimer has been accepted.
    public void checkDisclaimer(){
        // The cursor is kept in the static AppConfig.cursor and closed at the end of this method
        // on every path.
        AppConfig.cursor = AppConfig.database.rawQuery("select * from db_setting", null);
        // There are three cases. An empty table gets a '0' row inserted and the disclaimer is
        // shown. A first row whose first column is "0" shows the disclaimer. Any other value goes
        // straight to setupContent.
        if (AppConfig.cursor.getCount() >= 1) {
            AppConfig.cursor.moveToFirst();
            if (AppConfig.cursor.getString(0).equals("0")) {
                showDisclaimerDialog();
            } else {
                setupContent();
            }
        } else {
            // This single row makes later launches take the count >= 1 branch above.
            AppConfig.database.execSQL("insert into db_setting(i_disc)values('0')");
            showDisclaimerDialog();
        }
        AppConfig.cursor.close();
    }

    /**
     * Each call creates a new viewTypes list and a new adapter, and these must exist before
     * loadRows adds to them.
     */
    public void setupContent(){

        highlightTab(0);
        helper.selectHomeTab();

        // Replaces the old list and adapter, so rows from a previous call are not carried over
        // into the new list.
        viewTypes = new ArrayList<>();
        adapter = new HomeAdapter(viewTypes, Vighnarajaya_MainActivity.this);
        mainRecycler.setAdapter(adapter);

        // When offline, loadRows shows the network dialog instead of rows, leaving the new list
        // empty.
        loadRows();

    }


    /**
     * A back press that finds isDrawerOpen(START) true goes to closeDrawer(START) and does not touch
     * backPressed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // The first back press outside the drawer only sets the flag and shows a toast. A
            // second one while the toast shows (2 s) goes to the superclass.
            if (backPressed) {
                super.onBackPressed();
            } else {
                backPressed = true;
                helper.showToast("Press back again to exit..");
                // The reset runs on the main looper, the same thread as onBackPressed, so the flag
                // is only ever read and written on one thread.
                new Handler(Looper.getMainLooper()).postDelayed(() -> backPressed = false, 2000);
            }
        }
    }



    public void showDisclaimerDialog() {
        // Builds dialog h from its builder with the disclaimer layout, "I, Agree" and "Cancel"
        // button texts, and white button colors on the dialog background.
        h.a_2 builder = new h.a_2(this);
        builder.a(R.layout.vighnarajaya_layout_disclaimer, true);
        builder.M = false;
        builder.m = "I, Agree";
        builder.o = "Cancel";
        builder.aa = getResources().getColor(R.color.dialog_background);
        builder.b(getResources().getColor(R.color.white));
        builder.a(getResources().getColor(R.color.white));

        builder.H = false;
        builder.I = false;
        h dialog = builder.a();
        // show() runs only when the dialog is not already showing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // The agree and close listeners are given this activity and are set on the builder after
        // the dialog is built and shown.
        builder.w = new DisclaimerAgreeListener(this);
        builder.x = new CloseDialogListener(this);
    }


    /**
     * Shown from loadRows whenever helper reports no network, instead of adding rows.
     */
    public void showNetworkDialog() {
        // Uses the same steps as the disclaimer dialog, with the network layout, "Retry" and
        // "Cancel" texts, and dialog_button_color buttons.
        h.a_2 builder = new h.a_2(this);
        builder.a(R.layout.vighnarajaya_layout_network, true);
        builder.M = false;
        builder.m = "Retry";
        builder.o = "Cancel";
        builder.aa = getResources().getColor(R.color.dialog_background);
        builder.b(getResources().getColor(R.color.dialog_button_color));
        builder.a(getResources().getColor(R.color.dialog_button_color));

        builder.H = false;
        builder.I = false;
        h dialog = builder.a();
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Retry and exit listeners are given this activity and are set on the builder after the
        // dialog is built and shown.
        builder.w = new MainNetworkRetryListener(this);
        builder.x = new ExitDialogListener(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vighnarajaya_main1, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent intent;
        // Only search and day are handled; any other id just falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_search: {
                intent = new Intent(this, Vighnarajaya_SearchActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.menu_day: {
                intent = new Intent(this, Vighnarajaya_DayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title", "MOVIES OF THE DAY");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            }

        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }
}
