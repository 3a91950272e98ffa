/*
 * A click listener that opens Sumukhaya_MainAct from the Sumukhaya_Miami it keeps.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_MainAct;

public class OpenMainListener implements View.OnClickListener {
    public final Sumukhaya_Miami host;

    public OpenMainListener(Sumukhaya_Miami host) {
        this.host = host;
    }
    @Override
    public void onClick(View view) {
        // The host acts as the Intent's Context and starts the activity itself. The clicked view
        // is ignored.
        host.startActivity(new Intent(host, Sumukhaya_MainAct.class));
    }
}
