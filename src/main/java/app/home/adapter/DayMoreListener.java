/*
 * A click starts the day screen from the home adapter's activity with "MOVIES OF THE DAY" as its
 * only extra, under "title".
 */
package app.home.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;

/**
 * "More" of the day row: opens the movies of the day screen.
 */
public class DayMoreListener implements View.OnClickListener {
    public final HomeAdapter adapter;

    public DayMoreListener(HomeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, Vighnarajaya_DayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "MOVIES OF THE DAY");
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
    }
}
