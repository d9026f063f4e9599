/*
 * Shows a list of interactive items in a RecyclerView. Each item is either a poll answered through
 * a VoteButton or a word cloud answered by typing single words. bindItem chooses which views are
 * visible and how the submit button is coloured for each item type. Poll choices that are not yet
 * submitted are kept per adapter position in selectedVotes; onVoteChanged fills it and a
 * successful submit clears it. Submissions, removals, focus changes and result requests all go out
 * through the Listener. The ViewHolder styles its views once from the ThemeColors when it is
 * created.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.VoteButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.interactive.InteractiveFlag;
import com.wellatia.main.v7_mvp.interactive.model.InteractiveItem;
import com.wellatia.main.v7_mvp.interactive.model.WordCloudAnswerItem;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class InteractiveAdapter extends RecyclerView.Adapter implements VoteButton.OnVoteChangeListener {

    /**
     * Callbacks the adapter uses to report user actions. Every call site checks the listener for
     * null first, so passing null turns all of them off.
     */
    public interface Listener
    {
        void onResultRequested(InteractiveItem item);
        void onVotesSubmitted(InteractiveItem item, List<Long> votes);
        void onAnswerSubmitted(InteractiveItem item, String answer);
        void onAnswerRemoved(long id);
        void onFocusChanged(boolean hasFocus);
    }

    private Context context;
    private ThemeColors theme;
    private List<InteractiveItem> items;
    /**
     * Pending poll choices, keyed by adapter position. An entry exists only while at least one
     * choice is selected, and it is dropped once the votes are submitted.
     */
    private SparseArray<List<Long>> selectedVotes = new SparseArray<>();
    private Listener listener;

    /**
     * When true, bindItem never shows the show-result link on any poll.
     */
    private boolean showResults;

    InteractiveAdapter(Context context, List<InteractiveItem> items, Listener listener, boolean showResults)
    {
        this.context = context;
        // Read once here. Every ViewHolder and word chip is styled from this same theme.
        this.theme = ServiceLocator.getThemeColors();
        this.items = items;
        this.listener = listener;
        this.showResults = showResults;
    }

    /**
     * Every row inflates the same segment_interactive layout whatever viewType is. bindItem then
     * shows or hides parts of it according to the item type.
     */
    public ViewHolder inflateViewHolder(ViewGroup parentViewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parentViewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View topView = layoutInflater.inflate(R.layout.segment_interactive, parentViewGroup, false);
        return new ViewHolder(topView);
    }

    /**
     * Fills a recycled row for the item at position. Each type branch sets the visibility of every
     * view it relies on instead of trusting the state left by an earlier binding. A null item, or
     * a type other than "poll" or "wordcloud", leaves the row exactly as it was last bound.
     */
    public void bindItem(final ViewHolder holder, final int position)
    {
        final InteractiveItem thisItem = items.get(position);

        if (thisItem != null) {
            // An empty title hides the header. The text is still set, so a later non-empty title
            // only needs the visibility flipped.
            holder.tvQuestionTitle.setVisibility(thisItem.title.isEmpty() ? View.GONE : View.VISIBLE);
            holder.tvQuestionTitle.setText(thisItem.title);

            // This is the row's live background drawable, so setColor and setStroke repaint the
            // submit button directly. onVoteChanged and the TextWatcher below recolour this same
            // object.
            final GradientDrawable submitBackground = (GradientDrawable)holder.clSubmitWrapper.getBackground();

            switch(thisItem.type)
            {
                case "poll":
                    holder.tvWordLimit.setVisibility(View.GONE);
                    holder.dividerBar.setVisibility(View.GONE);
                    holder.flAnswers.setVisibility(View.GONE);
                    holder.llAnswers.setVisibility(View.VISIBLE);
                    holder.rlEtWord.setVisibility(View.GONE);
                    holder.tvVoted.setVisibility(thisItem.poll.userAnswered ? View.VISIBLE : View.GONE);
                    // The show-result link appears only when the user has answered, the item
                    // allows results (showResult == 1), and the adapter was not built with
                    // showResults.
                    holder.tvShowResult.setVisibility(thisItem.poll.userAnswered && thisItem.showResult == 1 && !showResults ? View.VISIBLE : View.GONE);
                    holder.clSubmitWrapper.setVisibility(!thisItem.poll.userAnswered ? View.VISIBLE : View.GONE);
                    // The choice counter is shown only for multi-choice polls, for example when
                    // multiple is 3.
                    holder.tvChoiceCounter.setVisibility(thisItem.poll.multiple > 1 ? View.VISIBLE : View.GONE);
                    // Recorded votes, when present, drive the counter and the button colour.
                    // Otherwise the pending choices in selectedVotes do. Example: with multiple 3
                    // and minimum 2, one pending choice shows "1/3" and the inactive colour, and a
                    // second choice shows "2/3" and the active colour.
                    if(thisItem.poll.votes.size()>0) {
                        holder.tvChoiceCounter.setText(thisItem.poll.votes.size() + "/" +
                                thisItem.poll.multiple);

                        submitBackground.setColor(thisItem.poll.votes.size()>= thisItem.poll.minimum?  theme.getActiveColor():  theme.getInactiveColor());
                        submitBackground.setStroke(1, thisItem.poll.votes.size()>= thisItem.poll.minimum?  theme.getActiveColor():  theme.getInactiveColor());

                    }
                    else {

                        // A position with no pending entry counts as 0 choices, for example "0/3".
                        holder.tvChoiceCounter.setText((
                                selectedVotes.get(position) == null ? 0 : selectedVotes.get(position).size()
                        ) + "/" + thisItem.poll.multiple);
                        submitBackground.setColor((
                                selectedVotes.get(position) == null ? 0 : selectedVotes.get(position).size()
                        ) >= thisItem.poll.minimum?  theme.getActiveColor()
                                :  theme.getInactiveColor());

                        submitBackground.setStroke(1, (
                                selectedVotes.get(position) == null ? 0 : selectedVotes.get(position).size()
                        ) >= thisItem.poll.minimum?  theme.getActiveColor()
                                :  theme.getInactiveColor());
                    }
                    VoteButton btn;
                    // An answered poll gets a non-clickable VoteButton built from the recorded
                    // votes. An unanswered poll gets one seeded with the pending choices, which
                    // may be null, so choices survive rebinding. In both cases this adapter is the
                    // change listener.
                    if (thisItem.poll.votes!=null && thisItem.poll.votes.size()>0) {

                        // Posted on the default EventBus each time an answered poll is bound. The
                        // flag is always true here because votes is non-empty in this branch.
                        EventBus.getDefault().post(new InteractiveFlag(thisItem.poll.votes.size()>0));
                        btn = new VoteButton(context,
                                thisItem.poll.pollChoices,
                                thisItem.poll.multiple >= 1 ? thisItem.poll.multiple : 1,
                                thisItem.poll.votes,
                                this,
                                holder,
                                false);
                        btn.setClickable(false);
                    }
                    else {
                        btn = new VoteButton(context,
                                thisItem.poll.pollChoices,
                                thisItem.poll.multiple >= 1 ? thisItem.poll.multiple : 1,
                                selectedVotes.get(position),
                                this,
                                holder,
                                true);
                    }
                    // Drops the VoteButton left by this row's previous binding before adding the
                    // new one.
                    holder.llAnswers.removeAllViews();
                    holder.llAnswers.addView(btn);
                    // With no pending choices the submit tap does nothing, because its listener is
                    // null. onVoteChanged installs a new click handler as soon as the choices
                    // change.
                    final List<Long> boundVotes = selectedVotes.get(position);
                    holder.clSubmitWrapper.setOnClickListener(boundVotes == null ? null
                            : v -> onVoteSubmitted(boundVotes.size(), thisItem, boundVotes, position, v));


                    break;

                case "wordcloud":
                    int wordLimit = thisItem.wordCloud.wordLimit;
                    final int numWords = thisItem.wordCloud.answers.size();
                    int charLimit = thisItem.wordCloud.numChars;
                    holder.tvSubmit.setText(context.getResources().getString(R.string.submit));
                    // Remaining words are wordLimit minus numWords. For example, a limit of 5 with
                    // 2 answers shows 3. When there are more answers than the limit, it shows 0.
                    holder.tvWordLimit.setText(String.format(
                        context.getString(R.string.wordcloud_word_limit),
                            numWords <= wordLimit ? String.valueOf(wordLimit - numWords) : 0
                    ));
                    // The count starts at the full charLimit, and the TextWatcher counts it down.
                    holder.tvCharCount.setText(String.valueOf(charLimit));
                    holder.tvVoted.setVisibility(View.GONE);
                    holder.llAnswers.setVisibility(View.GONE);
                    holder.tvChoiceCounter.setVisibility(View.GONE);
                    holder.tvShowResult.setVisibility(View.GONE);
                    holder.rlEtWord.setVisibility(View.VISIBLE);
                    holder.tvWordLimit.setVisibility(wordLimit > 0 ? View.VISIBLE : View.GONE);
                    holder.tvCharCount.setVisibility(charLimit > 0 ? View.VISIBLE : View.GONE);
                    // The submit button is hidden only when a nonzero limit has been reached
                    // exactly. A wordLimit of 0 keeps it visible and, as set above, hides the
                    // limit text.
                    holder.clSubmitWrapper.setVisibility(numWords == wordLimit && wordLimit != 0 ? View.GONE : View.VISIBLE);
                    // The position captured at bind time is the one used when submitting.
                    holder.clSubmitWrapper.setOnClickListener(v -> onSubmitClicked(holder, position, v));
                    // setOnFocusChangeListener replaces whatever listener an earlier binding left
                    // on this field.
                    holder.etWord.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (listener != null) listener.onFocusChanged(hasFocus);
                        }
                    });

                    if (numWords > 0) {
                        holder.dividerBar.setVisibility(View.VISIBLE);
                        holder.flAnswers.setVisibility(View.VISIBLE);

                        // Removes word chips from the previous binding before adding one chip per
                        // current answer.
                        if (holder.flAnswers.getChildCount() > 0)
                            holder.flAnswers.removeAllViews();

                        for (WordCloudAnswerItem item : thisItem.wordCloud.answers) {
                            final View wordView = createWordView(item);
                            holder.flAnswers.addView(wordView);
                        }
                    }
                    else {
                        holder.dividerBar.setVisibility(View.GONE);
                        holder.flAnswers.setVisibility(View.GONE);
                    }

                    // On every edit, the watcher colours the submit button active while the field
                    // is non-empty, counts down the remaining characters, and strips spaces.
                    holder.etWord.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

                        @Override
                        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                            submitBackground.setColor(
                                    holder.etWord.getText().toString().length() > 0
                                            ? theme.getActiveColor()
                                            : theme.getInactiveColor()
                            );
                            submitBackground.setStroke(
                                    1,
                                    holder.etWord.getText().toString().length() > 0
                                            ? theme.getActiveColor()
                                            : theme.getInactiveColor()
                            );

                            // For example, with a charLimit of 10, typing "hello" shows 5.
                            if(charLimit > 0) holder.tvCharCount.setText(String.valueOf(charLimit - charSequence.length()));

                            String input = holder.etWord.getText().toString();

                            // a word cloud answer must be a single word, so spaces are stripped
                            if(input.length() > 0 && input.contains(" ")) {
                                // setText fires onTextChanged again with the text already stripped
                                // of spaces, and that second pass stops because no space is found.
                                // The cursor is moved to the end because setText resets it.
                                holder.etWord.setText(holder.etWord.getText().toString().replaceAll(" ", ""));
                                holder.etWord.setSelection(holder.etWord.getText().length());
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {}
                    });

                    // Once a nonzero limit is reached, the field stops taking focus. Otherwise
                    // both focus flags are set again, since a recycled row may have had them
                    // cleared.
                    if(numWords == wordLimit && wordLimit != 0) {
                        holder.etWord.setFocusable(false);
                    }else {
                        holder.etWord.setFocusableInTouchMode(true);
                        holder.etWord.setFocusable(true);
                    }

                    // A LengthFilter caps input at charLimit characters. A charLimit of 0 sets an
                    // empty filter array, so a recycled row does not keep an earlier item's cap.
                    if(charLimit != 0) holder.etWord.setFilters(new InputFilter[] {
                            new InputFilter.LengthFilter(charLimit)
                    });
                    else holder.etWord.setFilters(new InputFilter[0]);

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Sends only non-empty text, but always clears the field. An empty submit therefore only
     * empties the input.
     */
    private void onSubmitClicked(final ViewHolder holder, int position, View v) {

        if(listener != null) {
            if(holder.etWord.getText().toString().length() > 0)
                listener.onAnswerSubmitted(items.get(position), holder.etWord.getText().toString());
        }

        holder.etWord.setText("");
    }

    @Override
    public int getItemCount() { return items.size(); }

    /**
     * VoteButton calls this when the choices change. It stores or drops the pending choices for
     * the holder's current position, then refreshes the counter, the button colour and the submit
     * action.
     */
    @Override
    public void onVoteChanged(ViewHolder holder, List<Long> votes)
    {
        int numVotes = votes.size();
        final int position = holder.getAdapterPosition();
        final InteractiveItem item = items.get(position);

        if (numVotes > 0)
        {
            // Both branches store the new list under this position and replace any earlier one.
            if (selectedVotes.get(position) == null)
                selectedVotes.put(position, votes);
            else
                selectedVotes.append(position, votes);
        }
        else if (selectedVotes.get(position) != null)
        {
            selectedVotes.remove(position);
        }

        holder.tvChoiceCounter.setText(votes.size() + "/" + item.poll.multiple);

        GradientDrawable submitBackground = (GradientDrawable)holder.clSubmitWrapper.getBackground();
        // The button turns active once the count reaches poll.minimum.
        submitBackground.setColor(votes.size() >= item.poll.minimum? theme.getActiveColor() : theme.getInactiveColor());
        submitBackground.setStroke(1,  votes.size() >= item.poll.minimum? theme.getActiveColor() : theme.getInactiveColor());

        // The handler captures this exact list and count, so a tap submits the selection as of the
        // latest change.
        holder.clSubmitWrapper.setOnClickListener(v -> onVoteSubmitted(numVotes, item, votes, position, v));
    }

    /**
     * Submits only when the count reaches poll.minimum; for example, with a minimum of 2 and one
     * choice, nothing happens. On success, the row's pending choices are dropped. Nothing happens
     * either when there is no listener.
     */
    private void onVoteSubmitted(int numVotes, InteractiveItem item, List<Long> votes, int position, View v) {
        if (listener != null)
        {
            if (numVotes >= item.poll.minimum)
            {
                listener.onVotesSubmitted(item, votes);
                selectedVotes.remove(position);
            }
        }
    }

    /**
     * Replaces the list and rebinds every row. Entries in selectedVotes stay keyed by their
     * positions.
     */
    public void setItems(List<InteractiveItem> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * An inner class, so it can read the adapter's theme, context, listener and items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.root) ConstraintLayout root;
        @BindView(R.id.clWrapper) ConstraintLayout clWrapper;
        @BindView(R.id.clSubmitWrapper) ConstraintLayout clSubmitWrapper;
        @BindView(R.id.llAnswers) LinearLayout llAnswers;
        @BindView(R.id.rlEtWord) RelativeLayout rlEtWord;
        @BindView(R.id.tvVoted) MpTextView tvVoted;
        @BindView(R.id.tvShowResult) MpTextView tvShowResult;
        @BindView(R.id.tvQuestionTitle) MpTextView tvQuestionTitle;
        @BindView(R.id.tvSubmit) MpTextView tvSubmit;
        @BindView(R.id.tvChoiceCounter) MpTextView tvChoiceCounter;
        @BindView(R.id.tvWordLimit) MpTextView tvWordLimit;
        @BindView(R.id.tvCharCount) MpTextView tvCharCount;
        @BindView(R.id.etWord) EditText etWord;
        @BindView(R.id.dividerBar) CBorder dividerBar;
        @BindView(R.id.flAnswers) FlowLayout flAnswers;

        public ViewHolder(View itemView)
        {
            super(itemView);
            // The fields must be bound here before the styling below can use them.
            ButterKnife.bind(this, itemView);

            theme.styleCard(clWrapper);
            theme.styleButtonText(tvSubmit, tvChoiceCounter,tvShowResult);
            theme.styleDivider(dividerBar);
            theme.styleSubText(tvWordLimit);
            theme.styleTitle(tvQuestionTitle);
            theme.styleVotedLabel(tvVoted);

            etWord.setHintTextColor(theme.getInputTextColor());
            etWord.setTextColor(theme.getInputTextColor());

            // The casts require the layout's backgrounds to be GradientDrawables; otherwise they
            // throw ClassCastException.
            GradientDrawable votedBackground = (GradientDrawable)tvVoted.getBackground();
            votedBackground.setStroke(2, theme.getVotedBorderColor());
            votedBackground.setColor(theme.getVotedBackgroundColor());

            // The submit button starts inactive until a selection or typed text makes it active.
            GradientDrawable submissionBackground = (GradientDrawable)clSubmitWrapper.getBackground();
            submissionBackground.setColor(theme.getInactiveColor());
            submissionBackground.setStroke(1,  theme.getInactiveColor());

            GradientDrawable showResultBackground = (GradientDrawable)tvShowResult.getBackground();
            showResultBackground.setColor(theme.getActiveColor());
            showResultBackground.setStroke(1,theme.getActiveColor());

            // The rounded drawable is set from resources before it is cast and tinted with the
            // input colours.
            rlEtWord.setBackground(context.getDrawable(R.drawable.bg_button_rounded));
            GradientDrawable wordBackground = (GradientDrawable)rlEtWord.getBackground();
            wordBackground.setColor(theme.getInputBackgroundColor());
            wordBackground.setStroke(1, theme.getInputBackgroundColor());
        }

        /**
         * Asks for results for the item at the holder's current adapter position.
         */
        @OnClick(R.id.tvShowResult) void onResultClicked()
        {
            if (listener != null)
                listener.onResultRequested(items.get(getAdapterPosition()));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Builds one chip for a word cloud answer, with the word and a delete icon tinted in the
     * theme's word colours. Tapping delete asks for confirmation, and "Yes" reports the answer's
     * id through onAnswerRemoved. The chip itself is not removed here.
     */
    private View createWordView(final WordCloudAnswerItem item) {
        // Inflated without a parent, so the layout params are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.segment_wordcloud_word, null);
        LinearLayout linearLayout = view.findViewById(R.id.layout_wordcloud_word);
        ImageView deleteButton = view.findViewById(R.id.button_wordcloud_delete);
        FlowLayout.LayoutParams lp = new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT, FlowLayout.LayoutParams.WRAP_CONTENT);
        // Margins in pixels: 0 left, 12 top, 16 right and 12 bottom.
        lp.setMargins(0, 12, 16, 12);
        linearLayout.setLayoutParams(lp);
        MpTextView wordView = view.findViewById(R.id.text_wordcloud_word);
        wordView.setText(item.text);
        wordView.setTextColor(theme.getWordTextColor());
        // setTextSize with a single argument takes scaled pixels (sp).
        wordView.setTextSize(12);
        ImageView removeButtonColor = view.findViewById(R.id.button_wordcloud_delete);
        // SRC_ATOP recolours only the icon's drawn pixels and keeps its transparent areas.
        removeButtonColor.getDrawable().setColorFilter(theme.getWordTextColor(), PorterDuff.Mode.SRC_ATOP);
        LinearLayout layout = view.findViewById(R.id.layout_wordcloud_word);
        layout.getBackground().setColorFilter(theme.getWordBackgroundColor(), PorterDuff.Mode.SRC_ATOP);

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message combines localized strings with the word, for example "Remove
                // hello?".
                AlertDialog.Builder b = new AlertDialog.Builder(context)
                        .setMessage(AppUtils.localize("Remove") + " " + item.text + "?")
                        .setPositiveButton(AppUtils.localize("Yes"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                                if(listener != null) listener.onAnswerRemoved(item.answerId);
                            }
                        })
                        .setNegativeButton(AppUtils.localize("No"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int which) {
                                dialogInterface.dismiss();
                            }
                        });
                b.show();
            }
        });

        return view;
    }
}
