/*
 * Parses a slider answer with SliderParser into VideoDetail objects appended to the holder's list.
 * Only an "scode" of "200" adds anything. Exceptions while parsing or binding, and HTTP failures,
 * open the home adapter's retry dialog.
 */
package app.home.adapter;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONObject;

import app.model.VideoDetail;
import app.parser.SliderParser;
import cz.msebera.android.httpclient.Header;

/**
 * Puts the slider videos of the answer into the slider's pages, or opens the retry dialog when the
 * load fails.
 */
public class SliderLoadCallback extends AsyncHttpResponseHandler {

    public final HomeAdapter adapter;
    public final HomeAdapter.SliderViewHolder holder;

    public SliderLoadCallback(HomeAdapter adapter, HomeAdapter.SliderViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            String response = new String(responseBody);
            if (new JSONObject(response).getString("scode").equals("200")) {
                SliderParser parser = new SliderParser(response);
                parser.parse();
                for (int i = 0; i < parser.ids.length; i++) {
                    holder.items.add(new VideoDetail(parser.ids[i], parser.menuNames[i], parser.movieTypeNames[i], parser.genres[i],
                            parser.paths[i], parser.names[i], parser.imagePaths[i], parser.likes[i], parser.posters[i],
                            parser.subMenuIds[i], parser.views[i], parser.descriptions[i], parser.movieTypeIds[i],
                            parser.menuIds[i], parser.durations[i]));
                }
                // A new adapter over the list is set on every success instead of notifying the old
                // one, so the pager reads the new count. The list is not cleared first, so a
                // second answer adds its videos after those already there.
                holder.adapter = new SliderAdapter(adapter.activity, holder.items);
                holder.viewPager.setAdapter(holder.adapter);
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
