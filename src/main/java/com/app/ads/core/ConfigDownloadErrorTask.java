package com.app.ads.core;

import android.app.AlertDialog;

import app.ads.SplashExitListener;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

/**
 * Tells the user, in the splash's dialog, that the config could not be downloaded; OK closes the
 * splash, so the launch stops there.
 */
public class ConfigDownloadErrorTask implements Runnable {
    public final Sumukhaya_Splashy splashy;
    public final String message;

    public ConfigDownloadErrorTask(Sumukhaya_Splashy.ConfigTask configTask) {
        this(configTask, "Could not load the app settings! Please check your Internet Connection!!");
    }

    /**
     * Protected so subclasses supply their own message, as ConfigParseErrorTask does.
     */
    protected ConfigDownloadErrorTask(Sumukhaya_Splashy.ConfigTask configTask, String text) {
        splashy = configTask.splashy;
        message = text;
    }

    @Override
    public void run() {
        // Must run on the main thread, since it builds and shows a dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(splashy);
        builder.setTitle(splashy.getResources().getString(R.string.app_name));
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new SplashExitListener(splashy));
        // Back and outside taps cannot dismiss it; only OK leaves, through SplashExitListener.
        builder.setCancelable(false);
        builder.show();
    }
}
