package c.f.b.a;

/** Stand-in for ExoPlayer's ExoPlaybackException (c.f.b.a.j_2): a parameter type only. */
public class j_2 extends Exception {
}
