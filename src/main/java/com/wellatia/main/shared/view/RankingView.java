/*
 * Lets the user rank survey choices by tapping them in turn. Each tap on an unranked choice gives
 * it the next number, and only the highest rank given can be taken back, so ranks run from 1
 * without gaps. Ranks live in a view tag on each button, and nextRank holds the next number to
 * hand out. collectRankings reads the tags back in display order and shows a warning for a
 * required item that is only partly ranked. Buttons use an image layout when any choice has an
 * image, and stored ranks are restored as the buttons are built.
 */
package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.greendao.CDSurveyChoiceDao;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.StatRecord2;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ColorResolver;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class RankingView extends LinearLayout {
    /**
     * Holds the button most recently built by createRankingButton.
     */
    public View currentButton;
    /**
     * One more than the highest rank currently assigned; each selection raises it and each
     * clearRank call lowers it.
     */
    public int nextRank = 1;
    private Context context;
    private boolean showReset;
    private boolean optional;
    private RankingListener listener;
    private List<StatRecord2> choices;
    private ThemeColors theme;
    private int surveyItemId = 0;
    private boolean hasImages = false;

    public RankingView(Context context, CDSurveyItem surveyItem, boolean showReset, RankingListener listener) {
        super(context);
        this.context = context;
        this.showReset = showReset;
        this.listener = listener;
        // A required value of 0 makes the item optional, which keeps the incomplete warning
        // hidden.
        this.optional = 0 == surveyItem.getRequired();
        // Stored results are matched on this value, while choices are loaded by the item's id.
        this.surveyItemId = surveyItem.getSurveyitemid();

        choices = DatabaseHelper.daoSession.getCDSurveyChoiceDao().queryBuilder().where(CDSurveyChoiceDao.Properties.InstanceId.eq(AppState.instanceId), CDSurveyChoiceDao.Properties.SurveyItemId.eq(surveyItem.getId())).orderAsc(CDSurveyChoiceDao.Properties.DisplayOrder).list();
        populate(choices);
    }

    private void populate(List<StatRecord2> choiceList) {
        theme = ServiceLocator.getThemeColors();
        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(VERTICAL);

        // One choice with a non-empty image switches every button to the image layout and adds
        // side padding. A null image also counts, since it does not equal the empty string.
        for (StatRecord2 choice : choiceList) {
            if (!"".equals(choice.getImage())) {
                hasImages = true;
                setPadding(AppUtils.dpToPx(15), 0, AppUtils.dpToPx(15), 0);
                break;
            }
        }

        // Children are added in this order: ranking buttons in display order, then the warning,
        // then the optional reset button. collectRankings and the reset handler pick out buttons
        // by their order tag.
        int choiceIndex = 0;
        for (StatRecord2 choice : choiceList) {
            addView(createRankingButton(choice, choiceIndex++));
        }

        View incompleteWarning = createIncompleteWarning();
        addView(incompleteWarning);

        if (showReset) {
            View resetButton = createResetButton();
            addView(resetButton);
        }
    }

    /**
     * Returns one entry per ranking button in display order, with 0 meaning unranked. With
     * checkIncomplete set, the warning shows only for a required item that mixes ranked and
     * unranked buttons. Ranks [2, 0, 1] show it, while [0, 0, 0] and [1, 2, 3] hide it.
     */
    public List<Integer> collectRankings(boolean checkIncomplete) {
        List<Integer> rankings = new ArrayList<>();
        View incompleteWarning = null;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getTag(R.id.FEEDBACK_TAG_ORDER) != null) {
                rankings.add((Integer) view.getTag(R.id.FEEDBACK_TAG_RANKING));
            }

            // The warning is found by the fixed id 100 set in createIncompleteWarning.
            if (view.getId() == 100) {
                incompleteWarning = view;
            }
        }

        if (incompleteWarning != null && checkIncomplete) {
            if (rankings.contains(0) && rankings.contains(1) && !optional) {
                incompleteWarning.setVisibility(VISIBLE);
            } else {
                incompleteWarning.setVisibility(GONE);
            }
        }

        return rankings;
    }

    /**
     * Ids follow choices in display order, so position i lines up with position i of the list from
     * collectRankings.
     */
    public List<Integer> getOptionIds() {
        List<Integer> ids = new ArrayList<>();
        for (int i=0; i<choices.size(); i++) {
            ids.add(choices.get(i).getId().intValue());
        }
        return ids;
    }

    @SuppressLint("SetTextI18n")
    private View createRankingButton(StatRecord2 choice, final int order) {
        if (hasImages) {
            currentButton = LayoutInflater.from(context).inflate(R.layout.segment_ranking_imagebutton, null);
        } else {
            currentButton = LayoutInflater.from(context).inflate(R.layout.segment_ranking_button, null);
        }
        // Every button starts unranked (0) and carries its display index as its order tag.
        currentButton.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        currentButton.setTag(R.id.FEEDBACK_TAG_ORDER, order);


        // Reads at most one stored result for this choice, item and instance.
        OrderItem result = DatabaseHelper.daoSession.getCDSurveyResultDao().queryBuilder().where(CDSurveyResultDao.Properties.surveyitemid.eq(surveyItemId), CDSurveyResultDao.Properties.instanceid.eq(AppState.instanceId), CDSurveyResultDao.Properties.choice.eq(choice.getId())).limit(1).unique();
        if (null != result && !result.getAnswer().isEmpty()) {
            try {
                // nextRank is raised past the largest restored rank: stored answers 2 and 1 on two
                // buttons leave it at 3. A non-numeric answer is printed and leaves that button
                // unranked.
                if (nextRank <= Integer.valueOf(result.getAnswer())) {
                    nextRank = Integer.valueOf(result.getAnswer()) + 1;
                }
                applyRank(currentButton, Integer.valueOf(result.getAnswer()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (hasImages) {
            ImageView rankingImage = (ImageView) currentButton.findViewById(R.id.feedbackitem_image);
            ImageLoader.loadImageSimple(context, choice.getImage(), rankingImage);
            rankingImage.setVisibility(VISIBLE);
        }

        MpTextView answerText = (MpTextView) currentButton.findViewById(R.id.text_ranking_answer);
        answerText.setText(choice.getTitle());

        currentButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((Integer) v.getTag(R.id.FEEDBACK_TAG_RANKING) == 0) {
                    selectNext(v);
                    // The listener fires when the button last in display order gets a rank,
                    // whatever the state of the others.
                    if (choices.size() == order+1) {
                        if (listener != null) {
                            listener.onRankingComplete();
                        }
                    }
                } else if ((Integer) v.getTag(R.id.FEEDBACK_TAG_RANKING) == nextRank-1) {
                    clearRank(v);
                }
            }
        });
        // Buttons are enabled only when the reset button is shown.
        currentButton.setEnabled(showReset);

        return currentButton;
    }

    private View createIncompleteWarning() {
        MpTextView incompleteWarning = new MpTextView(context);
        incompleteWarning.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        incompleteWarning.setPadding(0, AppUtils.dpToPx(10), 0, AppUtils.dpToPx(10));
        incompleteWarning.setVisibility(GONE);
        incompleteWarning.setTextColor(context.getResources().getColor(R.color.red));
        incompleteWarning.setTextSize(14);
        incompleteWarning.setText(context.getString(R.string.feedback_ranking_incomplete));
        // This id is how collectRankings finds the warning among the children.
        incompleteWarning.setId(100);
        return incompleteWarning;
    }

    private View createResetButton() {
        View resetButton = LayoutInflater.from(context).inflate(R.layout.segment_ranking_reset, null);
        theme.applyButtonStyle(resetButton.findViewById(R.id.button_ranking_reset));
        resetButton.findViewById(R.id.button_ranking_reset).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // clearRank decrements nextRank for every button, ranked or not, so nextRank is
                // set back to 1 after the loop. For example, three buttons with nextRank 3 would
                // otherwise end at 0.
                LinearLayout rankingView = RankingView.this;
                for (int i = 0; i < rankingView.getChildCount(); i++) {
                    View view = rankingView.getChildAt(i);
                    if (view.getTag(R.id.FEEDBACK_TAG_ORDER) != null) {
                        clearRank(view);
                    }
                }
                nextRank = 1;
            }

        });
        return resetButton;
    }

    private void selectNext(View v) {
        if (hasImages) {
            selectImageRank(v);
        } else {
            selectTextRank(v);
        }
    }

    private void applyRank(View v, int rank) {
        if (hasImages) {
            applyImageRank(v, rank);
        } else {
            applyTextRank(v, rank);
        }
    }

    private void clearRank(View v) {
        if (hasImages) {
            resetImageRank(v);
        } else {
            resetTextRank(v);
        }
    }

    private void resetTextRank(View v) {
        v.findViewById(R.id.layout_ranking_order).setVisibility(GONE);
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(ColorResolver.resolve(R.color.rank_button_text));
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText("");
        v.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        nextRank--;
    }

    private void selectTextRank(View v) {
        // Post-increment: the button gets the current nextRank, then the counter moves on.
        applyRank(v, nextRank++);
    }

    private void applyTextRank(View v, int rank) {
        v.findViewById(R.id.layout_ranking_order).setVisibility(VISIBLE);
        v.findViewById(R.id.layout_ranking_order).setBackgroundColor(theme.getBrandBg());
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(theme.getBrandFg());
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText(String.valueOf(rank));
        // collectRankings reads this tag, so the shown number and the reported rank match.
        v.setTag(R.id.FEEDBACK_TAG_RANKING, rank);
    }

    private void resetImageRank(View v) {
        View rankingLayout = v.findViewById(R.id.ranking_image_wrapper);
        rankingLayout.setBackgroundResource(R.drawable.custom_button_rounded_lightgrey);
        ((MpTextView) rankingLayout.findViewById(R.id.text_ranking_answer)).setTextColor(ColorResolver.resolve(R.color.rank_button_text));
        v.findViewById(R.id.text_ranking_order).setVisibility(GONE);
        v.setTag(R.id.FEEDBACK_TAG_RANKING, 0);
        nextRank--;
    }

    private void selectImageRank(View v) {
        applyImageRank(v, nextRank++);
    }

    private void applyImageRank(View v, int rank) {
        View rankingLayout = v.findViewById(R.id.ranking_image_wrapper);
        rankingLayout.setBackgroundResource(R.drawable.custom_button_poll_chosen);
        // The cast requires the chosen background to be a shape drawable. The 4 dp stroke is
        // converted to pixels with the display density.
        GradientDrawable gd = (GradientDrawable) rankingLayout.getBackground();
        gd.setColor(theme.getBrandBg());
        gd.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()), theme.getBrandBg());
        ((MpTextView) rankingLayout.findViewById(R.id.text_ranking_answer)).setTextColor(theme.getBrandFg());
        v.findViewById(R.id.text_ranking_order).setVisibility(VISIBLE);
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setText(String.valueOf(rank));
        ((MpTextView) v.findViewById(R.id.text_ranking_order)).setTextColor(theme.getBrandBg());
        v.setTag(R.id.FEEDBACK_TAG_RANKING, rank);
    }

    /**
     * Called from the tap handler in createRankingButton.
     */
    public interface RankingListener {
        void onRankingComplete();
    }

    public List<Integer> getRanking(boolean checkIncomplete) {
        return collectRankings(checkIncomplete);
    }
}
