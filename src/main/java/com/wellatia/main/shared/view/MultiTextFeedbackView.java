/*
 * Shows one titled text field per survey choice of a single survey item, pre-fills the fields from
 * answers already stored for the current instance, and turns typed answers back into JSON objects.
 * Choices are loaded in display order and rows added in that same order, so child i always pairs
 * with choices[i]. Both setResults and getResults rely on that pairing.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.StatRecord2;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiTextFeedbackView extends LinearLayout {
    private List<StatRecord2> choices;
    private boolean editable;
    private CDSurveyItem item;
    private ThemeColors theme;


    public MultiTextFeedbackView(Context context, CDSurveyItem item, boolean editable) {
        super(context);
        this.editable = editable;
        this.item = item;
        // Filters choices by the current app instance and this item's id and sorts them by
        // DisplayOrder, which fixes the row order.
        choices = DatabaseHelper.daoSession.getCDSurveyChoiceDao().queryBuilder().where(CDSurveyChoiceDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyChoiceDao.Properties.SurveyItemId.eq(item.getId())).orderAsc(CDSurveyChoiceDao.Properties.DisplayOrder).list();
        populate(choices);
    }

    /**
     * Builds one object per non-blank answer. For example, if only the second of three fields is
     * filled, the result is a single object whose choice key holds that choice's id. A
     * JSONException drops just that entry.
     */
    public List<JSONObject> getResults() {
        List<JSONObject> results = new ArrayList<>();
        for (int i = 0; i < choices.size(); i++) {
            StatRecord2 choice = choices.get(i);
            String answer = "";
            if (getChildAt(i) != null) {
                answer = ((EditText) getChildAt(i).findViewById(R.id.feedback_multipletext_answer)).getText().toString();
            }

            // If answer is blank, do not record the answer
            if ("".equals(answer)) {
                continue;
            }

            try {
                JSONObject result = new JSONObject();
                result.put("surveyid", item.getSurveyId());
                result.put("surveyitemid", item.getSurveyitemid());
                result.put("choice", choice.getSurveyChoiceId());
                result.put("answer", answer);
                result.put("type", "multipletext");
                results.add(result);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return results;
    }

    /**
     * Returns 0 when no choice list was loaded.
     */
    public int getQuestionNumber() {
        if (this.choices == null) {
            return 0;
        }
        return this.choices.size();
    }

    /**
     * Each stored result fills the field of the first choice whose survey choice id equals its
     * choice value. Results that match no choice are ignored.
     */
    public void setResults(List<OrderItem> results) {
        for (OrderItem result : results) {
            for (int i = 0; i < choices.size(); i++) {
                StatRecord2 choice = choices.get(i);
                if (choice.getSurveyChoiceId().equals(result.getChoice())) {

                    if (getChildAt(i) != null) {
                        ((EditText) getChildAt(i).findViewById(R.id.feedback_multipletext_answer)).setText(result.getAnswer());
                    }
                    break;
                }
            }
        }
    }

    private void populate(List<StatRecord2> choiceList) {
        theme = ServiceLocator.getThemeColors();
        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(VERTICAL);

        for (StatRecord2 choice : choiceList) {
            addView(createChoiceView(choice));
        }

        // Check if user has previously answered
        List<OrderItem> results = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.instanceid.eq(AppState.instanceId), CDSurveyResultDao.Properties.surveyitemid.eq(item.getId())).list();
        if (results.size() > 0) {
            setResults(results);
        }
    }

    private View createChoiceView(StatRecord2 choice) {
        LayoutInflater inflater = LayoutInflater.from(AppState.appContext);
        View view = inflater.inflate(R.layout.segment_feedback_multipletext, null);
        MpTextView titleText = (MpTextView) view.findViewById(R.id.feedback_multipletext_title);
        CEditText answer = (CEditText) view.findViewById(R.id.feedback_multipletext_answer);

        titleText.setText(choice.getTitle());
        titleText.setFocusableInTouchMode(true);
        // A non-editable view disables every answer field, making it display-only.
        answer.setEnabled(this.editable);

        theme.applyFgColor(titleText);
        theme.applyNeutral500(titleText);

        // The cast requires the layout to give the answer field a shape drawable background. The
        // stroke width is 3 pixels.
        GradientDrawable border = (GradientDrawable)answer.getBackground();
        border.setStroke(3, theme.getBorder());
        border.setColor(theme.getBg());
        return view;
    }
}
