package c.f.b.a;

/** Stand-in for ExoPlayer's Timeline (c.f.b.a.M): a parameter type only. */
public class M {
}
