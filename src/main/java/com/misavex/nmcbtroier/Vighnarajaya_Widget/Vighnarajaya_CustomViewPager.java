package com.misavex.nmcbtroier.Vighnarajaya_Widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the home slider row.
 */
public class Vighnarajaya_CustomViewPager extends ViewPager {

    /**
     * Layout inflation calls this (Context, AttributeSet) constructor; without it the XML tag
     * cannot be inflated.
     */
    public Vighnarajaya_CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
