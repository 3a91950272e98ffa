/*
 * Click handler that plays the first entry of links. It sets the stream and subtitle URLs on the
 * detail screen and starts LoadVideoTask. It then shows the loading layout in place of the server
 * list and the scroll view.
 */
package app.listeners;

import android.view.View;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

public class DriveLink0Listener implements View.OnClickListener {
    public final Sumukhaya_DetailItem detail;
    public final String[] links;

    public DriveLink0Listener(Sumukhaya_DetailItem detail, String[] links) {
        this.detail = detail;
        this.links = links;
    }

    @Override
    public void onClick(View v) {
        // The entry is appended to the Google Drive uc address as its id parameter. An empty links
        // array throws here, before any view changes.
        detail.streamUrl = "https://drive.google.com/uc?id=" + links[0];
        detail.subtitleUrl = detail.subtitle;
        detail.new LoadVideoTask().execute();
        detail.serverLayout.setVisibility(View.GONE);
        detail.loadingLayout.setVisibility(View.VISIBLE);
        detail.scrollView.setVisibility(View.GONE);
    }
}
