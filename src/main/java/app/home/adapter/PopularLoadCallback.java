/*
 * Parses a popular-list answer with VideoParser, appends one VideoItem per parsed index to the
 * holder's list and then notifies the holder's adapter. Nothing is added unless "scode" is "200".
 * A parse error or an HTTP failure opens the home adapter's retry dialog.
 */
package app.home.adapter;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

import app.model.VideoItem;
import app.parser.VideoParser;
import cz.msebera.android.httpclient.Header;

/**
 * Fills the popular row with the videos of the answer, or opens the retry dialog when the load
 * fails.
 */
public class PopularLoadCallback extends AsyncHttpResponseHandler {

    public final HomeAdapter adapter;
    public final HomeAdapter.PopularViewHolder holder;

    public PopularLoadCallback(HomeAdapter adapter, HomeAdapter.PopularViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody);
            if (new JSONObject(response).getString("scode").equals("200")) {
                VideoParser parser = new VideoParser(response);
                parser.parse();
                // VideoItem takes its arguments in a different order from Movie, with menu name,
                // type name, genre, path and name ahead of the image path, so they must follow
                // this constructor and not the one in DayLoadCallback.
                for (int i = 0; i < parser.ids.length; i++) {
                    holder.items.add(new VideoItem(parser.ids[i], parser.menuNames[i], parser.movieTypeNames[i], parser.genres[i],
                            parser.paths[i], parser.names[i], parser.imagePaths[i], parser.likes[i], parser.posters[i],
                            parser.subMenuIds[i], parser.views[i], parser.descriptions[i], parser.movieTypeIds[i],
                            parser.menuIds[i], parser.durations[i]));
                }
                holder.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            adapter.showRetryDialog();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        adapter.showRetryDialog();
    }
}
