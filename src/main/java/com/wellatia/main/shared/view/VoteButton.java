/*
 * Builds a vertical list of choice rows for an interactive item, with one inflated row per choice,
 * each tagged with its choice id. Rows matching the initial tags start selected, and their ids
 * seed chosenTags. When clickable, tapping a row calls toggleChoice, which adds or removes that id
 * within the maxChoices limit and swaps the selection when the limit is one. The updated list is
 * then reported to the listener along with the view holder. The bound fields root, tvChoiceText
 * and imgCheckBox are re-bound to each newly inflated row, so after populate they refer to the
 * last row created.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.state.AppState;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItemChoice;
import com.wellatia.main.v7_mvp.interactive.view.InteractiveAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

/**
 * This class creates new checkboxes and radio buttons
 */

public class VoteButton extends LinearLayout {
    Context context;
    List<InteractiveItemChoice> choices;
    /**
     * chosenTags holds the ids currently selected. tagIds holds every choice id in row order, so
     * an index into it is also a child index of this layout.
     */
    List<Long> chosenTags = new ArrayList<>(), tagIds = new ArrayList<>();
    /**
     * selectedPosition is set to -1 in the constructor and nothing in this class changes it; the
     * highlight branches in populate compare against it.
     */
    int maxChoices, selectedPosition;
    List<Long> initialTags;
    OnVoteChangeListener listener;
    InteractiveAdapter.ViewHolder viewHolder;
    /**
     * When false, rows get no click listener and the initial selection is display-only.
     */
    boolean clickable = false;
    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.tvChoiceText) MpTextView tvChoiceText;
    @BindView(R.id.imgCheckBox) ImageView imgCheckBox;

    ThemeColors theme;

    /**
     * Stores its arguments and builds all rows immediately. initialTags may be null or empty, in
     * which case every row starts in the default style.
     */
    public VoteButton(Context context, List<InteractiveItemChoice> choices, int maxChoices, List<Long> initialTags, OnVoteChangeListener listener, InteractiveAdapter.ViewHolder viewHolder, boolean clickable) {
        super(context);
        this.context = context;
        this.choices = choices;
        this.maxChoices = maxChoices;
        this.initialTags = initialTags;
        selectedPosition = -1;
        this.listener = listener;
        this.viewHolder = viewHolder;
        this.clickable = clickable;

        populate();
    }

    /**
     * Appends rows and ids rather than replacing them, so a second call adds a second set after
     * the first.
     */
    public void populate() {
        this.theme = ServiceLocator.getThemeColors();
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setOrientation(VERTICAL);
        // Add choices into container
        for (int i = 0; i < this.choices.size(); i++) {
            String choice = choices.get(i).title;
            final View child;
            // Ids are recorded in the same order the rows are added, which lets toggleChoice map a
            // chosen id back to its row by index.
            tagIds.add(choices.get(i).id);

            // Custom check/radio buttons interface
            child = createChoiceView(choice, (char)('A'+i), choices.get(i).id);

            // Custom highlighting for correct answers or incorrect answers
            if (this.initialTags != null && this.initialTags.size() > 0) {
                // Scans the initial tags for this row and stops at the first rule that applies. A
                // row is therefore styled and added to chosenTags at most once, even if its id
                // appears more than once in initialTags.
                for (int tagIndex = 0; tagIndex < this.initialTags.size(); tagIndex++) {
                    Long tag = this.initialTags.get(tagIndex);

                    // The boxed Long is unboxed for comparison with the ints, so this matches only
                    // when the tag value equals both selectedPosition and the row index i.
                    if (tag == this.selectedPosition && tag == i) {
                        // Highlight if correct answer is selected
                        applyHighlight(child);
                        break;
                    } else {
                        // Mark as selected if the choice is among the initial tags
                        if (choices.get(i).id == tag) {
                            // A matching row starts in the brand style, and its id goes into
                            // chosenTags, where toggleChoice counts it against maxChoices.
                            applySelectedStyle(child);
                            this.chosenTags.add(choices.get(i).id);
                            break;
                        } else if (i == this.selectedPosition) {
                            // Highlight if correct answer is not selected
                            applyHighlight(child);
                            break;
                        }
                    }
                }
            }

            this.addView(child); // Add view to the interface
        }
    }

    /**
     * Inflates one row and rebinds the class's bound fields to it. It then sets margins, base
     * style, check box visibility and text, tags the row with its choice id, and wires a click
     * handler when clickable, returning the row in the default style.
     */
    private View createChoiceView(String choice, char letter, long tagId) {
        final View child;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        child = inflater.inflate(R.layout.segment_vote_button, null);
        // After this call, root, tvChoiceText and imgCheckBox point at the new row. applyBaseStyle
        // and the check box background code in the style helpers use those fields.
        ButterKnife.bind(this, child);

        android.widget.LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Adds 5dp of space above and below each row.
        param.setMargins(0, AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
        child.setLayoutParams(param);

        applyBaseStyle();

        // The check box image is shown only for multi-choice items; with maxChoices of 0 or 1 it
        // is hidden.
        imgCheckBox.setVisibility(this.maxChoices>1?View.VISIBLE:View.GONE);

        // Use a mapped value for the choice text if one exists
        String choiceText = choice;
        // Looks up the choice title upper-cased in the shared cached values and shows the mapped
        // text when one exists. For example, a title "yes" shows the value stored under "YES".
        if (AppState.cachedValues.size() > 0) {
            if (AppState.cachedValues.containsKey(choice.toUpperCase())) {
                choiceText = AppState.cachedValues.get(choice.toUpperCase());
            }
        }

        tvChoiceText.setText(choiceText);

        // Tag the view with the choice id
        child.setTag(tagId);

        if (this.clickable) {
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggling first means the listener receives chosenTags after the change. The
                    // listener gets this class's own list object.
                    toggleChoice(v);
                    if (listener != null)
                        listener.onVoteChanged(viewHolder, chosenTags);
                }
            });
        }

        return applyDefaultStyle(child);
    }

    /**
     * Apply base style (which is the same as default)
     */
    private void applyBaseStyle() {
        // Works on the fields bound by the latest ButterKnife.bind call, so it must run after that
        // bind in createChoiceView.
        theme.applyNeutral300(tvChoiceText);
        GradientDrawable rootBackground = (GradientDrawable) root.getBackground();
        rootBackground.setStroke(AppUtils.dpToPx(1.0f), theme.getBg());
        rootBackground.setColor(theme.getBg());
    }

    /**
     * Apply highlight
     */
    private void applyHighlight(View child) {
        // Views are looked up inside the given row, so only that row is styled. SRC_ATOP replaces
        // the background's colors with the success color while keeping its shape.
        View root = child.findViewById(R.id.root);
        root.getBackground().setColorFilter(theme.getSuccess(), PorterDuff.Mode.SRC_ATOP);
        MpTextView tvChoiceText = child.findViewById(R.id.tvChoiceText);
        tvChoiceText.setTextColor(theme.getButtonFg());
    }

    /**
     * Applies style when selected
     */
    private void applySelectedStyle(View child) {
        View root = child.findViewById(R.id.root);
        GradientDrawable backgroundRoot = (GradientDrawable) root.getBackground();
        backgroundRoot.setColor(theme.getBrandBg());
        backgroundRoot.setStroke(1, theme.getBrandBg());

        MpTextView tvChoiceText = child.findViewById(R.id.tvChoiceText);
        tvChoiceText.setTextColor(theme.getBrandFg());

        ImageView imageView = child.findViewById(R.id.imgCheckBox);
        imageView.setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
        // The check box background is taken from the bound imgCheckBox field, which belongs to the
        // last row inflated rather than to child; child's own image only gets the color filter
        // above.
        GradientDrawable nestedBackground = (GradientDrawable) this.imgCheckBox.getBackground();
        nestedBackground.setColor(theme.getFg());
        nestedBackground.setStroke(2, theme.getBorder());
    }

    /**
     * Applies default style
     */
    private View applyDefaultStyle(View child) {
        // Resets a row to the unselected look and returns the same view, so createChoiceView can
        // return its result directly.
        View root = child.findViewById(R.id.root);
        GradientDrawable backgroundRoot = (GradientDrawable) root.getBackground();
        backgroundRoot.setColor(theme.getBg());

        backgroundRoot.setStroke(1, theme.getBg());

        MpTextView tvChoiceText = child.findViewById(R.id.tvChoiceText);
        tvChoiceText.setTextColor(theme.getNeutral300());

        ImageView imageView = child.findViewById(R.id.imgCheckBox);
        imageView.setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);
        // Like applySelectedStyle, this reads the bound field, which belongs to the last row
        // inflated, not child.
        GradientDrawable nestedBackground = (GradientDrawable) this.imgCheckBox.getBackground();
        nestedBackground.setColor(theme.getFg());
        nestedBackground.setStroke(2, theme.getBorder());

        return child;
    }

    /**
     * Returns the live list, so callers see later toggles, and any change they make alters the
     * selection.
     */
    public List<Long> getChosenTags(){return this.chosenTags;}

    /**
     * Uses the row's tag, a Long choice id, as the key. With maxChoices 2, tapping A then B
     * selects both, tapping C is ignored, and tapping A again removes it. With maxChoices 1,
     * tapping a second row deselects the first and selects the new one.
     */
    public void toggleChoice(View v) {
        // Select the choice if not already selected
        if (!this.chosenTags.contains(v.getTag())) {
            if (this.chosenTags.size() < maxChoices) {
                // Add tag if within max choice limit
                applySelectedStyle(v);
                this.chosenTags.add((Long)v.getTag());
            } else if (this.chosenTags.size() == maxChoices) {
                // Max Choices is 1, so does a swap
                if (maxChoices == 1) {
                    // Finds the previous row through the index of its id in tagIds. That index
                    // matches the child order of the row's parent, this layout, because populate
                    // adds ids and rows together.
                    int index = this.tagIds.indexOf(this.chosenTags.get(0));
                    LinearLayout llParent = (LinearLayout) v.getParent();
                    View lastSelected = llParent.getChildAt(index);

                    // Removing index 0 empties the list before the new id is added, keeping its
                    // size at one.
                    this.chosenTags.remove(0);
                    applyDefaultStyle(lastSelected);
                    applySelectedStyle(v);
                    this.chosenTags.add((Long)v.getTag());
                }
            }
        } else {
            // Remove the choice if it was previously selected
            this.chosenTags.remove(this.chosenTags.indexOf(v.getTag()));
            applyDefaultStyle(v);
        }
        // Focus is requested on every tap, whether the choice was added, swapped, removed, or
        // ignored at the limit.
        v.requestFocus();
    }

    /**
     * Called after each tap on a clickable row, with the owning view holder and the live list of
     * chosen ids.
     */
    public interface OnVoteChangeListener {
        void onVoteChanged(InteractiveAdapter.ViewHolder viewHolder, List<Long> votes);
    }
}
