package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for PageIndicatorView (com.rd): a plain view usable in XML, keeping count and selection. */
public class PageIndicatorView extends View {
    public int count;
    public int selection;

    public PageIndicatorView(Context context) {
        super(context);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        // Stored only; no dots drawn.
        this.count = count;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }
}
