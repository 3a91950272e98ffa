/*
 * Binds each Section of the list to one inflated row: the row's three text views get the section's
 * title, its subtitle and the names of its genres joined into one line. The adapter keeps the list
 * it was given, so code that fills it, such as CategoryCallback, must call notifyDataSetChanged
 * before new sections show.
 */
package app.home.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.misavex.nmcbtroier.R;

import app.model.Genre;
import app.model.Section;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu sections (category and search screens): each shows its title, subtitle and genre names.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.SectionHolder> {

    public Activity activity;
    public List<Section> items;

    public CategoryAdapter(Activity activity, List<Section> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(activity).inflate(R.layout.vighnarajaya_item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        Section section = items.get(position);
        // Genre names are collected in the section's own order, so genres "Action" and "Drama"
        // give the line "Action, Drama", and a section with no genres gets an empty line.
        List<String> names = new ArrayList<>();
        for (Genre genre : section.genres) {
            names.add(genre.name);
        }
        holder.title.setText(section.title);
        holder.subtitle.setText(section.subtitle);
        holder.genres.setText(TextUtils.join(", ", names));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One section: title, subtitle, genres. */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        public TextView title, subtitle, genres;

        public SectionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.item_section_tv_title);
            subtitle = itemView.findViewById(R.id.item_section_tv_subtitle);
            genres = itemView.findViewById(R.id.item_section_tv_genres);
        }
    }
}
