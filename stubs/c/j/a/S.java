package c.j.a;

import android.graphics.Bitmap;

/** Stand-in for Picasso's Transformation: turns a bitmap into another. */
public interface S {
    /** transform. */
    Bitmap a(Bitmap source);

    /** key. */
    String a();
}
