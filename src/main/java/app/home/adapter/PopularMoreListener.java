/*
 * A click opens the search result screen as the popular list, passing an empty "ids", the title
 * "Popular Movies" and AppConfig.trendingUrl as "service".
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_SearchResultActivity;

import app.data.AppConfig;

/**
 * "More" of the popular row: opens the popular list with the trending service.
 */
public class PopularMoreListener implements View.OnClickListener {
    public final HomeAdapter adapter;

    public PopularMoreListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, Vighnarajaya_SearchResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ids", "");
        bundle.putString("title", "Popular Movies");
        // The field is read at each click, so a value assigned to it later is the one passed on.
        bundle.putString("service", AppConfig.trendingUrl);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
