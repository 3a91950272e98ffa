/*
 * Follows the app from the splash through every screen it opens on its own, building each started
 * activity in turn. It then renders the last one into a 480 by 800 bitmap, writes it to
 * target/screen.png and prints its class name.
 */
package com.misavex.nmcbtroier;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app from its launcher, lets it go its way, then prints the screen it reached and saves a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppHarness {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(Sumukhaya_Splashy.class).setup().get();
        // Stops after 30 rounds of about 100 ms with no new screen, roughly three seconds of
        // quiet, and a new screen resets the count. The sleep lets work on other threads, such as
        // network replies, progress in real time between looper drains.
        for (int quiet = 0; quiet < 30; quiet++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(type, next).setup().get();
                quiet = 0;
            }
        }
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // The decor view is measured and laid out by hand at the bitmap's size so the draw fills
        // it exactly; the NATIVE graphics mode is what makes the draw produce real pixels.
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + screen.getClass().getSimpleName() + "; its screen is in target/screen.png");
    }
}
