/*
 * Shows VideoCard objects in DayAdapter's CardHolder on the shared item layout, binding each
 * card's name and its image path plus its poster. Unlike the other adapters, its constructor takes
 * the list before the activity.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import app.model.VideoCard;

import java.util.List;

/**
 * Grid of video cards (browse and result screens): each card shows its poster and its name.
 */
public class VideoAdapter extends RecyclerView.Adapter<DayAdapter.CardHolder> {

    public List<VideoCard> items;
    public Activity activity;

    public VideoAdapter(List<VideoCard> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public DayAdapter.CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayAdapter.CardHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(DayAdapter.CardHolder holder, int position) {
        VideoCard card = items.get(position);
        holder.bind(activity, card.name, card.imagePath + card.poster);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
