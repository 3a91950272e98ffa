package c.j.a;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Picasso's Utils (c.j.a.U). */
public final class U {
    /** checkNotNull. */
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** closeQuietly. */
    public static void a(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
    }
}
