/*
 * Click handler that hides the episode layout of Sumukhaya_PlayerAct through its static
 * getEpisodeLayout accessor. ShowViewClickListener reverses this by making the layout visible.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_PlayerAct;

public class HideViewClickListener implements View.OnClickListener {
    public final Sumukhaya_PlayerAct activity;

    public HideViewClickListener(Sumukhaya_PlayerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Sumukhaya_PlayerAct.getEpisodeLayout(activity).setVisibility(View.GONE);
    }
}
