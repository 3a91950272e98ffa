/*
 * Serves http and https requests by asking downloader a for the request's URI with request.d, then
 * wraps the reply as a bitmap or an input stream. The reply is tagged DISK when its flag c is set
 * and NETWORK otherwise, and network byte counts are posted to the handler of b.
 */
package c.j.a;

import android.graphics.Bitmap;
import android.net.NetworkInfo;
import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;

public class z extends K {
    public final r a;
    public final N b;

    static class a_2 extends IOException {
      public a_2(String message) {
        super(message);
      }
    }

    @Override public boolean a(I request) {
        String scheme = request.e.getScheme();
        return ("http".equals(scheme) || "https".equals(scheme));
    }

    @Override
    public K.a_2 a(I request, int networkPolicy) throws IOException {
        // A null reply from the downloader gives a null result here, not an exception.
        r.a_2 response = this.a.a(request.e, request.d);
        if (response == null) {
            return null;
        }
        D.b_2 loadedFrom = response.c ? D.b_2.DISK : D.b_2.NETWORK;
        Bitmap bitmap = response.b;
        if (bitmap != null) {
            U.a(bitmap, "bitmap == null");
            return new K.a_2(bitmap, null, loadedFrom, 0);
        } else {
            InputStream is = response.a;
            if (is == null) {
                return null;
            }
            // A cached response without any content is treated as a failure.
            if (loadedFrom == D.b_2.DISK && response.d == 0L) {
                U.a(is);
                throw new z.a_2("Received response with 0 content-length header.");
            }
            // Only network replies with a positive length are reported, so a length of 0 or -1
            // posts nothing.
            if (loadedFrom == D.b_2.NETWORK && response.d > 0L) {
                // Message 4 hands the downloaded length to the handler of b.
                Handler handler = b.c_4;
                handler.sendMessage(handler.obtainMessage(4, Long.valueOf(response.d)));
            }
            return new K.a_2(is, loadedFrom);
        }
    }

    @Override
    public int a() {
        return 2;
    }

    @Override
    public boolean a(boolean airplaneMode, NetworkInfo info) {
        // When no NetworkInfo is available this answers true, whatever airplaneMode is; otherwise
        // it follows isConnected().
        return info == null || info.isConnected();
    }

    @Override
    public boolean b() {
        return true;
    }

    public z(r downloader, N stats) {
        this.a = downloader;
        this.b = stats;
    }
}
