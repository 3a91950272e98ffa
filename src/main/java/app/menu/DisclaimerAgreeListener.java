package app.menu;

import app.data.AppConfig;

import c.a.a.h;

import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

/**
 * "Agree" of the main screen's disclaimer dialog: records the agreement, then shows the content.
 */
public class DisclaimerAgreeListener implements h.j {
    public final Vighnarajaya_MainActivity activity;
    public DisclaimerAgreeListener(Vighnarajaya_MainActivity mainActivity) {
        activity = mainActivity;
    }
    @Override
    public void a(h dialog, c.a.a.b_2 which) {
        // Stores the flag as the string '1' on every row of db_setting, before setupContent
        // runs.
        AppConfig.database.execSQL("update db_setting set i_disc='1'");
        activity.setupContent();
        // The dialog closes last, after the content is set up.
        dialog.cancel();
    }
}
