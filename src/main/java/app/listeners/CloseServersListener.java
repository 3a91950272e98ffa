/*
 * Click handler that hides the server-choice layout of the given Sumukhaya_DetailItem by setting
 * it to GONE, so it no longer takes layout space.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

public class CloseServersListener implements View.OnClickListener {
    public final Sumukhaya_DetailItem detail;

    public CloseServersListener(Sumukhaya_DetailItem detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.serverLayout.setVisibility(View.GONE);
    }
}
