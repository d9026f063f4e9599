/*
 * Connects v7AddNoteFragment to its inflated layout. The constructor looks up each view by id,
 * stores it in the fragment's fields and attaches click handlers for the document row, the edit
 * text and the delete icon. unbind reverses this: it clears the fragment's fields and the
 * listeners, so the views no longer refer to the fragment.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class v7AddNoteFragment_ViewBinding implements Unbinder {
    private v7AddNoteFragment target;

    /**
     * Kept so unbind can remove the click listeners from these three views.
     */
    private View llContentView;
    private View etContentView;
    private View imgDeleteView;

    @UiThread
    public v7AddNoteFragment_ViewBinding(final v7AddNoteFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, and its error message
        // uses this description to name the field and method.
        view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onContentClick'");
        target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        llContentView = view;
        // DebouncingOnClickListener ignores a second click that arrives right after the first, so
        // a quick double tap runs onContentClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onContentClick();
            }
        });

        // Views without click handlers are found and cast in one step.
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", MpTextView.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tvPageNum, "field 'tvPageNum'", MpTextView.class);

        view = Utils.findRequiredView(source, R.id.etContent, "field 'etContent' and method 'showContentClicked'");
        target.etContent = Utils.castView(view, R.id.etContent, "field 'etContent'", CEditText.class);
        etContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showContentClicked();
            }
        });

        target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tvTimeStamp, "field 'tvTimeStamp'", MpTextView.class);

        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'showDeleteNote'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.showDeleteNote();
            }
        });

        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.svParentContent = Utils.findRequiredViewAsType(source, R.id.svParentContent, "field 'svParentContent'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        v7AddNoteFragment target = this.target;
        // A second unbind is an error, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.tvFileName = null;
        target.tvPageNum = null;
        target.etContent = null;
        target.tvTimeStamp = null;
        target.imgDelete = null;
        target.llRoot = null;
        target.root = null;
        target.svParentContent = null;

        // Removing the listeners lets the views be kept without holding on to the fragment.
        llContentView.setOnClickListener(null);
        llContentView = null;
        etContentView.setOnClickListener(null);
        etContentView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
