/*
 * Splash screen that gates entry to the app on network access and a remote JSON config. onCreate
 * checks connectivity and either starts ConfigTask or shows a dialog whose button goes to
 * SplashExitListener. ConfigTask downloads the config off the main thread and copies its fields
 * into static fields of AdConfig, which the rest of the app reads later. Back on the main thread
 * it passes ids on to OneSignal and ApiConstants. It then compares the installed version name with
 * the remote one and either shows a non-cancelable update dialog or opens the next screen and
 * finishes.
 */
package com.misavex.nmcbtroier.Sumukhaya_Playme;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.ads.AdConfig;
import com.app.ads.core.ConfigDownloadErrorTask;
import com.app.ads.core.ConfigParseErrorTask;
import app.ads.OpenUrlListener;
import app.ads.SplashExitListener;
import app.movies.core.common.data.ApiConstants;

import c.e.v;
import com.onesignal.OneSignal;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class Sumukhaya_Splashy extends Activity {
    public String versionName;
    public AlertDialog updateDialog = null;

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The dialog is non-cancelable, so back presses and outside taps don't dismiss it; only the OK
     * button and its listener can act on it.
     */
    public void showNetworkError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);

        builder.setMessage("Network Not Available! Please Check your Internet Connection!!");

        builder.setPositiveButton("OK", new SplashExitListener(this));

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Returns true as soon as any reported network is CONNECTED. It returns false when the
     * ConnectivityManager is missing, when the array is null, or when no entry is connected, which
     * includes an empty array.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connMgr != null) {
            NetworkInfo[] infos = connMgr.getAllNetworkInfo();
            if (infos != null) {
                for (int i = 0; i < infos.length; i++) {
                    if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fullscreen layout flag is applied only on Lollipop and later; older devices keep the
        // default window layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
        setContentView(R.layout.sumukhaya_splash);

        new AdConfig();
        // Without a connection the config is never fetched, so the AdConfig fields keep whatever
        // values they already held.
        if (isNetworkAvailable()) {
            ConfigTask configTask = new ConfigTask();
            configTask.execute();
        } else {
            showNetworkError();
        }

        // versionName is read after the task is started, but onPostExecute, which needs it, runs
        // on this same main thread. It therefore cannot run before onCreate returns.
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The task returns no value: doInBackground fills AdConfig as a side effect, and onPostExecute
     * acts on those static fields.
     */
    public class ConfigTask extends AsyncTask<Void, Void, Void> {
        public final Sumukhaya_Splashy splashy = Sumukhaya_Splashy.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public Void doInBackground(Void... arg0) {

            // The config URL is kept as a Base64 literal and turned back into text at run time. An
            // UnsupportedEncodingException ends the task before any download is attempted.
            byte[] bytes = Base64.decode("aHR0cHM6Ly9wYXN0ZWJpbi5jb20vcmF3L0poaG53UDB2", Base64.DEFAULT);
            String url = null;
            try {
                url = new String(bytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return null;
            }
            String configText = null;
            HttpURLConnection urlConnection = null;
            try {
                URL url2 = new URL(url);

                urlConnection = (HttpURLConnection) url2.openConnection();

                urlConnection.setRequestMethod("GET");
                InputStream in = new BufferedInputStream(urlConnection.getInputStream());

                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                StringBuilder sb = new StringBuilder();
                String line;
                try {

                    // Each line is joined back with a newline, so the text given to the JSON
                    // parser keeps the response's line breaks. A read error stops the loop but
                    // keeps what was read so far.
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append('\n');
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                configText = sb.toString();

            } catch (Exception e) {
                // configText stays null when the config can't be downloaded
            }
            // Any failure to build the URL, connect or open the stream leads to the else branch. A
            // partial read that ended in an IOException still reaches the parser.
            if (configText != null) {
                try {
                    // getString and getInt throw JSONException on a missing key or a wrong type,
                    // so the first such key stops the copy. Fields assigned before it keep their
                    // new values, and the ones after it keep their old ones.
                    JSONObject obj = new JSONObject(configText);
                    AdConfig.checkIt = obj.getString("Gajananaya_chekit");
                    AdConfig.appVersion = obj.getString("Gajananaya_AVersion");
                    AdConfig.updateLink = obj.getString("Gajananaya_UpdateLink");
                    // getInt also accepts a number sent as a numeric string, so "3" gives 3. A
                    // non-numeric value such as "three" throws and goes to the parse-error branch.
                    AdConfig.adCount = obj.getInt("Gajananaya_Adcount");
                    AdConfig.adCountS = obj.getInt("Gajananaya_AdcountS");
                    AdConfig.facebookAppId = obj.getString("Gajananaya_FAppid");
                    AdConfig.facebookBannerId = obj.getString("Gajananaya_FBanner");
                    AdConfig.facebookFullScreenId = obj.getString("Gajananaya_FFull");
                    AdConfig.facebookNativeId = obj.getString("Gajananaya_FNative");
                    AdConfig.facebookRewardId = obj.getString("Gajananaya_FReward");
                    AdConfig.projectNumber = obj.getString("Gajananaya_PNumber");
                    AdConfig.oneSignalAppId = obj.getString("Gajananaya_OsId");
                    AdConfig.packName = obj.getString("Gajananaya_Pack");
                    // The value is discarded, but the call still makes the key mandatory: if it is
                    // absent, none of the fields below are assigned.
                    obj.getString("Gajananaya_ApiKey");
                    AdConfig.youtubeLink = obj.getString("Gajananaya_Ytlink");
                    AdConfig.arrayName = obj.getString("Gajananaya_ARRAY_NAME");
                    AdConfig.catCid = obj.getString("Gajananaya_CAT_CID");
                    AdConfig.catImage = obj.getString("Gajananaya_CAT_IMAGE");
                    AdConfig.catName = obj.getString("Gajananaya_CAT_NAME");
                    AdConfig.checkIpHost = obj.getString("Gajananaya_CEKIPHOST");
                    AdConfig.contentCid = obj.getString("Gajananaya_C_CID");
                    AdConfig.contentDesc = obj.getString("Gajananaya_C_DESC");
                    AdConfig.contentDirector = obj.getString("Gajananaya_C_DIRECTOR");
                    AdConfig.contentImage = obj.getString("Gajananaya_C_IMAGE");
                    AdConfig.contentQuality = obj.getString("Gajananaya_C_QUALITY");
                    AdConfig.contentSubtitle = obj.getString("Gajananaya_C_SUBTITLE");
                    AdConfig.contentTitle = obj.getString("Gajananaya_C_TITLE");
                    AdConfig.contentType = obj.getString("Gajananaya_C_TYPE");
                    AdConfig.contentUrl = obj.getString("Gajananaya_C_URL");
                    AdConfig.homeActionArray = obj.getString("Gajananaya_HOME_ACTION_ARRAY");
                    AdConfig.homeAdventureArray = obj.getString("Gajananaya_HOME_ADVENTURE_ARRAY");
                    AdConfig.homeAnimationArray = obj.getString("Gajananaya_HOME_ANIMATION_ARRAY");
                    AdConfig.homeAppArray = obj.getString("Gajananaya_HOME_APP_ARRAY");
                    AdConfig.homeCategoryArray = obj.getString("Gajananaya_HOME_CATEGORY_ARRAY");
                    AdConfig.homeComedyArray = obj.getString("Gajananaya_HOME_COMEDY_ARRAY");
                    AdConfig.homeCrimeArray = obj.getString("Gajananaya_HOME_CRIME_ARRAY");
                    AdConfig.homeDramaArray = obj.getString("Gajananaya_HOME_DRAMA_ARRAY");
                    AdConfig.homeFeaturedArray = obj.getString("Gajananaya_HOME_FEATURED_ARRAY");
                    AdConfig.homeHorrorArray = obj.getString("Gajananaya_HOME_HORROR_ARRAY");
                    AdConfig.homeLatestArray = obj.getString("Gajananaya_HOME_LATEST_ARRAY");
                    AdConfig.homeRandomArray = obj.getString("Gajananaya_HOME_RANDOM_ARRAY");
                    AdConfig.homeRomanceArray = obj.getString("Gajananaya_HOME_ROMANCE_ARRAY");
                    AdConfig.homeScifiArray = obj.getString("Gajananaya_HOME_SCIFI_ARRAY");
                    AdConfig.homeThrillerArray = obj.getString("Gajananaya_HOME_THRILER_ARRAY");
                    AdConfig.link = obj.getString("Gajananaya_Link");
                    AdConfig.message = obj.getString("Gajananaya_Message");
                    AdConfig.updateArray = obj.getString("Gajananaya_UPDATE_ARRAY");
                    AdConfig.updateItemLink = obj.getString("Gajananaya_UPDATE_LINK");
                    AdConfig.updatePic = obj.getString("Gajananaya_UPDATE_PIC");
                    AdConfig.urlImage = obj.getString("Gajananaya_URL_IMAGE");
                    AdConfig.categoryItemUrl = obj.getString("Gajananaya_CATEGORY_ITEM_URL");
                    AdConfig.categoryLink = obj.getString("Gajananaya_CATEGORY_LINK");
                    AdConfig.homeUrl = obj.getString("Gajananaya_HOME_URL");
                    AdConfig.latest = obj.getString("Gajananaya_LATEST");
                    AdConfig.popular = obj.getString("Gajananaya_POPULAR");
                    AdConfig.searchData = obj.getString("Gajananaya_SEARCH_DATA");
                    AdConfig.singleChannelUrl = obj.getString("Gajananaya_SINGLE_CHANNEL_URL");
                } catch (JSONException e) {
                    // The error task is posted to the UI thread from this background thread.
                    // cancel(false) lets doInBackground finish, but AsyncTask then calls
                    // onCancelled instead of onPostExecute, so no SDK setup or navigation follows
                    // a bad config.
                    runOnUiThread(new ConfigParseErrorTask(this));
                    cancel(false);
                }

            } else {
                // A failed download follows the same pattern: the error task goes to the UI
                // thread, and cancelling keeps onPostExecute from using unfilled AdConfig values.
                runOnUiThread(new ConfigDownloadErrorTask(this));
                cancel(false);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // These lines read ids that doInBackground filled in, so they have to stay here rather
            // than move into onCreate.
            v.d = AdConfig.facebookAppId;
            OneSignal.init(Sumukhaya_Splashy.this.getApplicationContext(), AdConfig.projectNumber, AdConfig.oneSignalAppId, null);
            ApiConstants.init();
            // A second check catches a connection lost since onCreate; in that case the network
            // dialog is shown and the splash stays open.
            if (isNetworkAvailable()) {
                // Both version strings are compared as floats. For example, installed "1.2"
                // against remote "1.5" gives 1.2 < 1.5 and shows the update dialog, while an equal
                // or higher installed version moves on.
                if (Float.parseFloat(versionName) < Float.parseFloat(AdConfig.appVersion)) {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    // A null parent inflates the view with no root, which is what the lint
                    // suppression covers; the dialog takes the view through setView.
                    @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.sumukhaya_update, null);

                    TextView positiveButton = dialogView.findViewById(R.id.dialog_button_positive);

                    AlertDialog.Builder updateBuilder = new AlertDialog.Builder(Sumukhaya_Splashy.this);
                    updateBuilder.setView(dialogView);
                    updateDialog = updateBuilder.create();
                    // Non-cancelable, so back and outside taps don't close it. This branch also
                    // never calls finish(), so the splash stays open behind the dialog.
                    updateDialog.setCancelable(false);

                    // The listener receives the task itself, whose splashy field holds the outer
                    // activity.
                    positiveButton.setOnClickListener(new OpenUrlListener(this));

                    updateDialog.show();
                } else {
                    // The comparison is exact and case-sensitive: only the text "true" opens
                    // Sumukhaya_Miami. Any other value, such as "True" or "false", opens
                    // Vighnarajaya_MainActivity.
                    if (AdConfig.checkIt.equals("true")) {
                        startActivity(new Intent(Sumukhaya_Splashy.this, Sumukhaya_Miami.class));
                    }
                    else {
                        startActivity(new Intent(Sumukhaya_Splashy.this, Vighnarajaya_MainActivity.class));
                    }

                    // Finishing removes the splash from the back stack, so pressing back on the
                    // next screen doesn't return here.
                    finish();
                }
            } else {
                showNetworkError();
            }
        }
    }
}
