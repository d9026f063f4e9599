/*
 * Connects a VhAnnotation row holder to its views. The constructor finds the row's root, content
 * area, text views and edit, share and delete icons, and stores each one in the holder's fields.
 * It routes the content area and the three icons to the holder's four click methods. unbind clears
 * every field and listener, and only the first call has any effect.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaAnnotationAdapter$VhAnnotation_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; null after unbind.
     */
    private AgendaAnnotationAdapter.VhAnnotation target;

    /**
     * The four clickable views are kept here only so unbind can detach their listeners.
     */
    private View llContentView;
    private View imgEditView;
    private View imgShareView;
    private View imgDeleteView;

    public AgendaAnnotationAdapter$VhAnnotation_ViewBinding(final AgendaAnnotationAdapter.VhAnnotation target, View source) {
        this.target = target;

        View view;
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        // Throws with this description if the row layout has no llContent view, naming both the
        // field and the click method bound to it.
        view = Utils.findRequiredView(source, R.id.llContent, "field 'llContent' and method 'onContentClick'");
        target.llContent = Utils.castView(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
        llContentView = view;
        // Each listener is a DebouncingOnClickListener, which ignores a second click that arrives
        // right after one it has already handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onContentClick();
            }
        });
        target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", MpTextView.class);
        target.tvPageNum = Utils.findRequiredViewAsType(source, R.id.tvPageNum, "field 'tvPageNum'", MpTextView.class);
        target.tvTimeStamp = Utils.findRequiredViewAsType(source, R.id.tvTimeStamp, "field 'tvTimeStamp'", MpTextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", MpTextView.class);
        view = Utils.findRequiredView(source, R.id.imgEdit, "field 'imgEdit' and method 'onEditClicked'");
        target.imgEdit = Utils.castView(view, R.id.imgEdit, "field 'imgEdit'", ImageView.class);
        imgEditView = view;
        // Edit, share and delete follow the same pattern as the content area: find the view, cast
        // it, keep it, and attach a debounced click handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onEditClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClicked'");
        target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
        imgShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDelete, "field 'imgDelete' and method 'onDeleteClicked'");
        target.imgDelete = Utils.castView(view, R.id.imgDelete, "field 'imgDelete'", ImageView.class);
        imgDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onDeleteClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AgendaAnnotationAdapter.VhAnnotation target = this.target;
        // An earlier unbind already cleared the target, so there is nothing more to release.
        if (target == null) {
            return;
        }
        this.target = null;

        target.root = null;
        target.llContent = null;
        target.tvFileName = null;
        target.tvPageNum = null;
        target.tvTimeStamp = null;
        target.tvMessage = null;
        target.imgEdit = null;
        target.imgShare = null;
        target.imgDelete = null;

        // The listeners are detached before the references are dropped so that clicks can no
        // longer reach the holder.
        llContentView.setOnClickListener(null);
        llContentView = null;
        imgEditView.setOnClickListener(null);
        imgEditView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
        imgDeleteView.setOnClickListener(null);
        imgDeleteView = null;
    }
}
