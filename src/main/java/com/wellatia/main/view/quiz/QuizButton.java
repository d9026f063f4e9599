/*
 * Builds a vertical list of tappable quiz choice rows. Each row is inflated from a layout,
 * lettered A, B, C and so on, and tagged with its zero-based index. populateChoices creates every
 * row through createChoiceView, which rebinds the shared view fields to that row, themes it and
 * resets it to the neutral look. populateChoices then restyles the rows that match the one-based
 * correctAnswers or selectedIndex. Tapping a row runs toggleChoice, which keeps chosenTags in step
 * with the styling under the maxChoices limit and then hands that same list to the listener.
 */
package com.wellatia.main.view.quiz;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.poll.list_poll.PollListAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class QuizButton extends LinearLayout  {

    /**
     * Called after each handled tap with the holder given at construction and the live chosenTags
     * list, not a copy.
     */
    public  interface OnChoiceSelectedListener {
        void onChoiceSelected(PollListAdapter.ViewHolder holder, List<Integer> chosenTags);
    }

    /**
     * Zero-based indices of the rows currently styled as selected; populateChoices and
     * toggleChoice both write to it.
     */
    List<Integer> chosenTags = new ArrayList<>();
    PollListAdapter.ViewHolder viewHolder;
    ThemeColors theme;
    List<String> choices;
    List<Integer> correctAnswers;
    int selectedIndex;
    int itemCount;
    int maxChoices;
    /**
     * When true, rows show only their letter and itemCount decides how many rows there are.
     */
    boolean letterMode = false;
    Context context;
    OnChoiceSelectedListener listener;
    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.tvChoiceText)
    MpTextView tvChoiceText;

    @BindView(R.id.imgCheckBox)
    ImageView imgCheckBox;

    /**
     * Builds a row set with no listener, so taps never change the selection; selectedIndex names a
     * row to highlight.
     */
    public QuizButton(Context context, int maxChoices, List<String> choices, int selectedIndex, List<Integer> correctAnswers) {
        super(context);
        this.context = context;
        this.maxChoices = maxChoices;
        this.choices = choices;
        this.selectedIndex = selectedIndex;
        this.correctAnswers = correctAnswers;
        populateChoices();
    }

    /**
     * Builds an interactive row set whose taps are reported to listener along with viewHolder.
     */
    public QuizButton(Context context, List<String> choices, int maxChoices, List<Integer> correctAnswers, OnChoiceSelectedListener listener, PollListAdapter.ViewHolder viewHolder) {
        super(context);
        this.context = context;
        this.choices = choices;
        this.maxChoices = maxChoices;
        this.correctAnswers = correctAnswers;
        this.selectedIndex = -1; // -1: no marked choice
        this.listener = listener;
        this.viewHolder = viewHolder;
        populateChoices();
    }


    public void populateChoices(){
        theme = ServiceLocator.getThemeColors();
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);
        View choice;
        if (letterMode){
            for (int i = 0; i < itemCount; i++) {
                // 65 is the character code of 'A', so index 0 gives 'A', 1 gives 'B' and so on.
                char letter = (char) (65 + i);
                String text = "";
                choice = createChoiceView(text, letter, i);
                if (correctAnswers != null && correctAnswers.size() > 0){
                    for (int c = 0; c < correctAnswers.size(); c++){
                        int id = correctAnswers.get(c);
                        // Answers are one-based, so answer 1 marks row 0.
                        if (i == id - 1) {
                            markSelected(choice);
                            chosenTags.add(i);
                            break;
                        }
                    }
                }
                addView(choice);
            }
        } else {
            for (int i = 0; i < choices.size(); i++) {
                char letter = (char) (65 + i);
                String text = choices.get(i);
                choice = createChoiceView(text, letter, i);

                // Each row walks the answers and stops at the first one that hits a branch.
                // Example with answers [2] and selectedIndex 1: row 1 gets id 1, which equals
                // both, so it gets the success highlight and is not added to chosenTags. With
                // selectedIndex -1, the same row is marked selected and 1 joins chosenTags.
                if (correctAnswers != null && correctAnswers.size() > 0){
                    for (int c = 0; c < correctAnswers.size(); c++){
                        int id = correctAnswers.get(c);
                        id = id - 1; // answers are 1-based, choices are 0-based
                        if (id == selectedIndex && id == i) { // selected choice that is also an answer
                            highlightOption(choice);
                            break; // No need to check further
                        } else if (i == id) {
                            markSelected(choice);
                            chosenTags.add(i);
                            break;
                        } else if (i == selectedIndex) { // selected choice
                            highlightOption(choice);
                            break;
                        }
                    }
                }

                addView(choice);
            }
        }

    }

    private View createChoiceView(String text, char letter, int index){
        View choice;
        // Inflated without a parent; its layout params are set by hand just below.
        choice = LayoutInflater.from(context).inflate(R.layout.segment_vote_button, null);
        // Rebinds root, tvChoiceText and imgCheckBox to this new row, so the rest of this method
        // and applyTheme act on this row until the next row is created.
        ButterKnife.bind(this, choice);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, AppUtils.dpToPx(5.0F), 0, AppUtils.dpToPx(5.0F));
        choice.setLayoutParams(lp);

        applyTheme();

        // The checkbox shows only when more than one choice may be picked.
        imgCheckBox.setVisibility(maxChoices > 1 ? View.VISIBLE : View.GONE);

        if (!letterMode)
        {
            String cachedKey = text.toUpperCase();
            // The shown text is swapped for a cached value keyed by the uppercased choice text
            // when one exists; otherwise the raw text is shown.
            text = AppState.cachedValues.size() > 0 && AppState.cachedValues.containsKey(cachedKey) ? AppState.cachedValues.get(cachedKey) : text;
            tvChoiceText.setText(text);
        }
        else {
            tvChoiceText.setText(letter + "");
            tvChoiceText.setTextAlignment(TEXT_ALIGNMENT_CENTER);
        }

        // The tag is the index; toggleChoice relies on it matching the row's child position in
        // this layout.
        choice.setTag(index);

        choice.setOnClickListener(new ThrottledClickListener(500) {
            @Override
            public void onThrottledClick(View v) {
                // Without a listener the tap is ignored entirely, including the selection toggle.
                if (listener != null) {
                    toggleChoice(v);

                    listener.onChoiceSelected(viewHolder, chosenTags);
                }
            }
        });
        // Every row starts in the neutral look, and populateChoices may restyle it afterwards.
        return resetOption(choice);
    }

    /**
     * Must run after ButterKnife.bind, because it reads the freshly bound root and text view; the
     * background is cast to GradientDrawable.
     */
    private void applyTheme(){
        theme.applyNeutral300(tvChoiceText);
        Drawable background = root.getBackground();
        GradientDrawable gd = (GradientDrawable) background;
        gd.setStroke(AppUtils.dpToPx(1.0F), theme.getBg());
        gd.setColor(theme.getBg());
    }


    private void highlightOption(View view) {
        view.findViewById(R.id.root).getBackground().setColorFilter(theme.getSuccess(), PorterDuff.Mode.SRC_ATOP);
        MpTextView tv = view.findViewById(R.id.tvChoiceText);
        tv.setTextColor(theme.getButtonFg());
    }

    private void markSelected(View view){
        // mutate keeps the colour change on this row's background instead of on shared drawable
        // state.
        Drawable imageShape = view.findViewById(R.id.root).getBackground().mutate();
        GradientDrawable gd = (GradientDrawable) imageShape;
        gd.setColor(theme.getBrandBg());
        gd.setStroke(1, theme.getBrandBg());
        MpTextView tv = view.findViewById(R.id.tvChoiceText);
        tv.setTextColor(theme.getBrandFg());

        ImageView imageView = view.findViewById(R.id.imgCheckBox);
        imageView.setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);


        GradientDrawable gradientDrawable = (GradientDrawable) imgCheckBox.getBackground();
        gradientDrawable.setColor(theme.getFg());
        gradientDrawable.setStroke(2, theme.getBorder());
    }

    private View resetOption(View view){
        Drawable imageShape = view.findViewById(R.id.root).getBackground();
        GradientDrawable gd = (GradientDrawable) imageShape;
        gd.setColor(theme.getBg());
        gd.setStroke(1, theme.getBg());
        MpTextView tv = view.findViewById(R.id.tvChoiceText);
        tv.setTextColor(theme.getNeutral300());
        ImageView imageView = view.findViewById(R.id.imgCheckBox);
        imageView.setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);

        GradientDrawable gradientDrawable = (GradientDrawable) imgCheckBox.getBackground();
        gradientDrawable.setColor(theme.getFg());
        gradientDrawable.setStroke(2, theme.getBorder());
        return view;
    }

    /**
     * Returns the live list, so callers see later taps.
     */
    public List<Integer> getChosenTags() {
        return chosenTags;
    }

    /**
     * Example with maxChoices 2 and chosenTags [0, 2]: tapping row 1 does nothing, and tapping row
     * 2 unselects it. With maxChoices 1 and chosenTags [0], tapping row 3 resets row 0, marks row
     * 3 and leaves [3].
     */
    public void toggleChoice(View view){
        if (chosenTags.contains(view.getTag())){
            // Removes the entry at the position where the tag sits, then restores the neutral
            // look.
            chosenTags.remove(chosenTags.indexOf(view.getTag()));
            resetOption(view);
        } else if (chosenTags.size() < maxChoices){
            markSelected(view);
            chosenTags.add((Integer)view.getTag());
        } else if (chosenTags.size() == maxChoices && maxChoices == 1){
            int firstChoiceId = chosenTags.remove(0);
            // Finds the old row by using its index as the child position, which holds because rows
            // are added in index order.
            View firstChoiceView = ((LinearLayout) view.getParent()).getChildAt(firstChoiceId);

            resetOption(firstChoiceView);

            markSelected(view);
            chosenTags.add((Integer)view.getTag());
        }

        view.requestFocus();
    }
}
