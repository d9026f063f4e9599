/*
 * A labelled form row holding one text answer, shown in one of three modes: editable, read-only,
 * or view-only with its own layout. Construction inflates the layout, binds the child views
 * through ButterKnife, fills them from the label, answer and flags held by FormFieldView, then
 * applies the styler's styles. Taps on the row or the answer pass the item index to the
 * FieldActionListener and may raise the soft keyboard, and every text edit also reports the index.
 * getAnswer reads the live text, and setError switches the error line and divider color.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class CFieldShortAnswer extends FormFieldView {
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.tvFieldName)
    MpTextView tvFieldName;
    @BindView(R.id.tvError)
    MpTextView tvError;
    @BindView(R.id.tvFieldAnswer)
    EditText tvFieldAnswer;
    @BindView(R.id.imgReadOnly)
    ImageView imgReadOnly;
    @BindView(R.id.divider_bar)
    CBorder divider;

    /**
     * Picks both the layout and the styling; it stays false when the shorter constructor is used.
     */
    private boolean viewOnly;

    public CFieldShortAnswer(Context context, String label, Object answer, boolean isRequired,
                             boolean isEditable, int itemIndex, FieldActionListener listener) {
        super(context, label, answer, isRequired, isEditable, itemIndex, listener);
        initView(context);
    }

    public CFieldShortAnswer(Context context, String label, Object answer, boolean isRequired,
                             boolean isEditable, int itemIndex, FieldActionListener listener,
                             boolean viewOnly) {
        super(context, label, answer, isRequired, isEditable, itemIndex, listener);
        // Must be set before initView, which chooses the layout from it.
        this.viewOnly = viewOnly;
        initView(context);
    }

    private void initView(Context context) {
        // Binding runs first because bindData and updateViewState use the bound views, which are
        // null until then.
        ButterKnife.bind(this,
                LayoutInflater.from(context)
                .inflate(viewOnly ? R.layout.component_field_viewonly : R.layout.component_field, this, true));
        this.context = context;
        bindData();
        updateViewState();
    }

    private void updateViewState() {
        styler.styleFieldRoot(root);
        styler.styleFieldError(tvError);
        styler.styleReadOnlyField(imgReadOnly);
        if (viewOnly) {
            styler.styleReadOnlyField(tvFieldName);
        } else {
            styler.styleEditableField(tvFieldName);
        }

        // View-only wins over editable: editable true with viewOnly true takes the
        // styleViewOnlyAnswer branch, and only editable with viewOnly false reaches
        // styleEditableField, which also styles the icon.
        if (editable && !viewOnly) {
            styler.styleEditableField(tvFieldAnswer, imgReadOnly);
        }
        else if (viewOnly) {
            styler.styleViewOnlyAnswer(tvFieldAnswer);
        } else {
            styler.styleReadOnlyField(tvFieldAnswer);
        }
    }

    public void setAnswerColor(int color) {
        tvFieldAnswer.setTextColor(color);
    }

    private void bindData() {
        tvFieldName.setText(required ? decorateLabel(label) : label);
        // Only a String answer is shown; any other value, such as an Integer 5 or null, leaves the
        // field empty.
        tvFieldAnswer.setText((value instanceof String ? (String) value : ""));
        // The icon shows only in the same editable, non-view-only case that gets the editable
        // styling.
        imgReadOnly.setVisibility(editable && !viewOnly ? VISIBLE : GONE);
        tvFieldAnswer.setFocusable(!editable);

        // Added after the first setText, so filling the field here does not notify the listener,
        // while typing and later setAnswer calls do.
        tvFieldAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs once per change and reports this row's index through onItemLongClick.
                listener.onItemLongClick(index);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    
    public void setAnswerFocusable(boolean focusable) {
        tvFieldAnswer.setFocusable(focusable);
    }

    public void setSingleLine(boolean singleLine) {
        tvFieldAnswer.setSingleLine(singleLine);
        // Turning single-line off also turns off horizontal scrolling, so long text wraps onto
        // more lines instead of sliding sideways.
        if (!singleLine) tvFieldAnswer.setHorizontallyScrolling(false);
    }

    public void setMaxLines(int maxLines) {
        tvFieldAnswer.setMaxLines(maxLines);
    }
    
    public void setImeOptions(int imeActionId) {
        tvFieldAnswer.setImeOptions(imeActionId);
    }

    @OnClick(R.id.tvFieldAnswer)
    public void onAnswerClicked() {
        listener.onItemClick(index);

        // The keyboard is requested only when the answer can take focus, which bindData and
        // setAnswerFocusable decide.
        if (tvFieldAnswer.isFocusable()) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(tvFieldAnswer, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @OnClick(R.id.root)
    public void onRootClicked() {
        // Clearing and then requesting focus puts focus on the answer even if it already had it,
        // before running the same path as a direct tap on the answer.
        tvFieldAnswer.clearFocus();
        tvFieldAnswer.requestFocus();
        onAnswerClicked();
    }

    public void setAnswer(String answer) {
        this.tvFieldAnswer.setText(answer);
    }

    public void setInputType(int type) {
        this.tvFieldAnswer.setInputType(type);
    }

    @Override
    public String getAnswer() {
        // Returns the current edited text, not the value passed at construction.
        return this.tvFieldAnswer.getText().toString();
    }

    @Override
    public void setError(String msg) {
        // msg must not be null; an empty string hides and clears the error and restores the normal
        // divider color, and any other text is shown with the error divider color.
        if (msg.equalsIgnoreCase("")) {
            tvError.setVisibility(GONE);
            tvError.setText("");
            divider.setBackgroundColor(this.styler.getFieldDividerColor());
        } else {
            tvError.setVisibility(VISIBLE);
            tvError.setText(msg);
            divider.setBackgroundColor(this.styler.getFieldErrorDividerColor());
        }
    }
}
