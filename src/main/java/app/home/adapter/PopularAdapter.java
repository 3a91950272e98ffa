/*
 * Shows VideoItem objects in DayAdapter's CardHolder on the same item layout, so popular cards
 * look like day cards. The list is held as given, so code that adds to it must call
 * notifyDataSetChanged afterwards.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import java.util.List;

import app.model.VideoItem;

/**
 * Movie cards of the popular row.
 */
public class PopularAdapter extends RecyclerView.Adapter<DayAdapter.CardHolder> {

    public Activity activity;
    public List<VideoItem> items;

    public PopularAdapter(Activity activity, List<VideoItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DayAdapter.CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayAdapter.CardHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(DayAdapter.CardHolder holder, int position) {
        VideoItem item = items.get(position);
        holder.bind(activity, item.name, item.imagePath + item.poster);
    }
}
