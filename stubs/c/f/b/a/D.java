package c.f.b.a;

/** Stand-in for the companion of Player.EventListener's default methods (c.f.b.a.D): all empty. */
public final class D {
    public static void a(k_2.a_2 listener) {
    }

    public static void a(k_2.a_2 listener, M timeline, Object manifest, int reason) {
    }

    public static void a(k_2.a_2 listener, int repeatMode) {
    }

    public static void b(k_2.a_2 listener, boolean isLoading) {
    }
}
