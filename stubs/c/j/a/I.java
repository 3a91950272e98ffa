package c.j.a;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Picasso's Request (c.j.a.I): a URI or a drawable resource, and its transformations. */
public final class I {
    public final int d;
    public final Uri e;
    public final int f;
    public final List<S> g;

    I(Uri uri, int resourceId, List<S> transformations) {
        d = 0;
        e = uri;
        f = resourceId;
        g = transformations;
    }

    /** Stand-in for Request.Builder. */
    public static final class a_2 {
        private final Uri uri;
        private final int resourceId;
        private final List<S> transformations = new ArrayList<>();

        a_2(Uri uri, int resourceId) {
            this.uri = uri;
            this.resourceId = resourceId;
        }

        /** transform. */
        public a_2 a(S transformation) {
            transformations.add(transformation);
            return this;
        }

        I a() {
            return new I(uri, resourceId, transformations);
        }
    }
}
