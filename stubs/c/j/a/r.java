package c.j.a;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for Picasso's Downloader (c.j.a.r). */
public interface r {
    /** load. */
    a_2 a(Uri uri, int networkPolicy) throws IOException;

    /** Stand-in for Downloader.Response: stream, bitmap, cached flag and content length. */
    class a_2 {
        public final InputStream a;
        public final Bitmap b;
        public final boolean c;
        public final long d;

        public a_2(InputStream stream, Bitmap bitmap, boolean cached, long contentLength) {
            a = stream;
            b = bitmap;
            c = cached;
            d = contentLength;
        }
    }
}
