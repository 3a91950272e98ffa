package app.movies.core.common.data;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.Sumukhaya_Playme.Sumukhaya_Somework.Sumukhaya_GenreAct;

import java.util.ArrayList;

/**
 * List of categories by name; a tap opens the category's movies with extras "Id" and "name".
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<CategoryItem> items;

    public CategoryAdapter(Context context, ArrayList<CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because ViewHolder is abstract; simple_list_item_1's
        // root is the TextView the bind casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryItem item = items.get(position);
        ((TextView) holder.itemView).setText(item.name);
        // The id goes out as a String under "Id", capital I, unlike the int "id" extra of the
        // movie screen.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, Sumukhaya_GenreAct.class)
                .putExtra("Id", String.valueOf(item.id)).putExtra("name", item.name)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
