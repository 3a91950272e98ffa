package c.f.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (no renderer): a plain player that, given a URL, tells
 * its listeners buffering (state 2) and then ready (state 3), posted on the main looper.
 * API: {@code new L(Context)}; {@code a(k_2.a_2)} adds a listener; {@code a(String url, String subtitle)}
 * prepares and plays the URL with its subtitle (kept, not shown); {@code c(boolean)} setPlayWhenReady; {@code u()} stop; {@code x()} release;
 * field chain {@code c_4.t.j.c_4} is the current track selections ({@link c.f.b.a.j.j}).
 */
public class L implements k_2 {
    public final ExoPlayerImpl c_4 = new ExoPlayerImpl();
    private final List<k_2.a_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady = true;
    public String url, subtitle;

    public L(Context context) {
    }

    public void a(k_2.a_2 listener) {
        listeners.add(listener);
    }

    public void a(String url, String subtitle) {
        this.url = url;
        this.subtitle = subtitle;
        handler.post(() -> tell(2));
        handler.post(() -> tell(3));
    }

    public void c(boolean playWhenReady) {
        // Listeners hear nothing here; ExoPlayer reports the change.
        this.playWhenReady = playWhenReady;
    }

    public void u() {
        // Only pending posts are dropped; ExoPlayer's stop reports idle (state 1).
        handler.removeCallbacksAndMessages(null);
    }

    public void x() {
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    private void tell(int state) {
        for (k_2.a_2 listener : new ArrayList<>(listeners)) {
            listener.a(playWhenReady, state);
        }
    }

    /** Stand-in for ExoPlayerImpl: holds the playback info. */
    public static class ExoPlayerImpl {
        public final PlaybackInfo t = new PlaybackInfo();
    }

    /** Stand-in for PlaybackInfo: holds the track selector result. */
    public static class PlaybackInfo {
        public final TrackSelectorResult j = new TrackSelectorResult();
    }

    /** Stand-in for TrackSelectorResult: holds the selections. */
    public static class TrackSelectorResult {
        public final c.f.b.a.j.j c_4 = new c.f.b.a.j.j();
    }
}
