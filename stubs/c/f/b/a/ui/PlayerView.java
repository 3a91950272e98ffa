package c.f.b.a.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c.f.b.a.L;

/** Stand-in for ExoPlayer's PlayerView: a plain dark placeholder surface. */
public class PlayerView extends FrameLayout {
    public L player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setPlayer(L player) {
        // Only keeps it; ExoPlayer's PlayerView shows the player's video.
        this.player = player;
    }
}
