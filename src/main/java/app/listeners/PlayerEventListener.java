/*
 * Implements k_2.a_2 for Sumukhaya_PlayerAct. Its only logic of its own is in a(boolean, int),
 * which drives the activity's progress bar from playbackState. Four callbacks pass this listener
 * and their arguments to static methods of D, and the other five have empty bodies.
 */
package app.listeners;

import android.view.View;

import c.f.b.a.A;
import c.f.b.a.D;
import c.f.b.a.M;
import c.f.b.a.h.K;
import c.f.b.a.j_2;
import c.f.b.a.k_2;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_PlayerAct;

public class PlayerEventListener implements k_2.a_2 {
    public final Sumukhaya_PlayerAct activity;

    public PlayerEventListener(Sumukhaya_PlayerAct activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        D.a(this);
    }

    @Override
    public void a(A playbackParameters) {
        // no-op
    }

    @Override
    public void a(M timeline, Object manifest, int reason) {
        D.a(this, timeline, manifest, reason);
    }

    @Override
    public void a(K trackGroups, c.f.b.a.j.j trackSelections) {
        // no-op
    }

    @Override
    public void a(j_2 error) {
        // no-op
    }

    @Override
    public void a(boolean playWhenReady, int playbackState) {
        // playWhenReady is ignored, so only the state value chooses the branch. Using INVISIBLE
        // rather than GONE keeps the bar's space in the layout, so neighbouring views do not shift
        // each time it toggles.
        if (playbackState == 2) {
            Sumukhaya_PlayerAct.getProgressBar(activity).setVisibility(View.VISIBLE);
        } else {
            Sumukhaya_PlayerAct.getProgressBar(activity).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void b(int repeatMode) {
        D.a(this, repeatMode);
    }

    @Override
    public void b(boolean shuffleModeEnabled) {
        // no-op
    }

    @Override
    public void c(int playbackState) {
        // no-op
    }

    @Override
    public void c(boolean isLoading) {
        D.b(this, isLoading);
    }
}
