/*
 * Fills each row of a survey list. The adapter base supplies the items, context, click listener,
 * styler and shared row views. This subclass writes the survey's name and description, shows the
 * info icon only when stored answers exist, and shows the completion label only for completed
 * surveys.
 */
package com.wellatia.main.view.feedback;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.model.SurveyBundle;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class FeedbackAdapter extends AbstractRoomAdapter<SurveyBundle> {

    public class ViewHolder extends AbstractRoomAdapter.ViewHolder {

        protected ViewHolder() {
            super(null);
        }

        @BindView(R.id.surveyCompletion)
        public MpTextView tvSurveyCompletion;

    }

    public FeedbackAdapter(List<SurveyBundle> items, Context context, OnItemClickListener<SurveyBundle> listener) {
        super(items, context, listener);
    }

    @Override
    protected void bindCustomContent(AbstractRoomAdapter<SurveyBundle>.ViewHolder viewholder, int position) {
        // Position indexes straight into items, so it must lie within the list bounds.
        SurveyBundle surveyBundle = items.get(position);
        ProfileRecord2 item=surveyBundle.getSurvey();
        viewholder.tvName.setText(item.getSurveyName());
        viewholder.tvDescription.setText(item.getDescription());
        viewholder.imgInfo.setVisibility(surveyBundle.getAnswers().isEmpty() ? View.GONE : View.VISIBLE);

        // Both branches set visibility because a recycled holder keeps the label state of whatever
        // row it showed before.
        if(surveyBundle.isCompleted()) {
            viewholder.tvSurveyCompletion.setVisibility(View.VISIBLE);
            viewholder.tvSurveyCompletion.setTextColor(viewStyler.getInfo());
        } else {
            viewholder.tvSurveyCompletion.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

}
