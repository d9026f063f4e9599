/*
 * Builds one survey grid item as a vertical list: for each row choice, a title followed by a
 * RadioGroup with one button per column choice. The constructor loads the row and column choices
 * from the greenDAO session for AppState.instanceId, ordered by DisplayOrder. populate then builds
 * the views, restores saved answers, and only after that attaches the change listeners. getResults
 * turns each answered row into a JSON object, and the listener is told only while every row has an
 * answer.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.CompoundButtonCompat;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.greendao.StatRecord2;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A grid question: one row per grid-row choice, in each row one answer out of the column choices.
 */
public class GridAnswerView extends LinearLayout {

    public interface OnGridChangeListener {
        void onGridChanged();
    }

    private final CDSurveyItem item;
    private final boolean editable;
    private final OnGridChangeListener listener;
    private final List<StatRecord2> rows;
    private final List<StatRecord2> columns;
    /**
     * Kept in the same order as rows: index i holds the group for rows.get(i). getResults and
     * setResults both depend on this.
     */
    private final List<RadioGroup> rowGroups = new ArrayList<>();
    private ThemeColors theme;

    public GridAnswerView(Context context, CDSurveyItem item, boolean editable, OnGridChangeListener listener) {
        super(context);
        this.item = item;
        this.editable = editable;
        this.listener = listener;
        // Choices with IsGridRow 1 become rows and those with 0 become columns. Both lists must be
        // loaded before populate, which loops over them.
        rows = loadChoices(1);
        columns = loadChoices(0);
        populate();
    }

    public CDSurveyItem getSurveyItem() {
        return item;
    }

    public int getTotalRow() {
        return rows.size();
    }

    public List<JSONObject> getResults() {
        // Unanswered rows are skipped, so the list can be shorter than rows. Each entry holds the
        // row choice as choice, the column choice as choice2 and the column title as answer. A
        // JSONException drops only that one row.
        List<JSONObject> results = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            int checkedId = rowGroups.get(i).getCheckedRadioButtonId();
            if (checkedId == -1) {
                continue;
            }
            // Button ids are the column index plus one, so id 1 maps to columns.get(0). The -1
            // case, meaning nothing is checked, was already skipped above.
            StatRecord2 column = columns.get(checkedId - 1);
            try {
                JSONObject result = new JSONObject();
                result.put("surveyid", item.getSurveyId());
                result.put("surveyitemid", item.getSurveyitemid());
                result.put("choice", rows.get(i).getSurveyChoiceId());
                result.put("choice2", column.getSurveyChoiceId());
                result.put("answer", column.getTitle());
                result.put("type", "grid");
                results.add(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    private List<StatRecord2> loadChoices(int isGridRow) {
        // Only choices for this item and the current instanceId are read. The query runs on the
        // calling thread during construction.
        return DatabaseHelper.daoSession.getCDSurveyChoiceDao().queryBuilder()
                .where(CDSurveyChoiceDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDSurveyChoiceDao.Properties.SurveyItemId.eq(item.getId()),
                        CDSurveyChoiceDao.Properties.IsGridRow.eq(isGridRow))
                .orderAsc(CDSurveyChoiceDao.Properties.DisplayOrder)
                .list();
    }

    private void populate() {
        theme = ServiceLocator.getThemeColors();
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        for (StatRecord2 row : rows) {
            MpTextView title = new MpTextView(getContext());
            title.setText(row.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            theme.applyNeutral500(title);
            addView(title);

            RadioGroup group = new RadioGroup(getContext());
            group.setOrientation(RadioGroup.VERTICAL);
            for (int c = 0; c < columns.size(); c++) {
                RadioButton button = new RadioButton(getContext());
                // The same ids, 1 to columns.size(), repeat in every row. That works because each
                // lookup and each check goes through its own RadioGroup.
                button.setId(c + 1);
                button.setText(columns.get(c).getTitle());
                button.setTextColor(theme.getNeutral500());
                // When the view is not editable the buttons are disabled, but restored answers
                // still show as checked.
                button.setEnabled(editable);
                CompoundButtonCompat.setButtonTintList(button, ColorStateList.valueOf(theme.getBrandBg()));
                group.addView(button);
            }
            rowGroups.add(group);
            addView(group);
        }

        // Check if user has previously answered
        List<OrderItem> results = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder()
                .where(CDSurveyResultDao.Properties.instanceid.eq(AppState.instanceId),
                        CDSurveyResultDao.Properties.surveyitemid.eq(item.getId()))
                .list();
        // Saved answers are applied before the listeners are added below, so restoring them does
        // not call onRowAnswered.
        setResults(results);

        for (RadioGroup group : rowGroups) {
            group.setOnCheckedChangeListener((radioGroup, checkedId) -> onRowAnswered());
        }
    }

    /**
     * For each saved result, finds the row whose choice id equals the result's choice, then the
     * column whose id equals choice2, and checks that button. A result with no matching row or
     * column changes nothing. If two results name the same row, the later one wins, because check
     * replaces the group's selection.
     */
    private void setResults(List<OrderItem> results) {
        for (OrderItem result : results) {
            for (int i = 0; i < rows.size(); i++) {
                if (!rows.get(i).getSurveyChoiceId().equals(result.getChoice())) continue;
                for (int c = 0; c < columns.size(); c++) {
                    if (columns.get(c).getSurveyChoiceId().equals(result.getChoice2())) {
                        rowGroups.get(i).check(c + 1);
                        break;
                    }
                }
                // Stops at the first matching row, so each result sets at most one row.
                break;
            }
        }
    }

    private void onRowAnswered() {
        // Rebuilds the JSON for all rows on every change. The size equals rows.size() only when
        // every row has a selection: with 3 rows and 2 answered, 2 is not 3, so there is no call.
        // Once all rows are answered, every further change calls the listener again.
        if (listener != null && getResults().size() == rows.size()) {
            listener.onGridChanged();
        }
    }
}
