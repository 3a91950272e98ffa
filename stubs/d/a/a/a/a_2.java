package d.a.a.a;

import android.content.Context;
import android.graphics.Bitmap;

import c.j.a.S;

/**
 * Stand-in for picasso-transformations' BlurTransformation (d.a.a.a.a_2): scales the bitmap down by
 * sampling, then blurs it with a box blur of the given radius (a horizontal and a vertical pass).
 */
public class a_2 implements S {
    private final int radius;
    private final int sampling;

    public a_2(Context context, int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    public Bitmap a(Bitmap source) {
        int w = Math.max(1, source.getWidth() / sampling);
        int h = Math.max(1, source.getHeight() / sampling);
        Bitmap scaled = Bitmap.createScaledBitmap(source, w, h, true);
        int[] pixels = new int[w * h];
        int[] turned = new int[w * h];
        scaled.getPixels(pixels, 0, w, 0, 0, w, h);
        pass(pixels, turned, w, h);
        pass(turned, pixels, h, w);
        // Unlike the library, the source bitmap is left unrecycled; the result keeps the sampled
        // size, as there.
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    /** Blurs each row of src (w by h) and writes it as a column of dst (h by w). */
    private void pass(int[] src, int[] dst, int w, int h) {
        int n = 2 * radius + 1;
        int[] sum = new int[4];
        for (int y = 0; y < h; y++) {
            int row = y * w;
            java.util.Arrays.fill(sum, 0);
            for (int i = -radius; i <= radius; i++) {
                add(sum, src[row + Math.min(Math.max(i, 0), w - 1)], 1);
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = sum[0] / n << 24 | sum[1] / n << 16 | sum[2] / n << 8 | sum[3] / n;
                add(sum, src[row + Math.min(x + radius + 1, w - 1)], 1);
                add(sum, src[row + Math.max(x - radius, 0)], -1);
            }
        }
    }

    private static void add(int[] sum, int color, int sign) {
        for (int k = 0; k < 4; k++) {
            sum[k] += sign * (color >>> (24 - 8 * k) & 255);
        }
    }

    @Override
    public String a() {
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
