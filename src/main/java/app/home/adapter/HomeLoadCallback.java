package app.home.adapter;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model.Category;
import cz.msebera.android.httpclient.Header;

/**
 * Replaces the home categories with those of the answer ("home_video": name, description and
 * "app_video" of each), or opens the retry dialog when the load fails.
 */
public class HomeLoadCallback extends AsyncHttpResponseHandler {

    public final HomeAdapter adapter;
    public final HomeAdapter.HomeViewHolder holder;

    public HomeLoadCallback(HomeAdapter adapter, HomeAdapter.HomeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            JSONObject object = new JSONObject(new String(responseBody));
            // Any scode but "200" leaves the rows and the loading indicator untouched.
            if (object.getString("scode").equals("200")) {
                JSONArray rows = object.getJSONArray("home_video");
                // The holder keeps its list across rebinds, so a new answer replaces the old rows.
                holder.items.clear();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // The row's own JSON goes through parseMovies, which reads its "app_video". i,
                    // the row's index in home_video, is passed on unchanged.
                    holder.items.add(new Category(row.getString("app_menu_name"), row.getString("app_menu_desc"), null, i,
                            DayLoadCallback.parseMovies(row.toString())));
                }
                // The indicator is hidden only after every row has been read.
                adapter.helper.hideView(holder.loadingIndicator);
                holder.adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            // A row missing one of its keys stops the loop. Rows already added stay, but the list
            // is not notified.
            adapter.showRetryDialog();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        adapter.showRetryDialog();
    }
}
