package com.misavex.nmcbtroier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.StubServer;

/** Runs the app in Robolectric against the stand-in server, which starts before any app class loads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public abstract class AppHarness {

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Runs the main looper and polls until the condition holds, for 10 s at most. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Wall-clock deadline, because idle() only runs queued tasks and the server answers on
        // other threads.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds at the deadline still passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                // Gives background loads real time between drains of the looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app started, checked against the expected class and run up to resumed. */
    protected static <T extends Activity> T next(Class<T> expected) {
        // getNextStartedActivity removes the intent, so successive calls walk the started
        // activities in order.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Launches the app from its launcher and follows it to the start screen. */
    protected static Sumukhaya_Miami startScreen() {
        Robolectric.buildActivity(Sumukhaya_Splashy.class).setup();
        waitFor("the splash to route on",
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(Sumukhaya_Miami.class);
    }

    /** Makes the device report no network. */
    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both the network list and the active network info are cleared, so either kind of
        // connectivity check reports offline.
        shadowOf(cm).clearAllNetworks();
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
