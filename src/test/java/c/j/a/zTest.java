/*
 * Drives z with a lambda that always returns the response field. Each test sets that field through
 * load and then calls z.a with a fixed http request. The N instance given to z is read only after
 * the main looper has run, to check what z recorded in it.
 */
package c.j.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules of the project's network request handler z. */
@RunWith(RobolectricTestRunner.class)
public class zTest {
    private r.a_2 response;
    private final N stats = new N();
    /**
     * The lambda ignores both the uri and the policy, so the same response comes back for any
     * request.
     */
    private final z network = new z((uri, policy) -> response, stats);

    private static I request(String url) {
        return new I(Uri.parse(url), 0, new ArrayList<>());
    }

    private K.a_2 load(InputStream stream, Bitmap bitmap, boolean cached, long length) throws IOException {
        response = new r.a_2(stream, bitmap, cached, length);
        return network.a(request("http://localhost/a.png"), 0);
    }

    @Test
    public void handlesHttpAndHttpsOnly() {
        // The one-argument a is expected to accept http and https Uris and to refuse file and
        // scheme-less ones.
        assertTrue(network.a(request("http://localhost/a.png")));
        assertTrue(network.a(request("https://localhost/a.png")));
        assertFalse(network.a(request("file:///a.png")));
        assertFalse(network.a(request("a.png")));
    }

    @Test
    public void passesBitmapAsIsAndRejectsCachedEmptyBody() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // With no stream and cached set to true, the bitmap is expected back as the same object,
        // with DISK as its source.
        K.a_2 result = load(null, bitmap, true, 0);
        assertSame(bitmap, result.a);
        assertEquals(D.b_2.DISK, result.c);
        // An empty stream with cached set to true and length 0 is expected to throw z.a_2 rather
        // than return a result.
        assertThrows(z.a_2.class, () -> load(new ByteArrayInputStream(new byte[0]), null, true, 0));
    }

    @Test
    public void reportsPositiveNetworkLengthToStats() throws IOException {
        assertEquals(D.b_2.NETWORK, load(new ByteArrayInputStream(new byte[5]), null, false, 5).c);
        // A length of 0 is expected to add nothing, so stats.a ends at 5 from the first load
        // alone.
        load(new ByteArrayInputStream(new byte[0]), null, false, 0);
        // Runs the work posted to the main looper so that stats.a is up to date before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, stats.a);
    }
}
