/*
 * A checkbox form field whose answer is "1" when checked and "0" otherwise. The constructor passes
 * label, answer, flags, position and listener to FormFieldView. It then inflates the layout, binds
 * the views, sets the label and checkbox behaviour in renderContent, and applies colours in
 * applyReadOnlyState. When editable is false, a tap on root toggles the checkbox, and the change
 * listener reports index to listener.onItemLongClick. When editable is true, the checkbox is
 * disabled and gets a fixed tint instead.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.yum.pizzahut_apac.R;

public class CFieldAcknowledgement extends FormFieldView {

    @BindView(R.id.chkAcknowledge)
    CheckBox chkAcknowledgement;
    @BindView(R.id.tvFieldName)
    TextView tvFieldName;
    @BindView(R.id.imgReadOnly)
    ImageView imgReadOnly;
    @BindView(R.id.root)
    ConstraintLayout root;

    public CFieldAcknowledgement(Context context,
                                 String label,
                                 Object answer,
                                 boolean compulsory,
                                 boolean readOnly,
                                 int position,
                                 FieldActionListener listener) {
        super(context, label, answer, compulsory, readOnly, position, listener);

        initView(context);
    }

    private void initView(Context context) {
        final View view = LayoutInflater.from(context).inflate(R.layout.component_field_acknowledgement, this, true);
        ButterKnife.bind(this, view);

        super.context = context;

        renderContent();
        applyReadOnlyState();
    }

    /**
     * setError also calls this to remove the error colour, so it must reset tvFieldName's colour
     * on every call.
     */
    private void applyReadOnlyState() {
        styler.applyFgColor(root);
        chkAcknowledgement.setEnabled(!editable);
        if (editable) {
            styler.applyNeutral300(tvFieldName, imgReadOnly);
        } else {
            styler.applyNeutral500(tvFieldName, imgReadOnly);
        }
    }

    private void renderContent() {
        tvFieldName.setText(required ? decorateLabel(label) : label);
        imgReadOnly.setVisibility(editable ? View.VISIBLE : View.GONE);

        if (editable) {
            // The empty state set matches every state, and both entries use the disabled colour,
            // so the box looks the same checked or unchecked.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_checked},
                    new int[]{}
            };

            int[] colors = new int[]{
                    styler.getDisabledColor(),
                    styler.getDisabledColor()
            };

            ColorStateList myList = new ColorStateList(states, colors);

            androidx.core.widget.CompoundButtonCompat.setButtonTintList(chkAcknowledgement, myList);
        } else {
            // notify the listener whenever the checkbox state changes
            chkAcknowledgement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    listener.onItemLongClick(index);
                }
            });
        }
    }

    /**
     * The binding class attaches this to root. It toggles only when editable is false, which is
     * also the only case where the change listener exists to report the new state.
     */
    @OnClick
    public void onAnswerClicked() {
        if (!editable) {
            chkAcknowledgement.setChecked(!chkAcknowledgement.isChecked());
        }
    }

    /**
     * Only "1", in any case, checks the box; any other value unchecks it, and null throws. A real
     * state change fires the change listener when one is attached.
     */
    public void setAnswer(String answer) { chkAcknowledgement.setChecked(answer.equalsIgnoreCase("1")); }

    @Override
    public String getAnswer() { return chkAcknowledgement.isChecked() ? "1" : "0"; }

    /**
     * An empty message restores the normal colours. Any other message only turns the label to the
     * error colour; the message text itself is not shown, and null throws.
     */
    @Override
    public void setError(String errorMsg) {
        if (errorMsg.equalsIgnoreCase("")) {
            applyReadOnlyState();
        } else {
            tvFieldName.setTextColor(styler.getErrorColor());
        }
    }
}
