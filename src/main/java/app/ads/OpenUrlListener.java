package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Splashy;

/**
 * Opens AdConfig.updateLink with ACTION_VIEW, launched from the splash activity owned by the
 * task.
 */
public class OpenUrlListener implements View.OnClickListener {

    public final Sumukhaya_Splashy.ConfigTask configTask;

    public OpenUrlListener(Sumukhaya_Splashy.ConfigTask configTask) {
        this.configTask = configTask;
    }

    @Override
    public void onClick(View view) {
        configTask.splashy.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdConfig.updateLink)));
    }
}
