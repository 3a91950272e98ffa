package c.f.b.a;

/** Stand-in for ExoPlayer's Player (c.f.b.a.k_2): only its event listener type is used. */
public interface k_2 {

    /** Stand-in for Player.EventListener; state 2 is buffering, 3 ready, 1 idle. */
    interface a_2 {
        void a();

        void a(A playbackParameters);

        void a(M timeline, Object manifest, int reason);

        void a(c.f.b.a.h.K trackGroups, c.f.b.a.j.j trackSelections);

        void a(j_2 error);

        void a(boolean playWhenReady, int playbackState);

        void b(int repeatMode);

        void b(boolean shuffleModeEnabled);

        void c(int reason);

        void c(boolean isLoading);
    }
}
