/*
 * Click handler that plays the second entry of links. It sets the stream and subtitle URLs on the
 * detail screen and starts LoadVideoTask. It then shows the loading layout in place of the server
 * list and the scroll view.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

public class DriveLink1Listener implements View.OnClickListener {
    public final Sumukhaya_DetailItem detail;
    public final String[] links;

    public DriveLink1Listener(Sumukhaya_DetailItem detail, String[] links) {
        this.detail = detail;
        this.links = links;
    }

    @Override
    public void onClick(View v) {
        // The entry is appended to the Google Drive uc address as its id parameter. An array
        // shorter than two elements throws here, before any view changes.
        detail.streamUrl = "https://drive.google.com/uc?id=" + links[1];
        detail.subtitleUrl = detail.subtitle;
        detail.new LoadVideoTask().execute();
        detail.serverLayout.setVisibility(View.GONE);
        detail.loadingLayout.setVisibility(View.VISIBLE);
        detail.scrollView.setVisibility(View.GONE);
    }
}
