package app.movies.core.common.data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.j.a.D;

import com.misavex.nmcbtroier.R;
import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_DetailItem;

import java.util.ArrayList;

/**
 * Poster grid of movies; a tap opens the movie's detail screen with its id under "id".
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.Holder> {
    public final Context context;
    public final ArrayList<MovieItem> items;

    public MovieAdapter(Context context, ArrayList<MovieItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.sumukhaya_item_movie, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MovieItem item = items.get(position);
        holder.title.setText(item.title);
        D.a(context).a(item.posterImage).a(holder.poster, null);
        holder.itemView.setOnClickListener(v ->
                context.startActivity(new Intent(context, Sumukhaya_DetailItem.class).putExtra("id", item.id)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the poster and title views, so binding needs no findViewById per row.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView poster;
        public final TextView title;

        public Holder(View view) {
            super(view);
            poster = view.findViewById(R.id.item_poster);
            title = view.findViewById(R.id.item_title);
        }
    }
}
