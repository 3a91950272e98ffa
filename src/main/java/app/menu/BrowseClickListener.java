/*
 * A click listener that highlights tab 2 on the main activity and then opens
 * Vighnarajaya_BrowseActivity.
 */
package app.menu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_BrowseActivity;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class BrowseClickListener implements View.OnClickListener {
    public final Vighnarajaya_MainActivity activity;
    public BrowseClickListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        // Across these listeners, home uses index 0, the video list 1, browse 2 and category 4.
        activity.highlightTab(2);
        Intent intent = new Intent(activity, Vighnarajaya_BrowseActivity.class);
        Bundle bundle = new Bundle();
        // Browse is the only tab here that passes just a "title" extra, with the value "BROWSE".
        bundle.putString("title", "BROWSE");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
