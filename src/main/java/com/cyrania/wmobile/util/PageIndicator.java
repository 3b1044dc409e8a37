/*
 * Draws one dot per ViewPager page into a given row and recolours them when a page is selected.
 * Only onPageSelected acts, so the dots jump rather than slide. The dots follow the pager only
 * once this object is registered as its page change listener. Page 0 is marked at start.
 */
package com.cyrania.wmobile.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Dots under a ViewPager, one a page; the dot of the shown page is highlighted.
 */
public class PageIndicator implements ViewPager.OnPageChangeListener {
    private final List<View> dots = new ArrayList<>();

    public PageIndicator(Context context, LinearLayout dotContainer, int count) {
        float density = context.getResources().getDisplayMetrics().density;
        // Dots are 8 dp with 4 dp margins on every side, so each takes 16 dp of the row; at
        // density 3 a dot is 24 px.
        int size = (int) (8 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            // Dots are added to whatever the container already holds; nothing is cleared first.
            dotContainer.addView(dot, params);
            dots.add(dot);
        }
        select(0);
    }

    private void select(int position) {
        // Every dot gets a new drawable on each call, and a position outside 0..count-1 leaves all
        // dots light.
        for (int i = 0; i < dots.size(); i++) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == position ? Color.DKGRAY : Color.LTGRAY);
            dots.get(i).setBackground(drawable);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
