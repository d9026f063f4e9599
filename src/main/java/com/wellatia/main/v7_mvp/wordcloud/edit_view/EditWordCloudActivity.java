/*
 * Shows one word-cloud question in a window styled like a dialog, lets the user type single words
 * as answers, and lists their existing answers as removable chips. onCreate binds the views, then
 * hands control to EditWordCloudPresenter. The presenter's showNetworkError reads the question id,
 * installs the Enter-key listener and starts the background load, which ends in setWordCloud and
 * renderQuestion. Submitting, by the Enter key or the button, and removing a chip both go through
 * the presenter. It calls back into showLoading, clearInput, showOutOfWordsDialog and a fresh
 * render after each server change. The loaded ContentBundle and the chip chosen for removal are
 * held in fields that the presenter reads through the getters.
 */
package com.wellatia.main.v7_mvp.wordcloud.edit_view;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.shared.model.ContentBundle;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class EditWordCloudActivity extends ThemedActivity implements WordCloudEditContract.View2 {

    /**
     * Created in onCreate after the views are bound; submit and delete actions are forwarded to
     * it.
     */
    private WordCloudEditContract.Presenter presenter;
    private Context context;

    @BindView(R.id.llRoot)
    LinearLayout llRoot;
    @BindView(R.id.tvQuestion)
    MpTextView tvQuestion;
    @BindView(R.id.tvDescription)
    MpTextView tvDescription;
    @BindView(R.id.etWord)
    CEditText etWord;
    @BindView(R.id.tvCharCount)
    MpTextView tvCharCount;
    @BindView(R.id.tvLimit)
    MpTextView tvLimit;
    @BindView(R.id.tvSubmit)
    CButton tvSubmit;
    @BindView(R.id.flAnswers)
    FlowLayout flAnswers;
    @BindView(R.id.rlEtWord)
    RelativeLayout rlEtWord;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private ThemeColors theme;
    /**
     * Set by the presenter after each database load. renderQuestion, updateCharCount and the
     * presenter's word-limit check all read it, so it is null until the first load finishes.
     */
    private ContentBundle wordCloud;
    /**
     * Filled by readIntentExtras from the "id" extra; it stays 0 when the intent carries no
     * extras.
     */
    private int questionId;
    /**
     * The answer the user confirmed for removal. It is set just before presenter.loadQuestion(),
     * which reads it back through getAnswer().
     */
    private ReturnNote answer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
        // Window features must be requested before the content view is set, so this comes before
        // super.onCreate and setContentView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordcloud_question_edit);

        // A transparent window background leaves only the layout's own background visible, so the
        // activity looks like a dialog over the previous screen.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        theme = ServiceLocator.getThemeColors();
        context = this;

        // Binding has to follow setContentView, because the generated binding looks the views up
        // in the inflated layout and throws for any that are missing.
        ButterKnife.bind(this);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the user can start typing a word at once.
        imm.toggleSoftInputFromWindow(etWord.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        tvSubmit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        tvSubmit.setTextColor(theme.getButtonFg());

        // The presenter is created only after binding, because its showNetworkError call below
        // immediately runs setupListeners, which touches etWord and the themed views.
        presenter = new EditWordCloudPresenter(context, this);
        presenter.showNetworkError();

        // Touching outside the window finishes the activity and closes the editor.
        setFinishOnTouchOutside(true);

        showNetworkError();
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, this);
    }

    @Override
    public void showMessage(int messageStringId) {
        AppUtils.showMessage(messageStringId);
    }

    @Override
    public void setupListeners() {
        // Theme colours are applied here because the presenter calls this during startup, before
        // the first load renders anything.
        applyTheme();
        // Pressing Enter submits instead of inserting a newline. Returning true consumes the key;
        // other keys fall through to default handling.
        etWord.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_ENTER:
                            presenter.submitAnswer();
                            return true;
                    }
                }
                return false;
            }
        });
    }

    private void applyTheme() {
        llRoot.setBackgroundColor(theme.getFg());

        theme.applyNeutral100(tvCharCount);
        theme.applyNeutral200(tvLimit);
        theme.applyNeutral300(tvDescription);
        theme.applyNeutral500(tvQuestion);

        // The input container's background must be a GradientDrawable. Its fill follows the theme,
        // and its border is 2dp converted to pixels for the screen density.
        GradientDrawable drawable = (GradientDrawable) rlEtWord.getBackground();
        drawable.setColor(theme.getFg());
        drawable.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics()), theme.getBorder());
    }

    @Override
    public void renderQuestion() {
        // Any failure while rendering, such as a missing question row, is caught and printed, so
        // the screen stays open with whatever was already set.
        try {
            //set question and description
            tvQuestion.setText(getWordCloud().getContent().getTitle());
            tvDescription.setText(getWordCloud().getContent().getSubtitle());

            //show or collapse description textview
            tvDescription.setVisibility(getWordCloud().getContent().getSubtitle().matches("") ? View.GONE : View.VISIBLE);

            //set remaining words count
            int charLeft = getWordCloud().getContent().getWordLimit() - getWordCloud().getSlides().size();
            if (charLeft < 0) {
                charLeft = 0;
            }
            CharSequence counttext = "";
            // A word limit of 0 or less means no limit, so the counter is hidden.
            if (getWordCloud().getContent().getWordLimit() > 0) {
                counttext = charLeft + AppUtils.translate((charLeft <= 1) ? " word" : " words") + AppUtils.translate(" remaining");
                tvLimit.setText(counttext);
                tvLimit.setVisibility(View.VISIBLE);
            } else {
                tvLimit.setVisibility(View.GONE);
            }

            //render answers into flowlayout
            if (getWordCloud().getSlides() != null) {
                // The views are cleared first because this method runs again after every submit or
                // delete, and the chips would otherwise repeat.
                flAnswers.removeAllViews();
                for (ReturnNote answer : getWordCloud().getSlides()) {
                    flAnswers.addView(createAnswerView(answer));
                }
            } else {
                flAnswers.removeAllViews();
            }

            // Rejects any inserted chunk that contains whitespace by returning an empty
            // replacement, so each answer stays one word. Pasting "ice cream" drops the whole
            // paste; returning null keeps the input unchanged.
            InputFilter filter = new InputFilter() {
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (Character.isWhitespace(source.charAt(i))) {
                            return "";
                        }
                    }
                    return null;
                }
            };

            // Limit text to a certain max_char_length from database
            if (getWordCloud().getContent().getMaxCharLength() > 0) {
                etWord.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getWordCloud().getContent().getMaxCharLength()), filter});
            } else {
                etWord.setFilters(new InputFilter[]{filter});
            }
            // Show char remaining text
            tvCharCount.setVisibility(View.VISIBLE);
            // Starts the counter at the full maximum, for example 20 for a 20-character limit, to
            // match the empty field.
            updateCharCount(0);
            etWord.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                // Counts the whole current text after each change, so the counter also resets
                // after clearInput empties the field.
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateCharCount(s.length());
                }

                public void afterTextChanged(Editable s) {
                }
            });
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearInput() {
        // Called after a successful submit; focus returns to the field for the next word.
        etWord.setText("");
        etWord.requestFocus();
    }

    /**
     * Shows the characters left as maximum minus length, for example 20 - 7 = 13. When no maximum
     * is set (0), the label text is left unchanged.
     */
    public void updateCharCount(int length) {
        if (getWordCloud().getContent().getMaxCharLength() != 0) {
            int charsLeft = getWordCloud().getContent().getMaxCharLength() - length;
            tvCharCount.setText(charsLeft + "");
        }
    }

    @Override
    public void showOutOfWordsDialog() {
        // Shown by the presenter when the word limit is reached. OK returns focus to the input
        // without sending anything.
        new AlertDialog.Builder(context)
                .setMessage(AppUtils.translate(getString(R.string.ran_out_words)))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        etWord.requestFocus();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void setWordCloud(ContentBundle wordCloud) {
        this.wordCloud = wordCloud;
    }

    public void setAnswer(ReturnNote answer) {
        this.answer = answer;
    }

    @Override
    public int getQuestionId() {
        return questionId;
    }

    @Override
    public ContentBundle getWordCloud() {
        return wordCloud;
    }

    @Override
    public ReturnNote getAnswer() {
        return answer;
    }

    @Override
    public String getInputText() {
        return etWord.getText().toString().trim();
    }

    @Override
    public void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            questionId = extras.getInt("id");
        }
    }

    /**
     * Builds one chip for an existing answer, tinted with the brand colours; the margins are raw
     * pixels, not dp. The answer is captured as final so that the click listener removes the chip
     * that was tapped.
     */
    private View createAnswerView(final ReturnNote answer) {

        View view = LayoutInflater.from(this.context).inflate(R.layout.segment_wordcloud_word, null);
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout_wordcloud_word);
        FlowLayout.LayoutParams params = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 28, 24, 10);
        layout.setLayoutParams(params);

        TextView tvAnswer = (TextView) view.findViewById(R.id.text_wordcloud_word);
        tvAnswer.setText(answer.getAnswer());
        tvAnswer.setTextColor(theme.getBrandFg());

        ImageView ivDelete = (ImageView) view.findViewById(R.id.button_wordcloud_delete);
        ivDelete.getDrawable().setColorFilter(theme.getBrandFg(), PorterDuff.Mode.SRC_ATOP);

        view.findViewById(R.id.layout_wordcloud_word).getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);

        // Delete action for each answer, after confirmation.
        layout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                new AlertDialog.Builder(context)
                        .setMessage(AppUtils.translate("Remove") + " " + answer.getAnswer() + "?")
                        .setPositiveButton(AppUtils.translate("Yes"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The answer must be stored before loadQuestion, which reads it
                                // through getAnswer() to delete it on the server and locally, and
                                // then reloads.
                                setAnswer(answer);
                                presenter.loadQuestion();
                            }
                        })
                        .setNegativeButton(AppUtils.translate("No"), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

        return view;
    }

    /**
     * Wired through the generated binding, which wraps the click in a debouncing listener.
     */
    @OnClick(R.id.tvSubmit)
    public void OnSubmit() {
        presenter.submitAnswer();
    }

    @Override
    protected void onDestroy() {
        // Wrapped in try so that super.onDestroy() still runs if any cleanup call throws.
        try {
            etWord.addTextChangedListener(null);
            etWord.setFilters(null);
            flAnswers.removeAllViews();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
