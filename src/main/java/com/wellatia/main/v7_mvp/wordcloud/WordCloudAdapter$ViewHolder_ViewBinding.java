/*
 * Binds one word-cloud row by finding the ten row views in the holder's item view, assigning them
 * to the holder's fields and routing clicks on the root layout to the holder's onClick. Only the
 * root gets a listener, so rootView is the only view kept for unbind to detach.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class WordCloudAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WordCloudAdapter.ViewHolder target;

    private View rootView;

    public WordCloudAdapter$ViewHolder_ViewBinding(final WordCloudAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // Every lookup in this constructor is required: a missing id or a mismatched type throws
        // with the quoted field description, so the row layout must contain all ten ids.
        view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'onClick'");
        target.root = Utils.castView(view, R.id.root, "field 'root'", LinearLayout.class);
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // These views are found and cast to their field types in one call each and get no
        // listeners, so submitWord has no click handler bound here.
        target.rlEtWord = Utils.findRequiredViewAsType(source, R.id.rlEtWord, "field 'rlEtWord'", RelativeLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", MpTextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", MpTextView.class);
        target.submitWord = Utils.findRequiredViewAsType(source, R.id.submit_word, "field 'submitWord'", CButton.class);
        target.flAnswers = Utils.findRequiredViewAsType(source, R.id.flAnswers, "field 'flAnswers'", FlowLayout.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tvLimit, "field 'tvLimit'", MpTextView.class);
        target.tvCharCount = Utils.findRequiredViewAsType(source, R.id.tvCharCount, "field 'tvCharCount'", MpTextView.class);
        target.tvPlaceHolder = Utils.findRequiredViewAsType(source, R.id.tvPlaceHolder, "field 'tvPlaceHolder'", MpTextView.class);
        // dividerBar is a plain View field, so no cast type is passed.
        target.dividerBar = Utils.findRequiredView(source, R.id.dividerBar, "field 'dividerBar'");
    }

    @Override
    public void unbind() {
        WordCloudAdapter.ViewHolder target = this.target;
        // Guards against a second unbind. After this check the holder's fields are nulled and the
        // root listener is removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.rlEtWord = null;
        target.tvQuestion = null;
        target.tvDescription = null;
        target.submitWord = null;
        target.flAnswers = null;
        target.tvLimit = null;
        target.tvCharCount = null;
        target.tvPlaceHolder = null;
        target.dividerBar = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
