/*
 * Shows poll records as cards in a RecyclerView. Each bind parses the user's saved choices string
 * into ids, collects the non-empty option texts from fieldAt(0..9), and builds a VoteButton for
 * them inside llAnswers. Polls that allow at most one choice submit straight from the VoteButton
 * callback. Multi-choice polls show a submit area that checks the minimum before calling
 * SubmitListener. The voteButton field is overwritten on each bind, so the submit area stores its
 * own VoteButton in its tag and the click handler reads that instead.
 */
package com.wellatia.main.v7_mvp.poll.list_poll;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.FullDetailRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.VoteButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItemChoice;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class PollListAdapter extends RecyclerView.Adapter<PollListAdapter.ViewHolder>
{
    private Context context;
    private ArrayList<FullDetailRecord> items;
    /**
     * Holds whichever VoteButton was last bound or clicked; it is not tied to any particular row.
     */
    private VoteButton voteButton;
    /**
     * When true, bound cards get zero margins.
     */
    private boolean compact;
    private SubmitListener listener;

    private ThemeColors themeHelper;

    public interface SubmitListener
    {
        /**
         * votes holds the chosen choice ids, numbered from 1 in the order the options appear.
         */
        void onSubmit(FullDetailRecord poll, List<Long> votes);
    }

    public PollListAdapter(Context context,
                           ArrayList<FullDetailRecord> items,
                           boolean compact,
                           SubmitListener listener)
    {
        this.context = context;
        this.themeHelper = ServiceLocator.getThemeColors();

        this.items = items;
        this.compact = compact;
        this.listener = listener;
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    public ViewHolder createItemView(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_interactive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createItemView(parent, viewType);
    }

    public void bindItem(ViewHolder holder, final int position)
    {
        FullDetailRecord poll = items.get(position);

        if (poll != null)
        {
            // A string of one character or less is left unstripped. For example "[1, 3]" becomes
            // "1, 3", then "1,3", then the tokens "1" and "3", giving answers [1, 3].
            StringBuilder sb = new StringBuilder(poll.getUserChoices());
            ArrayList<Long> answers = new ArrayList<>();
            ArrayList<String> polls  = new ArrayList<>();

            // Strip the surrounding brackets
            if (poll.getUserChoices().length() > 1)
            {
                sb.deleteCharAt(0);
                sb.deleteCharAt(sb.length() - 1);
            }

            String str = sb.toString();
            str = str.replaceAll(" ", "");

            String[] tokens = str.split(",");
            for (String token : tokens)
            {
                // "[]" strips to "", which splits into one empty token, so it is skipped and
                // answers stays empty.
                if (token.isEmpty())
                {
                    continue;
                }
                // Long.valueOf throws NumberFormatException for any token that is not a number.
                answers.add(Long.valueOf(token));
            }

            for (int i = 0; i < 10; i++)
            {
                // Empty fields are skipped, so the options close ranks: fields "A", "", "C" give
                // polls [A, C].
                String value = poll.fieldAt(i);
                if (!value.equals("") && value.length() > 0)
                {
                    polls.add(value);
                }
            }

            // Choices are numbered 1, 2, ... as the poll's choice1-6
            List<InteractiveItemChoice> choices = new ArrayList<>();
            for (int i = 0; i < polls.size(); i++)
            {
                InteractiveItemChoice choice = new InteractiveItemChoice();
                // Ids follow the position among the non-empty options, so in the example above "C"
                // gets id 2, not 3.
                choice.id = i + 1;
                choice.title = polls.get(i);
                choices.add(choice);
            }
            // Math.max keeps the selection limit at least 1 when multiple is 0. The last argument
            // is true unless voted equals 1. The callback shows the count against multiple, e.g.
            // "2/3", and submits immediately only when multiple is 1 or less.
            voteButton = new VoteButton(context, choices, Math.max(poll.getMultiple(), 1), answers, (viewHolder, votes) -> {
                holder.tvChoiceCounter.setText(votes.size() + "/" + poll.getMultiple());
                if (poll.getMultiple() <= 1 && listener != null) listener.onSubmit(poll, votes);
            }, null, poll.getVoted() != 1);
            holder.llAnswers.removeAllViews();
            holder.llAnswers.addView(voteButton);
            // The tag ties this row's VoteButton to its submit area so onSubmitClicked uses the
            // right one.
            holder.clSubmitWrapper.setTag(voteButton);

            // position is captured at bind time and used to look up the poll again on click.
            holder.clSubmitWrapper.setOnClickListener(v -> PollListAdapter.this.onSubmitClicked(position, v));

            if (compact)
            {
                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(AppUtils.dp(0), AppUtils.dp(0), AppUtils.dp(0), AppUtils.dp(0));
                holder.clWrapper.setLayoutParams(params);
            }

            holder.tvQuestionTitle.setVisibility(!poll.getQuestion().isEmpty() ? View.VISIBLE : View.GONE);
            holder.tvVoted.setVisibility((poll.getVoted() == 1) ? View.VISIBLE : View.GONE);
            // The submit area appears only for polls with multiple greater than 1, since
            // single-choice polls submit from the callback.
            holder.clSubmitWrapper.setVisibility((poll.getMultiple() > 1) ? View.VISIBLE : View.GONE);

            holder.tvQuestionTitle.setText(poll.getQuestion());
            holder.tvChoiceCounter.setText(answers.size() + "/" + poll.getMultiple());

            GradientDrawable voteButtonDrawable = ((GradientDrawable)holder.clSubmitWrapper.getBackground());
            // Uses the answers saved at bind time: with minimum 2 and one saved answer, the area
            // stays neutral100. The live check happens in onSubmitClicked.
            voteButtonDrawable.setColor(answers.size() >= poll.getMinimum() ?
                    themeHelper.getButtonBg() : themeHelper.getNeutral100());
            voteButtonDrawable.setStroke(1, answers.size() >= poll.getMinimum() ?
                    themeHelper.getButtonBg() : themeHelper.getNeutral100());
        }
    }

    /**
     * Compares the number of chosen tags on the clicked row's VoteButton with the poll's minimum.
     * With minimum 2 and one choice, nothing is submitted.
     */
    private void onSubmitClicked(int position, View view)
    {
        if (listener != null)
        {
            voteButton = (VoteButton) view.getTag();
            int currentItemsCount = voteButton.getChosenTags().size();
            int limit = items.get(position).getMinimum();
            if (currentItemsCount >= limit) listener.onSubmit(items.get(position), voteButton.getChosenTags());
        }
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.clWrapper)
        ConstraintLayout clWrapper;
        @BindView(R.id.clSubmitWrapper)
        ConstraintLayout clSubmitWrapper;
        @BindView(R.id.llAnswers)
        LinearLayout llAnswers;
        @BindView(R.id.tvVoted)
        MpTextView tvVoted;
        @BindView(R.id.tvQuestionTitle)
        MpTextView tvQuestionTitle;
        @BindView(R.id.tvSubmit)
        MpTextView tvSubmit;
        @BindView(R.id.tvChoiceCounter)
        MpTextView tvChoiceCounter;

        /**
         * The ViewHolder is an inner class, so it uses the adapter's themeHelper. It styles the
         * row once at creation, giving the voted badge a 2 px info border and the submit area a
         * neutral fill.
         */
        public ViewHolder(final View row)
        {
            super(row);

            ButterKnife.bind(this, row);

            themeHelper.applyFgColor(clWrapper);
            themeHelper.applyButtonFg(tvSubmit, tvChoiceCounter);
            themeHelper.applyNeutral500(tvQuestionTitle);
            themeHelper.applyInfoColor(tvVoted);

            GradientDrawable drawable = ((GradientDrawable)tvVoted.getBackground());
            drawable.setStroke(2, themeHelper.getInfo());
            drawable.setColor(themeHelper.getFg());

            GradientDrawable submitWrapperDrawable = ((GradientDrawable)clSubmitWrapper.getBackground());
            submitWrapperDrawable.setColor(themeHelper.getNeutral100());
            submitWrapperDrawable.setStroke(1, themeHelper.getNeutral100());
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // All binding is done in bindItem, which redoes the whole row on every call.
        bindItem(holder, position);
    }
}
