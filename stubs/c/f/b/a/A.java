package c.f.b.a;

/** Stand-in for ExoPlayer's PlaybackParameters (c.f.b.a.A): a parameter type only. */
public class A {
}
