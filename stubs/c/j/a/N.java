package c.j.a;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Picasso's Stats (c.j.a.N): its handler adds each finished download (message 4) to a. */
public class N {
    public long a;
    public final Handler c_4 = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 4) {
            a += (Long) msg.obj;
        }
        return true;
    });
}
