/*
 * A Runnable with an empty run. The ConfigTask argument is not kept.
 */
package app.ads;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

public class SplashTaskTwo implements Runnable {

    public SplashTaskTwo(Sumukhaya_Splashy.ConfigTask configTask) {
    }

    @Override
    public void run() {
    }
}
