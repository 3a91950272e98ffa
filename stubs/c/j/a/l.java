package c.j.a;

/** Stand-in for Picasso's Callback (c.j.a.l). */
public interface l {
    /** onSuccess. */
    void a();

    /** onError. */
    void b();
}
