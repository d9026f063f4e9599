/*
 * Shows one card per SalesRecord in a RecyclerView. Each card has the question title, an optional
 * subtitle, a themed submit button, the answers already saved for that question as chips, and a
 * count of the words still allowed. Saved answers are read from the greenDAO answer table on every
 * bind, filtered by question id and by the current AppState instance and user, so each card
 * reflects the database at bind time. Tapping a card's root reports the record and its position to
 * the fragment passed in, which must implement OnWordClickListener.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDWordcloudAnswerDao;
import com.wellatia.main.greendao.ReturnNote;
import com.wellatia.main.greendao.SalesRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;

public class WordCloudAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Set by casting the fragment, so a fragment that does not implement OnWordClickListener
     * throws ClassCastException at construction. A null fragment leaves this null, which onClick
     * checks for.
     */
    private OnWordClickListener listener;
    private List<SalesRecord> items;
    /**
     * Shared by all holders and replaced with the current ThemeColors each time a holder is
     * created.
     */
    private ThemeColors theme;

    public WordCloudAdapter(Context context, List<SalesRecord> items, Fragment fragment) {
        this.context = context;
        this.items = items;
        listener = (OnWordClickListener) fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        releaseHolder((ViewHolder) holder);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Must be set before new ViewHolder(view), because that constructor themes its views
        // through this field. bindViewHolder also reads it, so it is non-null once any holder
        // exists.
        theme = ServiceLocator.getThemeColors();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_wordcloud_question_placeholder, parent, false);

        return new ViewHolder(view);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        SalesRecord question = items.get(position);
        holder.tvQuestion.setText(question.getTitle());
        holder.tvDescription.setText(question.getSubtitle());
        // matches("") is true only for an empty subtitle, which then hides the description. The
        // subtitle must be non-null for this call.
        holder.tvDescription.setVisibility(question.getSubtitle().matches("") ? View.GONE : View.VISIBLE);
        holder.submitWord.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        holder.submitWord.setTextColor(theme.getButtonFg());

        //region LOAD CHIP ANSWERS
        List<ReturnNote> savedAnswers = DatabaseHelper.daoSession.getCDWordcloudAnswerDao().queryBuilder()
                .where(CDWordcloudAnswerDao.Properties.QuestionId.eq(question.getId()),
                        CDWordcloudAnswerDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDWordcloudAnswerDao.Properties.UserId.eq(AppState.userId))
                .orderDesc(CDWordcloudAnswerDao.Properties.SortOrder).list();

        // A recycled holder keeps its old chips, so they are cleared first or answers from another
        // question would remain. The query returns answers in descending SortOrder, and chips are
        // added in that order.
        holder.flAnswers.removeAllViews();
        for (ReturnNote savedAnswer : savedAnswers) {
            ThemeColors colorUtil = ServiceLocator.getThemeColors();

            // Inflated with a null parent and given FlowLayout params explicitly, so the chip
            // wraps its content with fixed pixel margins of 10 left, 28 top, 24 right and 10
            // bottom.
            View child = LayoutInflater.from(context).inflate(R.layout.segment_wordcloud_word, null);
            LinearLayout layout = (LinearLayout) child
                    .findViewById(R.id.layout_wordcloud_word);

            FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);

            lp.setMargins(10, 28, 24, 10);
            layout.setLayoutParams(lp);

            MpTextView wordText = (MpTextView) child.findViewById(R.id.text_wordcloud_word);
            wordText.setText(savedAnswer.getAnswer());
            wordText.setTextColor(colorUtil.getBrandFg());

            ImageView delete_button = (ImageView) child.findViewById(R.id.button_wordcloud_delete);
            delete_button.getDrawable().setColorFilter(colorUtil.getBrandFg(), PorterDuff.Mode.SRC_ATOP);

            // This is the same view as layout above, looked up again to tint its background with
            // the brand background behind the brand-coloured text and delete icon.
            View layout_button = child.findViewById(R.id.layout_wordcloud_word);
            layout_button.getBackground().setColorFilter(colorUtil.getBrandBg(), PorterDuff.Mode.SRC_ATOP);

            holder.flAnswers.addView(child);


        }
        //endregion

        //region SET LIMITS
        int savableAnswers = question.getNumWords() - savedAnswers.size();
        // Clamped so that more saved answers than allowed shows 0 rather than a negative count.
        // For example, numWords 3 with 1 saved gives 2, and with 5 saved gives 0.
        if (savableAnswers < 0) savableAnswers = 0;
        // Singular for 0 and 1 and plural from 2, so 2 becomes "2 words remaining" and 0 becomes
        // "0 word remaining". Each piece is translated separately.
        String remWord = (savableAnswers <= 1) ? " word" : " words";
        holder.tvCharCount.setText(question.getNumChars().toString());

        // A numWords of 0 or less hides the limit line entirely.
        if (question.getNumWords() > 0) {
            String limit = savableAnswers + AppUtils.translate(remWord) + AppUtils.translate(" remaining");
            holder.tvLimit.setText(limit);
            holder.tvLimit.setVisibility(View.VISIBLE);
        } else {
            holder.tvLimit.setVisibility(View.GONE);
        }
        //endregion
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void releaseHolder(ViewHolder holder) {
        // Calls the base onViewRecycled directly, because the overridden onViewRecycled delegates
        // here and calling it would recurse.
        super.onViewRecycled(holder);

        try {
            // Removes the root click listener that was set when the holder's views were bound. Any
            // exception is printed and swallowed so recycling still completes.
            holder.root.setOnClickListener(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        //region VIEW REFERENCES
        @BindView(R.id.dividerBar)
        View dividerBar;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.rlEtWord)
        RelativeLayout rlEtWord;
        @BindView(R.id.tvQuestion)
        MpTextView tvQuestion;
        @BindView(R.id.tvDescription)
        MpTextView tvDescription;
        @BindView(R.id.submit_word)
        CButton submitWord;
        @BindView(R.id.flAnswers)
        FlowLayout flAnswers;
        @BindView(R.id.tvLimit)
        MpTextView tvLimit;
        @BindView(R.id.tvCharCount)
        MpTextView tvCharCount;
        @BindView(R.id.tvPlaceHolder)
        MpTextView tvPlaceHolder;
        //endregion

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds through WordCloudAdapter$ViewHolder_ViewBinding, which fills the fields that
            // applyTheme reads, so binding must come before applyTheme.
            ButterKnife.bind(this, itemView);

            applyTheme();
        }

        //region THEME
        private void applyTheme() {
            // Relies on theme having been set in createItemViewHolder. The rlEtWord background
            // must be a GradientDrawable for the casts below, and its stroke is 2dp converted to
            // pixels, for example 4px at density 2.0.
            theme.applyBorderColor(dividerBar);
            theme.applyFgColor(root);
            theme.applyNeutral100(tvCharCount);
            theme.applyNeutral200(tvPlaceHolder, tvLimit);
            theme.applyNeutral300(tvDescription);
            theme.applyNeutral500(tvQuestion);
            ((GradientDrawable)rlEtWord.getBackground()).setColor(theme.getFg());
            ((GradientDrawable)rlEtWord.getBackground()).setStroke(
                    (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                            context.getResources().getDisplayMetrics()), theme.getBorder());
        }
        //endregion

        //region LISTENERS
        @OnClick
        public void onClick() {
            // Reports the tapped record together with the holder's current adapter position, which
            // can differ from the position it was bound at if items have moved since.
            if (null != listener) {
                listener.onWordClick(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }
        //endregion
    }

    /**
     * Implemented by the fragment given to the constructor, and receives the tapped record and its
     * adapter position.
     */
    public interface OnWordClickListener {

        void onWordClick(SalesRecord item, int position);
    }
}
