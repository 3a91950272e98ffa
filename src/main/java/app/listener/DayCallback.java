package app.listener;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.misavex.nmcbtroier.Vighnarajaya_Activity.Vighnarajaya_DayActivity;

import app.model.Movie;
import app.parser.VideoParser;

import cz.msebera.android.httpclient.Header;

/**
 * Answer of the movies-of-the-day request: every video of the answer becomes a card.
 */
public class DayCallback extends AsyncHttpResponseHandler {
    public final Vighnarajaya_DayActivity activity;

    public DayCallback(Vighnarajaya_DayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        if (activity.isFirstLoad) {
            activity.isFirstLoad = false;
            activity.helper.checkAdLimit();
        }
        activity.helper.hideView(activity.loadingIndicator);
        VideoParser parser = new VideoParser(new String(responseBody));
        parser.parse();
        for (int i = 0; parser.ids != null && i < parser.ids.length; i++) {
            activity.items.add(new Movie(parser.ids[i], parser.names[i], parser.descriptions[i], parser.genres[i],
                    parser.paths[i], parser.posters[i], parser.imagePaths[i], parser.menuIds[i], parser.subMenuIds[i],
                    parser.movieTypeIds[i], parser.likes[i], parser.views[i], parser.movieTypeNames[i],
                    parser.menuNames[i], parser.durations[i]));
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.helper.hideView(activity.loadingIndicator);
    }
}
