/*
 * Implements the com.facebook.ads interface m with empty method bodies, so its four overridden
 * callbacks do nothing. The constructor ignores the main activity passed in.
 */
package app.listeners;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_MainAct;
import com.facebook.ads.b_2;
import com.facebook.ads.j;
import com.facebook.ads.m;

public class MainAdListener implements m {
    public MainAdListener(Sumukhaya_MainAct activity) {
    }

    @Override
    public void a(b_2 ad) {
    }

    @Override
    public void a(b_2 ad, j adError) {
    }

    @Override
    public void b(b_2 ad) {
    }

    @Override
    public void c(b_2 ad) {
    }
}
