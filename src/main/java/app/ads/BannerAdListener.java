/*
 * An ad listener whose callbacks all have empty bodies. It keeps nothing from the
 * NativeBannerLoader it is built with, so registering it changes nothing.
 */
package app.ads;

public class BannerAdListener implements com.facebook.ads.m {
    public BannerAdListener(NativeBannerLoader nativeBannerLoader) {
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
