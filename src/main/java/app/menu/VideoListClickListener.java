/*
 * A click listener that highlights tab 1 on the main activity and then opens
 * Vighnarajaya_SearchResultActivity with three string extras.
 */
package app.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.data.AppConfig;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class VideoListClickListener implements View.OnClickListener {

    public final Vighnarajaya_MainActivity activity;

    public VideoListClickListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        activity.highlightTab(1);
        Intent nextScreen = new Intent(activity, Vighnarajaya_SearchResultActivity.class);
        Bundle bundleUrl = new Bundle();
        // An empty "ids" is sent alongside the "Popular Movies" title.
        bundleUrl.putString("ids", "");
        bundleUrl.putString("title", "Popular Movies");
        // AppConfig.trendingUrl is read at click time, not when the listener is built, so later
        // changes to it reach the next click.
        bundleUrl.putString("service", AppConfig.trendingUrl);
        nextScreen.putExtras(bundleUrl);
        activity.startActivity(nextScreen);
    }
}
