package com.app.ads.core;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

/**
 * Tells the user, in the splash's dialog, that the downloaded config could not be read; OK closes
 * the splash.
 */
public class ConfigParseErrorTask extends ConfigDownloadErrorTask {
    public ConfigParseErrorTask(Sumukhaya_Splashy.ConfigTask configTask) {
        // Same dialog and exit as the download error; only the message differs.
        super(configTask, "The app settings could not be read! Please try again later.");
    }
}
