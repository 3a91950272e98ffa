package c.j.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Picasso (c.j.a.D): loads a drawable resource, or an http(s) image through the
 * project's z (on HttpURLConnection), on a background thread, applies the transformations and sets
 * the bitmap on the ImageView on the main thread.
 */
public class D {
    /** Stand-in for Picasso.LoadedFrom. */
    public enum b_2 { MEMORY, DISK, NETWORK }

    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(2, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final z network = new z((uri, policy) -> {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        return new r.a_2(connection.getInputStream(), null, false, connection.getContentLengthLong());
    }, new N());

    private D(Context context) {
        this.context = context;
    }

    /** with. */
    public static D a(Context context) {
        // Each call builds a new loader, unlike Picasso, which returns one shared instance.
        return new D(context.getApplicationContext());
    }

    /** load(drawableRes). */
    public J a(int resourceId) {
        return new J(this, null, resourceId);
    }

    /** load(url). */
    public J a(String url) {
        return new J(this, Uri.parse(url), 0);
    }

    void a(I request, ImageView target, l callback) {
        // No memory or disk cache is consulted, unlike Picasso, so every load decodes again.
        WORKERS.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (request.e == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), request.f);
                } else if (network.a(request)) {
                    K.a_2 result = network.a(request, request.d);
                    if (result != null) {
                        bitmap = result.a != null ? result.a : BitmapFactory.decodeStream(result.b);
                        U.a(result.b);
                    }
                }
                for (int i = 0; bitmap != null && i < request.g.size(); i++) {
                    bitmap = request.g.get(i).a(bitmap);
                }
            } catch (Exception e) {
                bitmap = null;
            }
            Bitmap loaded = bitmap;
            main.post(() -> {
                if (loaded != null) {
                    // The bitmap is set directly, without Picasso's default fade-in.
                    target.setImageBitmap(loaded);
                }
                if (callback != null) {
                    if (loaded != null) {
                        callback.a();
                    } else {
                        callback.b();
                    }
                }
            });
        });
    }
}
