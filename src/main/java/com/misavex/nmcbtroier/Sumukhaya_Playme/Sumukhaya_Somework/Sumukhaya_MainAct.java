/*
 * Hosts the main screen: a toolbar with a search action, a navigation drawer, a content container
 * holding HomeFragment, and an ad container filled by loadAds. onCreate installs the toolbar,
 * starts IspLoadTask to fill the static ispName, adds the first fragment, and asks for the storage
 * permission if it is missing. A drawer tap either swaps a HomeFragment into the container or
 * starts another activity, and then closes the drawer. The permission request and its result
 * handler share request code 102.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import app.movies.core.common.data.NetworkHelper;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.movies.core.common.data.ApiConstants;
import app.listeners.MainAdListener;
import app.listeners.SearchFocusListener;
import app.listeners.SearchQueryListener;

import app.movies.core.common.fragments.HomeFragment;
import c.j.a.D;
import c.j.a.J;

import com.misavex.nmcbtroier.R;
import com.facebook.ads.r;
import com.google.android.material.navigation.NavigationView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the NavigationView item listener, which onCreate registers.
 */
public class Sumukhaya_MainAct extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Taken in onCreate and reused by onNavigationItemSelected to swap fragments in
     * R.id.Container.
     */
    public androidx.fragment.app.FragmentManager fragmentManager;

    /**
     * searchQuery and ispName are static and shared across instances. ispName is written by
     * IspLoadTask and stays null until a response parses.
     */
    public static String searchQuery;
    public RelativeLayout adContainer;
    /**
     * Set by loadAds and used in onDestroy, so loadAds must run in onCreate first.
     */
    public r adView;
    public static String ispName;
    public ImageView channelImage;
    /**
     * The array that checkStoragePermission checks and requestPermissions asks for;
     * onRequestPermissionsResult inspects only the first result, which matches this single entry.
     */
    public String[] storagePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sumukhaya_act_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar, so the menu built in onCreateOptionsMenu,
        // including the search item, appears in it.
        setSupportActionBar(toolbar);
        loadAds();
        String NATIVE_AD_UNIT_ID = AdConfig.facebookNativeId;
        // The lookup is only sent when a network is up. If it is skipped or fails, ispName
        // keeps its earlier value.
        if (NetworkHelper.isConnected(this)) {
            IspLoadTask ispLoadTask = new IspLoadTask();
            ispLoadTask.execute(ApiConstants.ISP_URL);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Passing the toolbar puts the drawer toggle icon there; addDrawerListener and syncState
        // keep that icon in step with the drawer's open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        channelImage = findViewById(R.id.img_channel2);

        J imageRequest = D.a(this).a(R.drawable.sumukhaya_bgmain);
        imageRequest.c_4.a(new d.a.a.a.a_2(this, 13, 1));
        imageRequest.a(channelImage, null);

        fragmentManager = getSupportFragmentManager();
        // Adds the home fragment on first creation; a recreated screen keeps the restored one.
        // Drawer item nav_dashboard puts a new HomeFragment in place of what the container shows.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.Container, new HomeFragment());
            transaction.commit();
        }


        // Checked on every onCreate, so a denied permission is asked for again each time the
        // screen is created.
        if (!checkStoragePermission()) {
            // Request code 102 is the value that onRequestPermissionsResult matches.
            androidx.core.app.ActivityCompat.requestPermissions(this, storagePermissions, 102);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sumukhaya_main, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        // The action view is cast to the appcompat SearchView; both listeners receive the activity
        // and that view.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this, searchItem, searchView));
        searchView.setOnQueryTextListener(new SearchQueryListener(this, searchView));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Ids that match no branch do nothing but close the drawer; the method returns true in
        // every case, so the tapped item is shown as selected.
        if (id == R.id.nav_dashboard) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Unlike the add in onCreate, replace removes what the container held, so repeated
            // taps still leave a single HomeFragment.
            transaction.replace(R.id.Container, new HomeFragment());
            transaction.commit();
        } else if (id == R.id.nav_category) {
            Intent intent = new Intent(this, Sumukhaya_GenreAllAct.class);
            startActivity(intent);
        } else if (id == R.id.nav_favorite) {
            Intent intent = new Intent(this, Sumukhaya_FavoriteAct.class);
            startActivity(intent);
        } else if (id == R.id.nav_popular) {
            Intent intent = new Intent(this, Sumukhaya_TheFeaturedAct.class);
            startActivity(intent);
        } else if (id == R.id.nav_release) {
            Intent intent = new Intent(this, Sumukhaya_MoreAct.class);
            startActivity(intent);
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


    /**
     * Below Android M permissions are granted at install time, so the result is true. From M on it
     * starts true, and any entry not granted turns it false; one granted and one denied entry
     * gives false. A null array also gives true, through the else branch.
     */
    private boolean checkStoragePermission() {
        boolean result = false;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && storagePermissions != null) {
            result = true;
            for (String perm : storagePermissions)
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED)
                    result = false;
        } else
            result = true;
        return result;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 102:
                // An empty grantResults, as when the request is cancelled, counts as denied and
                // shows the toast; other request codes are ignored.
                if (!(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Toast.makeText(this, "You cannot see images without requested permission", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Places a new banner in R.id.adView, then asks for an interstitial.
     */
    public void loadAds() {
        adContainer = findViewById(R.id.adView);

        String placementId = AdConfig.facebookBannerId;
        adView = new r(getApplicationContext(), placementId, com.facebook.ads.o.a);
        adContainer.addView(adView);
        adView.b();
        adView.setAdListener(new MainAdListener(this));

        InterstitialManager.showInterstitial(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        // Used before super.onDestroy, while the activity is still alive.
        adView.a();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Fetches ISP_URL on a worker thread and parses the reply on the main thread; it shows no
     * progress and changes no views.
     */
    private class IspLoadTask extends AsyncTask {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] uri) {
            return NetworkHelper.fetch((String) uri[0]);
        }

        @Override
        public void onPostExecute(Object result) {
            String jsonResponse = (String) result;
            super.onPostExecute(jsonResponse);

            // A null or empty reply returns without touching ispName.
            if (jsonResponse == null || jsonResponse.length() == 0) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(jsonResponse);
                // Assigned before "query" is read, so a reply that has "isp" but no "query" still
                // sets ispName before the JSONException; a reply without "isp" throws first and
                // leaves ispName unchanged.
                ispName = jsonObject.getString("isp");
                jsonObject.getString("query");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
