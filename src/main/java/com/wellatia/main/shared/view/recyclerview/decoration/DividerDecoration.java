/*
 * Decoration with two modes fixed at construction. Normal mode paints a theme-tinted divider under
 * each attached child except the last, inset 16 dp from both padded edges. Compact mode paints
 * nothing and reserves 12 dp below every item. onDraw and getItemOffsets each test the compact
 * flag, so only one of them has an effect for a given instance.
 */
package com.wellatia.main.shared.view.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

/**
 * Draws inset dividers between items, or only adds bottom spacing when compact.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private Drawable divider;
    private ThemeColors theme;
    private boolean compact;

    public DividerDecoration(Context context, boolean compact) {
        divider = context.getResources().getDrawable(R.drawable.recycler_view_divider);
        theme = ServiceLocator.getThemeColors();
        this.compact = compact;

        // The drawable is tinted once here with the theme border color; SRC_ATOP keeps its shape
        // and replaces its color.
        divider.setColorFilter(theme.getBorder(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if(!compact) {
            int left = parent.getPaddingLeft();
            // Example: on a 400 px wide list with 8 px padding on each side, at a density where 16
            // dp is 32 px, the line spans x 40 to 360.
            int dpMargin = AppUtils.dpToPx(16.0F);
            left = left + dpMargin;
            int right = parent.getWidth() - parent.getPaddingRight();
            right = right - dpMargin;

            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                // The last attached child gets no divider, so four visible rows draw three lines.
                if (i == childCount - 1)
                    break;

                View child = parent.getChildAt(i);

                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height; getItemOffsets reserves no room for it in this
                // mode.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only the bottom offset is set to 12 dp; the other sides keep what the base class set.
        if(compact) {
            int dpMargin = AppUtils.dpToPx(12.0F);
            outRect.bottom = dpMargin;
        }
    }
}
