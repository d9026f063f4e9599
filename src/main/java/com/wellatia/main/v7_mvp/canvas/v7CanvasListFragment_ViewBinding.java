/*
 * Connects v7CanvasListFragment's fields to the views of its layout. It wires four views to click
 * handlers: the upload button, the new-posts bar, and the list-mode and grid-mode toggles. Every
 * lookup is required, so a layout missing any of these ids fails while the binding is constructed
 * rather than later on use. unbind can run only once: it nulls every bound field, detaches the
 * four listeners, and throws IllegalStateException on a second call.
 */
package com.wellatia.main.v7_mvp.canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7CanvasListFragment_ViewBinding implements Unbinder {
    private v7CanvasListFragment target;

    /**
     * Kept so unbind can remove listeners from exactly these four views; the other bound views
     * never get a listener here.
     */
    private View fabUploadView;
    private View llNewPostsView;
    private View rlListModeView;
    private View rlGridModeView;

    public v7CanvasListFragment_ViewBinding(final v7CanvasListFragment target, View source) {
        this.target = target;

        View view;
        // The list and the grid each have their own SwipeRefreshLayout and RecyclerView, and both
        // pairs are bound regardless of which one is visible.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
        target.swipeRefreshCanvasList = Utils.findRequiredViewAsType(source, R.id.swipeRefreshCanvasList, "field 'swipeRefreshCanvasList'", SwipeRefreshLayout.class);
        target.rvCanvasList = Utils.findRequiredViewAsType(source, R.id.rvCanvasList, "field 'rvCanvasList'", RecyclerView.class);
        target.swipeRefreshCanvasGrid = Utils.findRequiredViewAsType(source, R.id.swipeRefreshCanvasGrid, "field 'swipeRefreshCanvasGrid'", SwipeRefreshLayout.class);
        target.rvCanvasGrid = Utils.findRequiredViewAsType(source, R.id.rvCanvasGrid, "field 'rvCanvasGrid'", RecyclerView.class);
        // A view with both a field and a handler is found once, cast into the field, and stored
        // for unbind. A wrong view type fails with a message naming the field.
        view = Utils.findRequiredView(source, R.id.fabUpload, "field 'fabUpload' and method 'uploadCanvas'");
        target.fabUpload = Utils.castView(view, R.id.fabUpload, "field 'fabUpload'", FloatingActionButton.class);
        fabUploadView = view;
        // DebouncingOnClickListener passes the click on with no arguments, so uploadCanvas in the
        // fragment takes none.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadCanvas();
            }
        });
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.llEmptyState, "field 'llEmptyState'", LinearLayout.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.tvNewPosts = Utils.findRequiredViewAsType(source, R.id.tvNewPosts, "field 'tvNewPosts'", MpTextView.class);
        // The new-posts bar is both a bound field and a click target, unlike tvNewPosts inside it,
        // which is only bound.
        view = Utils.findRequiredView(source, R.id.llNewPosts, "field 'llNewPosts' and method 'onClickNewPosts'");
        target.llNewPosts = Utils.castView(view, R.id.llNewPosts, "field 'llNewPosts'", LinearLayout.class);
        llNewPostsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNewPosts();
            }
        });
        target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.ivArrowUp, "field 'ivArrowUp'", ImageView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
        // The list-mode and grid-mode toggles follow the same find, cast and store pattern, each
        // with its own handler.
        view = Utils.findRequiredView(source, R.id.rlListMode, "field 'rlListMode' and method 'onListModeClick'");
        target.rlListMode = Utils.castView(view, R.id.rlListMode, "field 'rlListMode'", RelativeLayout.class);
        rlListModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onListModeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rlGridMode, "field 'rlGridMode' and method 'onGridModeClick'");
        target.rlGridMode = Utils.castView(view, R.id.rlGridMode, "field 'rlGridMode'", RelativeLayout.class);
        rlGridModeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGridModeClick();
            }
        });
        // vListMode and vGridMode are bound as plain View, so no cast is made for them.
        target.vListMode = Utils.findRequiredView(source, R.id.vListMode, "field 'vListMode'");
        target.vGridMode = Utils.findRequiredView(source, R.id.vGridMode, "field 'vGridMode'");
        target.imgGridMode = Utils.findRequiredViewAsType(source, R.id.imgGridMode, "field 'imgGridMode'", ImageView.class);
        target.imgListMode = Utils.findRequiredViewAsType(source, R.id.imgListMode, "field 'imgListMode'", ImageView.class);
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        v7CanvasListFragment target = this.target;
        // target is cleared first, so any later call finds null and throws instead of touching the
        // fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the fragment keeps no references to
        // views of a layout it no longer uses.
        target.root = null;
        target.swipeRefreshCanvasList = null;
        target.rvCanvasList = null;
        target.swipeRefreshCanvasGrid = null;
        target.rvCanvasGrid = null;
        target.fabUpload = null;
        target.llEmptyState = null;
        target.ivEmptyState = null;
        target.tvNewPosts = null;
        target.llNewPosts = null;
        target.ivArrowUp = null;
        target.tvEmptyStateTitle = null;
        target.tvEmptyStateSubTitle = null;
        target.rlListMode = null;
        target.rlGridMode = null;
        target.vListMode = null;
        target.vGridMode = null;
        target.imgGridMode = null;
        target.imgListMode = null;
        target.actionBar = null;

        // Listeners are removed through the stored views rather than the fragment fields, because
        // those fields were cleared just above.
        fabUploadView.setOnClickListener(null);
        fabUploadView = null;
        llNewPostsView.setOnClickListener(null);
        llNewPostsView = null;
        rlListModeView.setOnClickListener(null);
        rlListModeView = null;
        rlGridModeView.setOnClickListener(null);
        rlGridModeView = null;
    }
}
