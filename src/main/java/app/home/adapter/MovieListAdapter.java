/*
 * Shows the home categories as rows, each a title and a subtitle over a horizontal list of that
 * category's movies. Every bind builds the nested list anew from the Category, so a row's cards
 * always come from the category at its current position.
 */
package app.home.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import java.util.List;

import app.model.Category;
import app.model.Section;

/**
 * The home categories, each a title over a horizontal row of its movies.
 */
public class MovieListAdapter extends RecyclerView.Adapter<MovieListAdapter.CategoryHolder> {

    public Activity activity;
    public List<Category> items;
    public List<Section> sections;

    public MovieListAdapter(Activity activity, List<Category> items, List<Section> sections) {
        this.activity = activity;
        this.items = items;
        this.sections = sections;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_category_row, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        Category category = items.get(position);
        holder.title.setText(category.title);
        holder.subtitle.setText(category.subtitle);
        // A fresh horizontal layout manager and a fresh DayAdapter are set on each bind, so a
        // recycled holder drops the previous category's cards instead of showing them under the
        // new title.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // No reference to this inner adapter is kept, so a change to category.movies shows only
        // after the row is bound again.
        holder.recyclerView.setAdapter(new DayAdapter(activity, category.movies));
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle;
        public RecyclerView recyclerView;

        public CategoryHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_category_row_title);
            subtitle = itemView.findViewById(R.id.item_category_row_subtitle);
            recyclerView = itemView.findViewById(R.id.item_category_row_recycler);
        }
    }
}
