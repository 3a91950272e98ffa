package app.movies.core.common.data;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves the same space, a dimension resource, around every item of a grid.
 */
public class ItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final int offset;

    public ItemOffsetDecoration(Context context, int offsetId) {
        offset = context.getResources().getDimensionPixelSize(offsetId);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every side gets the offset, so neighbouring items sit two offsets apart, e.g. 8px each
        // gives 16px between.
        outRect.set(offset, offset, offset, offset);
    }
}
