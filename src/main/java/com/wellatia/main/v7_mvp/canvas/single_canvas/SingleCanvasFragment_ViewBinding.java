/*
 * Wires a SingleCanvasFragment to its layout: each field is looked up in the source view by id and
 * cast to its type, and eight views also get debounced click listeners that call the fragment's
 * handler methods. The like image and like text share one handler, as do the comment image and
 * comment text. The raw views with listeners are kept in this object so that unbind can detach
 * them and drop the references. The fragment must already exist when the constructor runs, and
 * unbind undoes only what the constructor set up.
 */
package com.wellatia.main.v7_mvp.canvas.single_canvas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SingleCanvasFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled and whose handlers are called; nulled by unbind, which
     * also marks the binding as released.
     */
    private SingleCanvasFragment target;

    /**
     * Each of these holds a view that got a click listener, kept only so unbind can remove that
     * listener later.
     */
    private View imgMoreView;
    private View imgCanvasView;
    private View tvCaptionView;
    private View imgLikeView;
    private View tvLikeView;
    private View imgCommentView;
    private View tvCommentView;
    private View imgShareView;

    public SingleCanvasFragment_ViewBinding(final SingleCanvasFragment target, View source) {
        this.target = target;

        // Scratch variable reused for every view that needs both a field and a listener.
        View view;
        // The findRequired lookups throw if the id is absent from the source view, using the
        // quoted description in the message, so a layout without one of these ids fails here
        // rather than later.
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.svRoot, "field 'svRoot'", ScrollView.class);
        target.llSingleCanvas = Utils.findRequiredViewAsType(source, R.id.llSingleCanvas, "field 'llSingleCanvas'", LinearLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.llPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llPlaceHolder, "field 'llPlaceHolder'", LinearLayout.class);
        target.ptvProfile = Utils.findRequiredViewAsType(source, R.id.ptvProfile, "field 'ptvProfile'", CProfileTimeView.class);
        // Looked up and cast in two steps because the uncast view is also stored in imgMoreView
        // for unbind.
        view = Utils.findRequiredView(source, R.id.imgMore, "field 'imgMore' and method 'onMoreClicked'");
        target.imgMore = Utils.castView(view, R.id.imgMore, "field 'imgMore'", ImageView.class);
        imgMoreView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap runs the handler once.
        imgMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgCanvas, "field 'imgCanvas' and method 'onPreviewImage'");
        target.imgCanvas = Utils.castView(view, R.id.imgCanvas, "field 'imgCanvas'", ImageView.class);
        imgCanvasView = view;
        imgCanvasView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onPreviewImage();
            }
        });
        target.imgPlaceHolder = Utils.findRequiredViewAsType(source, R.id.imgPlaceHolder, "field 'imgPlaceHolder'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tvCaption, "field 'tvCaption' and method 'onCaptionClicked'");
        target.tvCaption = Utils.castView(view, R.id.tvCaption, "field 'tvCaption'", ExpandableTextView.class);
        tvCaptionView = view;
        tvCaptionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCaptionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgLike, "field 'imgLike' and method 'onLikeClicked'");
        target.imgLike = Utils.castView(view, R.id.imgLike, "field 'imgLike'", ImageView.class);
        imgLikeView = view;
        imgLikeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, so imgLike and tvLike reach the same handler, each
                // with its own view.
                target.onLikeClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLike, "field 'tvLike' and method 'onLikeClicked'");
        target.tvLike = Utils.castView(view, R.id.tvLike, "field 'tvLike'", MpTextView.class);
        tvLikeView = view;
        tvLikeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLikeClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgComment, "field 'imgComment' and method 'onCommentClicked'");
        target.imgComment = Utils.castView(view, R.id.imgComment, "field 'imgComment'", ImageView.class);
        imgCommentView = view;
        imgCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The image and the text below both route to the same comment handler.
                target.onCommentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onCommentClicked'");
        target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", MpTextView.class);
        tvCommentView = view;
        tvCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCommentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgShare, "field 'imgShare' and method 'onShareClicked'");
        target.imgShare = Utils.castView(view, R.id.imgShare, "field 'imgShare'", ImageView.class);
        imgShareView = view;
        imgShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onShareClicked();
            }
        });
        // These two views are fields only; they get no click listener and need nothing in unbind.
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rlHeader, "field 'rlHeader'", RelativeLayout.class);
        target.llActionPanel = Utils.findRequiredViewAsType(source, R.id.llActionPanel, "field 'llActionPanel'", LinearLayout.class);
    }

    // Releases the fragment and the click listeners set up in the constructor.
    @Override
    public void unbind() {
        // A second call returns here; without the check it would fail on imgMoreView, which is
        // already null after the first call.
        if (target == null) {
            return;
        }
        // Only this object's references are dropped; the fragment's own view fields are left as
        // they are.
        target = null;

        imgMoreView.setOnClickListener(null);
        imgMoreView = null;
        imgCanvasView.setOnClickListener(null);
        imgCanvasView = null;
        tvCaptionView.setOnClickListener(null);
        tvCaptionView = null;
        imgLikeView.setOnClickListener(null);
        imgLikeView = null;
        tvLikeView.setOnClickListener(null);
        tvLikeView = null;
        imgCommentView.setOnClickListener(null);
        imgCommentView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        imgShareView.setOnClickListener(null);
        imgShareView = null;
    }

}
