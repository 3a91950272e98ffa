package c.j.a;

import android.net.Uri;
import android.widget.ImageView;

/** Stand-in for Picasso's RequestCreator (c.j.a.J): c_4 is its request builder. */
public class J {
    private final D picasso;
    public final I.a_2 c_4;

    J(D picasso, Uri uri, int resourceId) {
        this.picasso = picasso;
        c_4 = new I.a_2(uri, resourceId);
    }

    /** into(target, callback); the callback may be null. */
    public void a(ImageView target, l callback) {
        picasso.a(c_4.a(), target, callback);
    }
}
