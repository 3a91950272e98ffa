/*
 * A click listener that highlights tab 4 on the main activity and then starts
 * Vighnarajaya_CategoryActivity.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_CategoryActivity;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class CategoryClickListener implements View.OnClickListener {
    public final Vighnarajaya_MainActivity activity;
    public CategoryClickListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void onClick(View view) {
        activity.highlightTab(4);
        // Unlike the browse and video list listeners, this one puts no extras on the Intent.
        Intent nextScreen = new Intent(activity, Vighnarajaya_CategoryActivity.class);
        activity.startActivity(nextScreen);
    }
}
