/*
 * A click listener that starts Vighnarajaya_MainActivity from the Sumukhaya_Miami it holds.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Miami;
import com.misavex.nmcbtroier.Vighnarajaya_MainActivity;

public class OpenHomeListener implements View.OnClickListener {
    public final Sumukhaya_Miami host;
    public OpenHomeListener(Sumukhaya_Miami host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // The host is both the Context of the explicit Intent and the activity that launches it.
        host.startActivity(new Intent(host, Vighnarajaya_MainActivity.class));
    }
}
