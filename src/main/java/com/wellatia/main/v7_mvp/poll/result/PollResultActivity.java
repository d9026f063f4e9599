/*
 * Shows the results of one poll on a dialog-styled screen. onCreate themes the views. loadPoll
 * then reads the poll id from the intent and fetches the result on an IO thread. renderPoll runs
 * on the main thread: it parses the JSON body, orders the choices, and works out each choice's
 * percentage and vote count. addResultRow then inflates one bar per choice into the llResult
 * container. A new intent sent to the running activity repeats the fetch and replaces the rows;
 * bar colours come from the pollColor extra read in setupViews, so setupViews must run before any
 * row is added.
 */
package com.wellatia.main.v7_mvp.poll.result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PollResultActivity extends ThemedActivity {

    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.svPollWrapper)
    ScrollView svPollWrapper;
    @BindView(R.id.tvQuestionText)
    MpTextView tvQuestionText;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    ThemeColors theme;
    /**
     * Poll id taken from the most recent intent; it is 0 when the id extra is absent, and
     * getResultId exposes it.
     */
    private int resultId;
    /**
     * Replaced in setupViews by the pollColor extra; addResultRow indexes it by the row position
     * modulo 10.
     */
    private int[] pollColors = new int[0];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
        // Window features must be requested before setContentView adds content, so this has to
        // stay ahead of the layout call.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.segment_dialog_pollresult);
        ButterKnife.bind(this);

        // setupViews runs first so that theme and pollColors are set before loadPoll can render
        // any row.
        setupViews();
        loadPoll(getIntent(), true);
    }

    private void setupViews() {
        theme = ServiceLocator.getThemeColors();
        pollColors = getIntent().getIntArrayExtra("pollColor");
        theme.applyFgColor(svPollWrapper);
        theme.applyNeutral300(imgClose);
        theme.applyNeutral500(tvQuestionText, tvTitle);
        tvTitle.setBackgroundColor(theme.getBg());
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadPoll(intent, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    public int getResultId() {
        return resultId;
    }

    @SuppressLint("CheckResult")
    private void loadPoll(Intent intent, Boolean isFirstLaunch) {
        // A missing id extra falls back to 0, and that 0 is still sent to the service.
        resultId = intent.getIntExtra("id", 0);
        // Uses the stored apikey and instanceid. The result is observed on the main thread because
        // renderPoll touches views. Errors are only printed, so the rows already on screen stay as
        // they are.
        ServiceLocator.getApiService().getPollResult(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), this.resultId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        response -> renderPoll(response)
                        , error -> error.printStackTrace());

    }

    /**
     * Expects poll.dataLive.title, poll.totalvoters, the poll.pollChoices array and a
     * poll.votecount object keyed "option" plus each choice id. A missing required key throws a
     * JSONException out of this method.
     */
    private void renderPoll(Response response) throws Exception {
        String strPoll = ((ResponseBody) response.body()).string();
        JSONObject mainObject = new JSONObject(strPoll);
        JSONObject poll = mainObject.getJSONObject("poll");
        JSONObject dataLive = poll.getJSONObject("dataLive");
        String title = dataLive.getString("title");
        final int totalVoters = poll.getInt("totalvoters");
        JSONArray choices = poll.getJSONArray("pollChoices");
        JSONObject votecount = poll.getJSONObject("votecount");
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < choices.length(); i++)
            list.add(choices.getJSONObject(i));
        // Orders the choices by ascending displayorder. A choice without that key compares as 0
        // for whichever value was not read.
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                int valA = 0;
                int valB = 0;
                try {
                    valA = a.getInt("displayorder");
                    valB = b.getInt("displayorder");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return Integer.compare(valA, valB);
            }
        });
        ArrayList<Integer> votesPercent = new ArrayList<>();
        ArrayList<Integer> votes = new ArrayList<>();
        final ViewGroup container = (ViewGroup) findViewById(R.id.llResult);
        // Clears earlier rows so that a reload from onNewIntent replaces the rows instead of
        // appending to them.
        container.removeAllViews();

        if (title.equalsIgnoreCase("")) {
            tvQuestionText.setVisibility(View.GONE);
        } else {
            tvQuestionText.setVisibility(View.VISIBLE);
            tvQuestionText.setText(title);
        }

        // Fills votesPercent and votes in the sorted order, so index i in both lists matches
        // list.get(i).
        for (int i = 0; i <= list.size() - 1; i++) {
            if (votecount.has("option" + list.get(i).getInt("id"))) {
                try {
                    // Rounds to a whole percent. For example, 7 votes of 9 voters gives 7000/9 =
                    // 777 (long division), then 77.7, rounded to 78. A totalVoters of 0 throws
                    // ArithmeticException, and the catch records 0 for that row.
                    votesPercent.add((int) Math.round(votecount.getInt("option" + list.get(i).getInt("id")) * 1000L / totalVoters / 10.0));
                    votes.add(votecount.getInt("option" + list.get(i).getInt("id")));
                } catch (Exception e) {
                    votesPercent.add(0);
                    votes.add(0);
                }
            } else {
                votesPercent.add(0);
                votes.add(0);
            }
        }
        // Picks the row scale from the largest percentage in steps of 25. A maximum of 40 gives
        // 50, so a 40% bar fills 80% of its row. Collections.max throws when pollChoices is empty.
        int wSum = 0;
        if ((int) Collections.max(votesPercent) >= 75) {
            wSum = 100;
        } else if ((int) Collections.max(votesPercent) >= 50) {
            wSum = 75;
        } else if ((int) Collections.max(votesPercent) >= 25) {
            wSum = 50;
        } else {
            wSum = 25;
        }
        for (int position = 0; position < votesPercent.size(); position++) {
            // The position doubles as colorSet, which picks both the bar colour and the fallback
            // letter label.
            addResultRow(list.get(position).getString("title"), votesPercent.get(position), wSum, container, position, votes.get(position));
        }
    }

    @SuppressLint("SetTextI18n")
    private void addResultRow(String title, int cPercent, int wSum, final ViewGroup container, int colorSet, int votes) {
        LayoutInflater inflater = this.getLayoutInflater();
        View resultView = inflater.inflate(R.layout.segment_pollresult_question, container, false);
        View vResult = resultView.findViewById(R.id.vResult);
        MpTextView pollPercentage = resultView.findViewById(R.id.tvPercentage);
        pollPercentage.setTextColor(Color.parseColor("#FFFFFF"));
        ConstraintLayout wrapper = resultView.findViewById(R.id.clResultWrapper);
        ((GradientDrawable) wrapper.getBackground()).setColor(theme.getNeutral50());
        pollPercentage.setText(String.valueOf(cPercent).concat("%"));

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vResult.getLayoutParams();
        // Clamps the weight so that small non-zero results stay visible. 1 to 9 becomes 10,
        // anything above 100 becomes 100, and 0 is handled below.
        int weight = cPercent < 10 && cPercent != 0 ? 10 : cPercent > 100 ? 100 : cPercent;
        params.weight = weight;
        GradientDrawable drawable = (GradientDrawable) vResult.getBackground();
        // Inflated rows can share one drawable state, so mutating first keeps this colour from
        // changing the other bars.
        drawable.mutate();
        drawable.setColor(pollColors[colorSet % 10]);
        // A zero result gets no weight and wraps its content in the neutral colour, so only the
        // percentage text shows.
        if (cPercent == 0) {
            params.weight = 0;
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            drawable.setColor(theme.getNeutral50());
        }
        LinearLayout ll = resultView.findViewById(R.id.llResult);
        ll.setWeightSum(wSum);

        // set question text
        MpTextView question = resultView.findViewById(R.id.tvPollResultAnswer);
        theme.applyNeutral300(question);
        if (title != null && !title.isEmpty()) {
            // Shows the choice title with its vote count, using the singular for exactly one vote,
            // as in "Yes (1 vote)".
            question.setText(AppUtils.localize(title) + " (" + AppUtils.localize(String.valueOf(votes)) + " " + AppUtils.localize(votes == 1 ? "vote" : "votes") + ")");
        } else {
            // With no title, the row is labelled by letter from its position: 0 gives 'A', 1 gives
            // 'B'.
            question.setText(String.valueOf((char) (65 + colorSet)));
        }
        container.addView(resultView);
    }

    /**
     * Has no id here; the binding class attaches this method to imgClose.
     */
    @OnClick
    public void onCloseClicked() {
        finish();
    }
}
