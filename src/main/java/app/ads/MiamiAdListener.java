/*
 * An ad listener whose four callbacks all have empty bodies. The Sumukhaya_Miami passed to the
 * constructor is not stored, so attaching it has no effect.
 */
package app.ads;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;

public class MiamiAdListener implements com.facebook.ads.m {

    public MiamiAdListener(Sumukhaya_Miami sumukhaya_Miami) {
    }

    @Override
    public void a(com.facebook.ads.b_2 ad) {
    }

    @Override
    public void a(com.facebook.ads.b_2 b, com.facebook.ads.j adError) {
    }

    @Override
    public void b(com.facebook.ads.b_2 b) {
    }

    @Override
    public void c(com.facebook.ads.b_2 b) {
    }
}
