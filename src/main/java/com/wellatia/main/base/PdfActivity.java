/*
 * Gives PDF screens their own action bar in place of the standard toolbar. setupActionBar, which
 * ToolbarActivity.onCreate calls before init, inflates a bar with a back button and a grid button
 * and tints both from ThemeColors. Subclasses supply what the grid button and the optional
 * annotation button do. setupAnnotate reads colorUtil and the custom view that setupActionBar
 * sets, so it can only run after it.
 */
package com.wellatia.main.base;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.yum.pizzahut_apac.R;

public abstract class PdfActivity extends ToolbarActivity {
    public ThemeColors colorUtil;

    protected Activity self = this;

    @Override
    protected void setupActionBar() {
        LayoutInflater inflator = getLayoutInflater();
        // Inflated with no parent. It joins the toolbar only through setCustomView, which is why
        // its layout params and its parent are read after that call.
        View v = inflator.inflate(R.layout.action_bar_pdf, null);
        //Setting up View colors
        colorUtil = ServiceLocator.getThemeColors();

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setCustomView(v);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setElevation(0.0F);//get rid of shadow between navigation bar and page content

            ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            v.setLayoutParams(layoutParams);

            // This hack removes the padding between the custom view and the app icon and text.
            try {
                // Once the view is attached, its parent is the Toolbar. If it is not, the failed
                // cast or null access is caught and logged, and the default padding and insets
                // stay.
                final Toolbar parent = (Toolbar) v.getParent();
                parent.setPadding(0, 0, 0, 0);
                parent.setContentInsetsAbsolute(0, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Reads back the view set above, so the listeners and tints below act on the bar that is
        // now shown.
        final View view = getSupportActionBar().getCustomView();

        //styles: Back, Gridview
        view.findViewById(R.id.imgBack).setOnClickListener(mView -> onBackPressed());
        view.findViewById(R.id.imageGridview).setOnClickListener(mView -> openGridview());
        view.findViewById(R.id.imageGridview).getBackground().setColorFilter(colorUtil.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        ((ImageView) view.findViewById(R.id.imageGridview)).setColorFilter(colorUtil.getButtonFg(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void onBackPressed() {
        // Matches the parent activity by simple class name, ignoring case. Inside either container
        // the back press goes to the parent; otherwise ToolbarActivity's back-stack handling runs.
        if (getParent() != null && (getParent().getClass().getSimpleName().equalsIgnoreCase("SessionActivityFragment") || getParent().getClass().getSimpleName().equalsIgnoreCase("TabFragmentActivity"))) {
            getParent().onBackPressed();
        } else super.onBackPressed();
    }

    /**
     * True wires, tints and shows the annotation button. False hides it with GONE, so it takes no
     * space in the bar.
     */
    public void setupAnnotate(boolean isShow) {
        final View v = getSupportActionBar().getCustomView();

        if (isShow) {
            v.findViewById(R.id.imageAnnotation).setOnClickListener(mView -> addPdfAnnotation());
            v.findViewById(R.id.imageAnnotation).getBackground().setColorFilter(colorUtil.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            ((ImageView) v.findViewById(R.id.imageAnnotation)).setColorFilter(colorUtil.getButtonFg(), PorterDuff.Mode.SRC_ATOP);
            v.findViewById(R.id.imageAnnotation).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.imageAnnotation).setVisibility(View.GONE);
        }
    }

    //abstract methods
    protected abstract void addPdfAnnotation();

    protected abstract void openGridview();
}
