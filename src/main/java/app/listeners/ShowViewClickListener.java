/*
 * Click handler that makes the episode layout of Sumukhaya_PlayerAct visible through its static
 * getEpisodeLayout accessor. HideViewClickListener reverses this by setting the layout to GONE.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_PlayerAct;

public class ShowViewClickListener implements View.OnClickListener {
    public final Sumukhaya_PlayerAct activity;

    public ShowViewClickListener(Sumukhaya_PlayerAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Sumukhaya_PlayerAct.getEpisodeLayout(activity).setVisibility(View.VISIBLE);
    }
}
