/*
 * Shows a list of Movie objects as cards, each with the movie name and the poster reference built
 * from the image path plus the poster. CardHolder is shared: PopularAdapter and VideoAdapter
 * create and bind the same holder on the same layout, so a change to bind or to its view ids
 * reaches all three lists.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import java.util.List;

import app.model.Movie;

/**
 * Movie cards (poster and name) of the day row, of each home category and of the day screen.
 */
public class DayAdapter extends RecyclerView.Adapter<DayAdapter.CardHolder> {

    public Activity activity;
    public List<Movie> items;

    public DayAdapter(Activity activity, List<Movie> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        Movie item = items.get(position);
        holder.bind(activity, item.name, item.imagePath + item.poster);
    }

    /**
     * One movie card; the popular row uses it too.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public TextView name;

        public CardHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_video_img);
            name = itemView.findViewById(R.id.item_video_name);
        }

        public void bind(Activity activity, String title, String url) {
            name.setText(title);
            c.j.a.D.a(activity).a(url).a(poster, null);
        }
    }
}
