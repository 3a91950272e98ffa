package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import app.model.VideoCard;

import java.util.List;

/**
 * Grid of video cards (browse and result screens): each card shows its poster and its name.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.CardHolder> {

    public List<VideoCard> items;
    public Activity activity;

    public VideoAdapter(List<VideoCard> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        VideoCard card = items.get(position);
        holder.name.setText(card.name);
        c.j.a.D.a(activity).a(card.imagePath + card.poster).a(holder.poster, null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One card: poster and name. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public ImageView poster;
        public TextView name;

        public CardHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.item_video_img_poster);
            name = itemView.findViewById(R.id.item_video_tv_name);
        }
    }
}
