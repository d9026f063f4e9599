/*
 * Shows one choice-based survey question as a vertical list of tappable choice rows, loaded from
 * the local database, and records which rows the user picks. The constructor builds everything: it
 * reads the choices and the selection limits, inflates one text-style or image-style row per
 * choice, and then restores saved answers or preselects default choices. Taps go through
 * onItemClicked, which keeps selectedIndexes and the row styling in step. Callers then read
 * isAnswerValid, getResults and getNextSurveyItemId. Each child's view id equals its position, and
 * that position is the key shared by selectedIndexes, choices and getChildAt.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.greendao.StatRecord2;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Survey item view that only accepts the choice based types (mcq, multiple, likert).
 */
public class FeedbackSurveyView extends LinearLayout
{
    /**
     * Survey item types this view will render; populate leaves the view empty for any other type.
     */
    private final static String[] SUPPORTED_TYPES = new String[] { "mcq", "multiple", "likert" };

    private CDSurveyItem surveyItem;

    /**
     * Choices in display order, possibly shuffled; index i here matches child view i.
     */
    private List<StatRecord2> choices;

    /**
     * True when at least one choice has a non-empty image URL, which switches every row to the
     * image layout, where there is no open-answer text field.
     */
    private boolean hasImages = false;

    private boolean editable;
    private Context context;
    /**
     * Positions of the selected child rows, in the order they were selected.
     */
    private List<Integer> selectedIndexes = new ArrayList<>();
    /**
     * For mcq and likert both limits stay 1; for multiple they come from the options JSON or
     * default to the choice count.
     */
    private int maxSelect = 1;
    private int minSelect = 1;
    private ThemeColors theme;

    /**
     * Called after a tap selects a row that has no visible open-answer field.
     */
    private View.OnClickListener redirectListener;

    public FeedbackSurveyView(Context context, CDSurveyItem surveyItem, boolean editable)
    {
        super(context);
        this.context = context;
        this.editable = editable;
        populate(surveyItem);
    }

    /**
     * Parses the item's settings and creates one row per choice, in a fixed order. Limits and
     * hasImages must be set before the rows are created, because createItemView and the styling
     * methods branch on them.
     */
    private void populate(CDSurveyItem surveyItem)
    {
        // Check if it's an supported survey type
        if (!Arrays.asList(SUPPORTED_TYPES).contains(surveyItem.getType()))
            return;

        theme = ServiceLocator.getThemeColors();

        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        this.surveyItem = surveyItem;

        // Load choices from database (choices deleted on the server are removed when synced)
        choices = DatabaseHelper.daoSession.getCDSurveyChoiceDao().queryBuilder()
                .where(CDSurveyChoiceDao.Properties.EventId.eq(AppState.instanceId),
                   CDSurveyChoiceDao.Properties.SurveyItemId.eq(surveyItem.getId()))
                .orderAsc(CDSurveyChoiceDao.Properties.SortOrder)
                .list();

        // Check for selection requirements
        JSONObject jsonData = null;
        try
        {
            // If the options string fails to parse, the catch leaves both limits at 1 and the
            // shuffle below is skipped, since it sits inside the same try block.
            jsonData = new JSONObject(surveyItem.getOptions());

            boolean isSetSelection = jsonData.optBoolean("setSelection", false);
            if ("multiple".equals(surveyItem.getType()))
                if (isSetSelection)
                {
                    // With setSelection on, the options control both bounds, e.g. minSelect 2 and
                    // maxSelect 3 means two or three ticks are needed; a missing key falls back to
                    // 1.
                    minSelect = jsonData.optInt("minSelect", 1);
                    maxSelect = jsonData.optInt("maxSelect", 1);
                } else
                    maxSelect = choices.size();

            // Randomize choices order
            if (surveyItem.getShufflechoice().intValue() == 1)
                Collections.shuffle(choices);
        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
        }

        // A single choice with an image is enough to switch the whole question to image rows and
        // add side padding.
        for (int i = 0; i < choices.size(); i++)
            if (!"".equals(choices.get(i).getImageUrl()))
            {
                hasImages = true;
                setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
                break;
            }

        // Populate the choices
        for (int i = 0; i < choices.size(); i++)
            addView(createItemView(choices.get(i), i));

        // Check for existing results
        List<OrderItem> existingData = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(
                CDSurveyResultDao.Properties.EventId.eq(AppState.instanceId),
                CDSurveyResultDao.Properties.SurveyItemId.eq(surveyItem.getId())).list();
        // Saved results take precedence; the default choices are only preselected when nothing has
        // been stored for this item.
        if (existingData.size() > 0)
            setResults(existingData);
        else //preset choices
            for (int i = 0; i < choices.size(); i++)
                if (choices.get(i).getIsDefault().intValue() == 1)
                {
                    selectedIndexes.add(i);
                    markSelected(getChildAt(i));
                }
    }

    /**
     * Fails when nothing is selected, even if minSelect is 0, or when fewer than minSelect rows
     * are selected. For text rows, every selected choice whose open-answer field is visible also
     * needs non-empty text; e.g. one selected "Other" row with an empty field makes the answer
     * invalid.
     */
    public boolean isAnswerValid()
    {
        boolean correct = true;

        int numSelected = selectedIndexes.size();

        if ((numSelected < minSelect) || (numSelected == 0))
            correct = false;

        if(!hasImages)
            for (int i = 0; correct && i < selectedIndexes.size(); i++)
            {
                View choice = getChildAt(selectedIndexes.get(i));
                View editField = choice.findViewById(R.id.feedbackitem_edit);
                if (editField != null && editField.getVisibility() == VISIBLE)
                    if (getAnswer(selectedIndexes.get(i)).isEmpty())
                        correct = false;
            }

        return correct;
    }

    /**
     * Builds one JSON object per selected row, with the choice id taken from the row's tag and the
     * typed answer, or an empty answer for image rows. selectedIndexes is passed to
     * AppUtils.sortList first; a row that throws while being built is logged and left out.
     */
    public List<JSONObject> getResults()
    {
        AppUtils.sortList(selectedIndexes);

        List<JSONObject> results = new ArrayList<>();

        for (int i = 0; i < selectedIndexes.size(); i++)
            try
            {
                JSONObject result = new JSONObject();

                result.put("surveyid", surveyItem.getSurveyId());

                result.put("surveyitemid", surveyItem.getSurveyItemId());
                result.put("choice", getChildAt(selectedIndexes.get(i)).getTag());
                result.put("answer", getAnswer(selectedIndexes.get(i)));
                result.put("type", surveyItem.getType());

                results.add(result);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

        return results;
    }

    /**
     * Branching happens only when exactly one choice is selected; with zero or several selected,
     * or on any exception while reading the choice, the result is 0.
     */
    public int getNextSurveyItemId()
    {
        if (selectedIndexes.size() == 1)
            try
            {
                return choices.get(selectedIndexes.get(0)).getNextSurveyItemId();
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return 0;
            }
        else
            return 0;
    }

    /**
     * Image rows have no text field, so their answer is always an empty string.
     */
    public String getAnswer(int i)
    {
        if (hasImages)
            return "";
        else
            return ((EditText) getChildAt(i).findViewById(R.id.feedbackitem_edit)).getText().toString();
    }

    /**
     * Forwards the listener to every choice row, which replaces the per-row listener set in
     * createItemView. Selection then only updates if the new listener calls onItemClicked itself.
     */
    @Override
    public void setOnClickListener(OnClickListener listener)
    {
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setOnClickListener(listener);
    }

    /**
     * Matches each stored result to a choice by choice id, marks that row selected, restores its
     * typed text on text rows and records its position. Results whose choice id matches no current
     * choice are ignored.
     */
    public void setResults(List<OrderItem> results)
    {
        for (OrderItem result : results)
            for (int i = 0; i < choices.size(); i++)
            {
                StatRecord2 choice = choices.get(i);
                if (result.getChoiceId().equals(choice.getChoiceId()) && getChildAt(i) != null)
                {
                    markSelected(getChildAt(i));

                    if(!hasImages)
                        ((EditText) getChildAt(i).findViewById(R.id.feedbackitem_edit)).setText(result.getAnswer());

                    selectedIndexes.add(i);
                    break;
                }
            }
    }

    public void setRedirectListener(View.OnClickListener listener)
    {
        this.redirectListener = listener;
    }

    /**
     * Rows are inflated with no parent, so their layout params and 5dp vertical margins are set
     * explicitly here.
     */
    private View createItemView(StatRecord2 choice, int i)
    {
        View e;
        if (hasImages)
            e = LayoutInflater.from(AppState.appContext).inflate(R.layout.segment_feedback_imagebutton, null);
        else
            e = LayoutInflater.from(AppState.appContext).inflate(R.layout.segment_feedback_textbutton, null);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppUtils.dpToPx(5), 0, AppUtils.dpToPx(5));
        e.setLayoutParams(params);

        String rawChoiceText = choice.getTitle();
        // The title is looked up in the translation map by its upper-case form and shown unchanged
        // when no entry exists.
        String choiceText = (AppState.translations.size() > 0 && AppState.translations.containsKey(rawChoiceText.toUpperCase())) ? AppState.translations.get(rawChoiceText.toUpperCase()) : rawChoiceText;

        ((MpTextView)e.findViewById(R.id.feedbackitem_text)).setText(choiceText);

        ((MpTextView)e.findViewById(R.id.feedbackitem_text)).setTextColor(theme.getTextColor());

        if (hasImages)
        {
            ImageView image = e.findViewById(R.id.feedbackitem_image);
            ImageLoader.loadImage(context, choice.getImageUrl(), image);
            image.setVisibility(VISIBLE);
        }
        else
        {
            // Choices flagged as open-answer show a single-line, horizontally scrolling text field
            // tinted with the theme colors.
            if (choice.getOpenAnswer() == 1)
            {
                e.findViewById(R.id.feedbackitem_edit).setVisibility(VISIBLE);
                CEditText ce = e.findViewById(R.id.feedbackitem_edit);
                ce.getBackground().setColorFilter(theme.getInputLineColor(),PorterDuff.Mode.SRC_ATOP);
                ce.setTextColor(theme.getTextColor());
                ce.setHintTextColor(theme.getHintColor());
                ce.setMinLines(1);
                ce.setLines(1);
                ce.setMaxLines(1);
                ce.setTextSize(14f);
                ce.setHorizontallyScrolling(true);
            }
        }

        // The position becomes the view id that onItemClicked uses, and the choice id becomes the
        // tag that getResults reports.
        e.setId(i);
        e.setTag(choice.getChoiceId());
        e.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onItemClicked(v);
            }
        });
        // When not editable, rows are disabled, but they are still created and styled as
        // unselected.
        e.setEnabled(editable);

        return styleUnselected(e);
    }

    /**
     * Applies the selected style that matches the row layout chosen for the whole question.
     */
    private View markSelected(View choiceView)
    {
        if (hasImages)
            return styleSelectedImage(choiceView);
        else
            return styleSelectedMcq(choiceView);
    }

    /**
     * A checkbox look is used when several choices may be picked and a radio tick otherwise, both
     * tinted with the accent color.
     */
    private View styleSelectedMcq(View e)
    {
        e.setBackground(null);

        if (maxSelect > 1)
        {
            e.findViewById(R.id.feedbackitem_checkbox).setBackgroundResource(R.drawable.icon_button_untick_bordered);
            e.findViewById(R.id.feedbackitem_checkbox).getBackground().setColorFilter(theme.getOnAccentColor(), PorterDuff.Mode.SRC_ATOP);

            BitmapDrawable tick = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_button_tick_nobackground, null);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setImageDrawable(tick);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(theme.getAccentColor(), PorterDuff.Mode.SRC_ATOP);
        }
        else
        {
            e.findViewById(R.id.feedbackitem_checkbox).setBackground(null);

            BitmapDrawable tick = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_radio_customtick, null);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setImageDrawable(tick);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(theme.getAccentColor(), PorterDuff.Mode.SRC_ATOP);
        }

        e.requestFocus();

        // Moves focus to a visible open-answer field, restores its text color and asks for the
        // soft keyboard.
        if (e.findViewById(R.id.feedbackitem_edit) != null && e.findViewById(R.id.feedbackitem_edit).getVisibility() == VISIBLE)
        {
            e.findViewById(R.id.feedbackitem_edit).requestFocus();
            e.findViewById(R.id.feedbackitem_edit).setFocusableInTouchMode(true);
            ((EditText) e.findViewById(R.id.feedbackitem_edit)).setTextColor(theme.getTextColor());
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(e.findViewById(R.id.feedbackitem_edit), InputMethodManager.SHOW_IMPLICIT);
        }

        return e;
    }

    /**
     * The background is replaced with a drawable that is cast to GradientDrawable, so the chosen
     * resource must be a shape drawable. It is filled with the accent color and given a 4dp border
     * blended 80% toward black, i.e. 20% accent and 80% black.
     */
    private View styleSelectedImage(View e)
    {
        e.setBackgroundResource(R.drawable.custom_button_poll_chosen);
        GradientDrawable gd = (GradientDrawable)e.getBackground();
        gd.setColor(theme.getAccentColor());
        int gv = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        gd.setStroke(gv, ColorUtils.blendARGB(theme.getAccentColor(),Color.BLACK,0.8f));

        e.setPadding(AppUtils.dpToPx(15), AppUtils.dpToPx(5), AppUtils.dpToPx(15), AppUtils.dpToPx(5));

        ((MpTextView)e.findViewById(R.id.feedbackitem_text)).setTextColor(theme.getOnAccentColor());
        // The multiselect tick overlay is shown only when more than one choice may be chosen;
        // otherwise the radio indicator shows a ticked icon.
        if (maxSelect > 1)
        {
            BitmapDrawable tick = (BitmapDrawable) getContext().getResources().getDrawable(R.drawable.icon_button_tick_nobackground, null);
            tick.setColorFilter(theme.getAccentColor(),PorterDuff.Mode.SRC_ATOP);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox_multiselect)).setBackground(tick);
            e.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(VISIBLE);
        }
        else
        {
            e.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(GONE);
            e.findViewById(R.id.feedbackitem_checkbox_mcq).setVisibility(VISIBLE);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox_mcq)).setImageResource(R.drawable.icon_radio_tick);
        }

        return e;
    }

    /**
     * Applies the unselected style that matches the row layout chosen for the whole question.
     */
    private View styleUnselected(View choiceView)
    {
        if (hasImages)
            return styleUnselectedImage(choiceView);
        else
            return styleUnselectedMcq(choiceView);
    }

    private View styleUnselectedMcq(View e)
    {
        e.setBackground(null);

        if (maxSelect > 1)
        {
            e.findViewById(R.id.feedbackitem_checkbox).setBackgroundResource(R.drawable.icon_button_untick_bordered);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setImageResource(R.drawable.icon_button_untick_bordered);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(theme.getInactiveColor(), PorterDuff.Mode.SRC_ATOP);
        }
        else
        {
            e.findViewById(R.id.feedbackitem_checkbox).setBackground(null);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setImageResource(R.drawable.icon_radio_untick);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox)).setColorFilter(theme.getInactiveColor(), PorterDuff.Mode.SRC_ATOP);
        }

        // The open-answer field keeps its text but is made unfocusable and drawn transparent, so
        // reselecting the row brings the earlier answer back.
        if (e.findViewById(R.id.feedbackitem_edit) != null)
        {
            e.findViewById(R.id.feedbackitem_edit).clearFocus();
            e.findViewById(R.id.feedbackitem_edit).setFocusable(false);
            ((EditText) e.findViewById(R.id.feedbackitem_edit)).setTextColor(Color.TRANSPARENT);
        }

        return e;
    }

    /**
     * Resets an image row to the themed button background and hides the multiselect tick.
     */
    private View styleUnselectedImage(View e)
    {
        e.setBackgroundResource(R.drawable.custom_button_rounded_lightgrey);
        e.getBackground().setColorFilter(theme.getButtonBackgroundColor(), PorterDuff.Mode.SRC_ATOP);
        e.setPadding(AppUtils.dpToPx(15), AppUtils.dpToPx(5), AppUtils.dpToPx(15), AppUtils.dpToPx(5));

        ((MpTextView)e.findViewById(R.id.feedbackitem_text)).setTextColor(theme.getTextColor());

        e.findViewById(R.id.feedbackitem_checkbox_multiselect).setVisibility(GONE);

        // Image rows show a radio indicator only for single-choice questions.
        if (maxSelect == 1)
        {
            e.findViewById(R.id.feedbackitem_checkbox_mcq).setVisibility(VISIBLE);
            ((ImageView) e.findViewById(R.id.feedbackitem_checkbox_mcq)).setImageResource(R.drawable.icon_radio_untick);
        }

        return e;
    }

    /**
     * Toggles the tapped row. Deselecting removes its position; selecting adds it while under
     * maxSelect. In single-choice mode with a selection already made, the old row is unstyled and
     * replaced. With several choices allowed and the limit reached, the tap changes nothing.
     */
    public void onItemClicked(View e)
    {
        if (selectedIndexes.contains(e.getId()))
        {
            // indexOf turns the id value into a list position, because remove with an int argument
            // removes by position, not by value.
            selectedIndexes.remove(selectedIndexes.indexOf(e.getId()));
            styleUnselected(e);
        }
        else
        {
            if (selectedIndexes.size() < maxSelect)
            {
                markSelected(e);
                selectedIndexes.add(e.getId());
            }
            else if (selectedIndexes.size() == maxSelect && maxSelect == 1)
            {
                int lastSelectedIndex = selectedIndexes.remove(0);
                styleUnselected(((LinearLayout) e.getParent()).getChildAt(lastSelectedIndex));
                markSelected(e);
                selectedIndexes.add(e.getId());
            }

            // The redirect fires on any tap that was not a deselection, including one ignored at
            // the limit, unless the row shows an open-answer field that still needs typing.
            if ((e.findViewById(R.id.feedbackitem_edit) == null || !(e.findViewById(R.id.feedbackitem_edit).getVisibility() == VISIBLE)) && redirectListener != null)
                redirectListener.onClick(e);
        }

        e.requestFocus();
    }

    public View getView()
    {
        return this;
    }
}
