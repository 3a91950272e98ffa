/*
 * Launches the splash screen under Robolectric and checks what each kind of start leads to. The
 * cases are settings from the stub server's config.json copied into static fields, the update
 * dialog, the dialogs for no network and for settings that fail to load or parse, the push
 * handler's log lines, the start screen's ad slot and buttons, and the interstitial counter.
 * Several tests change JVM-wide state: the serverUrl system property, AdSettingsStub.fill and
 * InterstitialManager's counters. The first two are put back in finally blocks so later tests
 * start from the defaults.
 */
package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.ads.AdConfig;
import app.ads.InterstitialManager;
import app.movies.core.common.data.ApiConstants;

import c.e.v;

import com.facebook.ads.AdSettingsStub;
import com.facebook.ads.a_2;
import com.facebook.ads.r;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_MainAct;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import server.StubServer;

/** The launch: splash, remote config, update gate, push, start screen, interstitial frequency (issue 5). */
public class LaunchTest extends AppHarness {

    private static Sumukhaya_Splashy launch() {
        // setup() takes the activity through create, start and resume, so the splash begins its
        // work at once.
        return Robolectric.buildActivity(Sumukhaya_Splashy.class).setup().get();
    }

    private static Intent started() {
        // Each call removes the next started intent from Robolectric's queue and returns null once
        // the queue is empty, so calls must follow the order in which the screens were opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void onlineLaunchAppliesConfigAndOpensStartScreen() throws Exception {
        Sumukhaya_Splashy splash = launch();
        waitFor("the splash to finish", splash::isFinishing);
        JSONObject config = StubServer.data("config.json");
        assertEquals(config.getString("Gajananaya_FAppid"), v.d);
        assertEquals(config.getString("Gajananaya_OsId"), OneSignal.appId);
        // The config's HOME_URL holds a {base} placeholder that the app fills with the serverUrl
        // property; for example, "{base}home" becomes the property's value followed by "home".
        assertEquals(config.getString("Gajananaya_HOME_URL").replace("{base}", System.getProperty("serverUrl")),
                ApiConstants.HOME_URL);
        // Ends by checking that the next screen opened is Sumukhaya_Miami.
        next(Sumukhaya_Miami.class);
    }

    @Test
    public void newerVersionAsksForUpdateAndOpensItsLink() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "0.9";
        Sumukhaya_Splashy splash = launch();
        waitFor("the update dialog", () -> splash.updateDialog != null && splash.updateDialog.isShowing());
        splash.updateDialog.findViewById(R.id.dialog_button_positive).performClick();
        Intent view = started();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(System.getProperty("serverUrl") + "update", view.getDataString());
        // Pressing update opens the link but leaves the splash running.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void offlineLaunchSaysSoAndOkCloses() {
        offline();
        Sumukhaya_Splashy splash = launch();
        closeDialog(splash, "Network Not Available! Please Check your Internet Connection!!");
    }

    @Test
    public void configThatFailsStopsTheLaunch() {
        String base = System.getProperty("serverUrl");
        try {
            // nothing listens on port 1, so the download fails
            System.setProperty("serverUrl", "http://localhost:1/");
            closeDialog(launch(), "Could not load the app settings! Please check your Internet Connection!!");
            // the ISP lookup answers a JSON document without the config's keys
            System.setProperty("serverUrl", base + "isp?");
            closeDialog(launch(), "The app settings could not be read! Please try again later.");
        } finally {
            // System properties are shared by the whole JVM, so the real server address is
            // restored even when an assertion fails.
            System.setProperty("serverUrl", base);
        }
    }

    /** Waits for the splash's dialog with this message, presses OK and checks that the launch ended there. */
    private static void closeDialog(Sumukhaya_Splashy splash, String message) {
        // String.valueOf turns a missing message into "null", so a dialog without text never
        // matches and the wait goes on.
        waitFor(message, () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the splash to close", splash::isFinishing);
        // No next screen may have been started: the launch must end at the dialog.
        assertNull(started());
    }

    @Test
    public void pushHandlerHearsOpenedNotifications() throws Exception {
        Sumukhaya_Splashy splash = launch();
        waitFor("the launch", splash::isFinishing);
        OSNotificationOpenResult opened = new OSNotificationOpenResult();
        opened.notification.payload.additionalData = new JSONObject().put("customkey", "movie-7");
        // Two opens go through the handler, one carrying custom data and one for a pressed action
        // button; both must be logged under the OneSignalExample tag, in this order.
        OneSignal.handleNotificationOpen(opened);
        OSNotificationOpenResult pressed = new OSNotificationOpenResult();
        pressed.action.type = OSNotificationAction.ActionType.ActionTaken;
        pressed.action.actionID = "watch";
        OneSignal.handleNotificationOpen(pressed);
        assertEquals(Arrays.asList("customkey set with value: movie-7", "Button pressed with id: watch"),
                ShadowLog.getLogsForTag("OneSignalExample").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void startScreenPlacesFallbackBannerAndOpensBothWays() {
        Sumukhaya_Miami miami = startScreen();
        ViewGroup slot = miami.findViewById(R.id.starApp);
        // The start screen's slot must hold exactly one child, and that child must be an r.
        waitFor("the fallback banner", () -> slot.getChildCount() == 1 && slot.getChildAt(0) instanceof r);
        miami.findViewById(R.id.ll_start).performClick();
        // The start button must open Vighnarajaya_MainActivity and the rate button
        // Sumukhaya_MainAct; started() is read right after each click so the two intents cannot be
        // mixed up.
        assertEquals(Vighnarajaya_MainActivity.class.getName(), started().getComponent().getClassName());
        miami.findViewById(R.id.ll_rate).performClick();
        assertEquals(Sumukhaya_MainAct.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void loadedNativeAdIsRendered() {
        // With fill switched on, the slot must hold an a_2 instead; fill is static, so it is
        // switched off again whatever happens.
        AdSettingsStub.fill = true;
        try {
            ViewGroup slot = startScreen().findViewById(R.id.starApp);
            waitFor("the native ad", () -> slot.getChildCount() == 1 && slot.getChildAt(0) instanceof a_2);
        } finally {
            AdSettingsStub.fill = false;
        }
    }

    @Test
    public void interstitialIsRequestedEveryAdcountScreens() {
        Sumukhaya_Miami miami = startScreen();
        // as the class reads them when first used after a launch
        InterstitialManager.adThreshold = AdConfig.adCount;
        InterstitialManager.adCounter = AdConfig.adCountS;
        // Drains the start screen's own queued work, so the first isIdle check below sees only
        // what showInterstitial queued.
        shadowOf(Looper.getMainLooper()).idle();
        String seen = "";
        // Each round records the counter, adds a + when the call left a load queued, then drains
        // the looper. The expected "1 2 0+ 1 2 0+ " means the counter rises twice, and every third
        // call resets it to 0 and requests an ad.
        for (int i = 0; i < 6; i++) {
            InterstitialManager.showInterstitial(miami);
            // a requested interstitial leaves its load answer queued on the main looper
            seen += InterstitialManager.adCounter + (shadowOf(Looper.getMainLooper()).isIdle() ? " " : "+ ");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1 2 0+ 1 2 0+ ", seen);
        InterstitialManager.adCounter = AdConfig.adCount + 2; // a start value above the frequency
        InterstitialManager.showInterstitial(miami);
        // A counter already past the frequency is reset by a single call rather than counting on.
        assertEquals(0, InterstitialManager.adCounter);
    }
}
