package c.j.a;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Picasso's RequestHandler (c.j.a.K): the type the project's z extends. */
public abstract class K {
    /** canHandleRequest. */
    public abstract boolean a(I request);

    /** load. */
    public abstract a_2 a(I request, int networkPolicy) throws IOException;

    /** getRetryCount. */
    public abstract int a();

    /** shouldRetry. */
    public abstract boolean a(boolean airplaneMode, NetworkInfo info);

    /** supportsReplay. */
    public abstract boolean b();

    /** Stand-in for RequestHandler.Result: a bitmap or a stream, and where it came from. */
    public static class a_2 {
        public final Bitmap a;
        public final InputStream b;
        public final D.b_2 c;
        public final int d;

        public a_2(Bitmap bitmap, InputStream stream, D.b_2 loadedFrom, int exifOrientation) {
            a = bitmap;
            b = stream;
            c = loadedFrom;
            d = exifOrientation;
        }

        public a_2(InputStream stream, D.b_2 loadedFrom) {
            this(null, stream, loadedFrom, 0);
        }
    }
}
