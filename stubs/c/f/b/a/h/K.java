package c.f.b.a.h;

/** Stand-in for ExoPlayer's TrackGroupArray (c.f.b.a.h.K): a parameter type only. */
public class K {
}
