/*
 * Item-click handler for the episode list of Sumukhaya_PlayerAct. It takes the URL part of the
 * tapped entry, passes it to the activity through the static setVideoUrl, runs initializePlayer
 * again and hides the episode layout. The adapter position is used directly as an index into
 * episodes, so the list on screen must match that array in order and length, or a tap reaches the
 * wrong entry or throws.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_PlayerAct;

public class EpisodeClickListener implements AdapterView.OnItemClickListener {
    public final Sumukhaya_PlayerAct activity;
    public final String[] episodes;

    public EpisodeClickListener(Sumukhaya_PlayerAct activity, String[] episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each entry must contain a "-", and the URL is all the text after the first dash.
        // An entry without a dash throws.
        String episode = episodes[position].split("-", 2)[1];
        Sumukhaya_PlayerAct.getPlayer(activity).c(false);
        Sumukhaya_PlayerAct.getPlayer(activity).u();
        Sumukhaya_PlayerAct.setVideoUrl(activity, episode);
        Sumukhaya_PlayerAct.getPlayer(activity).x();
        c.f.b.a.j.j trackSelections = Sumukhaya_PlayerAct.getPlayer(activity).c_4.t.j.c_4;
        activity.initializePlayer();
        Sumukhaya_PlayerAct.getEpisodeLayout(activity).setVisibility(View.GONE);
    }
}
