/*
 * Shows one survey item per page and saves the user's answers to it. onCreateView loads the item
 * by id for the current AppState.instanceId, and buildQuestionView draws its header.
 * createAnswerView then picks an answer widget by the item's type. goNext, goPrevious and onPause
 * call collectAnswers, which reads that widget and replaces the stored result rows for this item
 * and user. It returns the answers as a JSON list, or null when they are invalid or the item is a
 * heading. Several widgets advance on their own by posting goNext after 100 ms. collectAnswers
 * writes the skip target into nextSurveyItemId, which goNext then reads, so collectAnswers must
 * run first.
 */
package com.wellatia.main.view.feedback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDSurveyItemDao;
import com.wellatia.main.greendao.CDSurveyResultDao;
import com.wellatia.main.greendao.CDSurveyItem;
import com.wellatia.main.greendao.OrderItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CRatingBar;
import com.wellatia.main.shared.view.FeedbackSurveyView;
import com.wellatia.main.shared.view.GridAnswerView;
import com.wellatia.main.shared.view.MultiTextFeedbackView;
import com.wellatia.main.shared.view.RankingView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the RankingView and GridAnswerView callbacks so that those widgets can move to the
 * next page once an answer is given.
 */
public class PerPageFeedbackFragment extends Fragment implements RankingView.RankingListener, GridAnswerView.OnGridChangeListener {
	/**
	 * Inflated page layout. Every view lookup in collectAnswers goes through it, including the
	 * answer widget at child 0 of llAnswers.
	 */
	private View rootView;
	/**
	 * Null when no item matches the id and instance. The view is then never built and
	 * collectAnswers returns null.
	 */
	private CDSurveyItem surveyItem;
	private Context context;
	/**
	 * Set only when the parent fragment is a FeedbackSurveyFragment. Otherwise it stays null, and
	 * goPrevious and goNext's final navigation do nothing.
	 */
	private FeedbackSurveyFragment listener;
	private ThemeColors theme;
	/**
	 * Survey item id to jump to next, where 0 means no jump. For choice types collectAnswers sets
	 * it from the selected option; goNext sets it from the item's configured target or resets it.
	 */
	private int nextSurveyItemId = 0;
	/**
	 * When false, widgets built here are read-only: the rating bar becomes an indicator and the
	 * edit text cannot take focus or clicks.
	 */
	private boolean isChangeAnswer;

	/**
	 * The keys "surveyitemid" and "isChangeAnswer" must match the ones onCreateView reads back.
	 */
	public static PerPageFeedbackFragment newInstance(int surveyItemId, boolean isChangeAnswer) {

		Bundle args = new Bundle();
		args.putInt("surveyitemid", surveyItemId);
		args.putBoolean("isChangeAnswer", isChangeAnswer);

		PerPageFeedbackFragment fragment = new PerPageFeedbackFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Also sets "isLast". On the last page the next button is hidden unless answers may be
	 * changed, in which case it is relabelled as submit.
	 */
	public static PerPageFeedbackFragment newLastInstance(int surveyItemId, boolean isChangeAnswer) {
		Bundle args = new Bundle();
		args.putInt("surveyitemid", surveyItemId);
		args.putBoolean("isLast", true);
		args.putBoolean("isChangeAnswer", isChangeAnswer);

		PerPageFeedbackFragment fragment = new PerPageFeedbackFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Logs a screen view under this class's simple name once per fragment creation.
		AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_feedback_perpage_details, container, false);

		// Missing arguments fall back to id 0 and false flags. Neither factory puts "isFirst", so
		// the back button stays visible unless a caller adds that key.
		int surveyItemId = getArguments().getInt("surveyitemid", 0);
		boolean isFirst = getArguments().getBoolean("isFirst", false);
		boolean isLast = getArguments().getBoolean("isLast", false);
		isChangeAnswer = getArguments().getBoolean("isChangeAnswer", false);

		// unique() yields null when no row matches, which the surveyItem null checks below handle.
		surveyItem = DatabaseHelper.daoSession
				.getCDSurveyItemDao()
				.queryBuilder()
				.where(CDSurveyItemDao.Properties.Id.eq(Integer.valueOf(surveyItemId)),
						CDSurveyItemDao.Properties.InstanceId.eq(AppState.instanceId))
				.limit(1).unique();

		//Initialize Theme
		context = getActivity();
		theme = ServiceLocator.getThemeColors();
		// The page background uses the theme background, and the question card later gets the
		// foreground colour.
		rootView.findViewById(R.id.llWrapperForeground).setBackgroundColor(theme.getBg());

		// Navigation is delegated to the parent, which owns the page sequence and receives the
		// saved answers.
		if (getParentFragment() instanceof FeedbackSurveyFragment) {
			listener = ((FeedbackSurveyFragment) getParentFragment());
		}

		CButton back = (CButton) rootView.findViewById(R.id.feedback_button_prev);
		theme.applyButtonFg(back);
		theme.applyButtonStyle(back);

		if (isFirst) {
			back.setVisibility(View.GONE);
		} else {
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					goPrevious();
				}
			});
		}

		CButton next = (CButton) rootView.findViewById(R.id.feedback_button_next);
		theme.applyButtonFg(next);
		theme.applyButtonStyle(next);

		// Three cases: last and read-only hides next; last and editable shows the submit label;
		// any other page keeps the default label.
		if (isLast && !isChangeAnswer) {
			next.setVisibility(View.GONE);
		} else if(isLast) {
			next.setText(getString(R.string.feedback_submit));
		}

		next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				goNext();
			}
		});

		// Without a matching item, the page shows only the navigation buttons.
		if (surveyItem != null) {
			View mainLayout = buildQuestionView(inflater, surveyItem, isChangeAnswer);
			mainLayout.requestLayout();
		}

		return rootView;
	}

	@Override
	public void onPause() {
		super.onPause();

		// Saves the current input with error highlighting off, so leaving the page keeps what was
		// entered even if it is incomplete.
		AppUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				collectAnswers(false);
			}
		});
	}

	/**
	 * The result of collectAnswers is ignored, so going back never waits on validation.
	 */
	private void goPrevious() {
		collectAnswers(false);
		if (listener != null) {
			listener.goToPreviousPage();
		}
	}

	/**
	 * Collects with isShowError true, which turns the title red when the answer is invalid.
	 */
	private void goNext() {
		List<JSONObject> answers = collectAnswers(true);
		String type = surveyItem.getType();
		// Headings and dividers make collectAnswers return null. This check must run before the
		// null check below, or these pages would show the "please complete" toast.
		if (type.equals("h1") || type.equals("h2") || type.equals("divider")) {
			listener.saveAnswers(null);
			return;
		}
		// Null means collectAnswers judged the input invalid. A required item with an empty list
		// is also refused.
		if (answers == null || (surveyItem.getRequired() == 1 && answers.isEmpty())) {
			String errorStr = this.getString(R.string.feedback_please_complete_question);
			String errorMsg = AppUtils.formatText(errorStr);
			AppUtils.showToast(errorMsg);
			return;
		}
		if (listener != null) {
			// For "mcq" the target chosen by collectAnswers is kept. For other types with
			// ApplyGoTo 1 it is replaced by the configured next id. For example, a "likert" item
			// first gets the option's target and then the item's fixed target. ApplyGoTo 0 resets
			// it to 0, and any other value keeps the previous one.
			if (surveyItem.getApplyGoTo() == 1 && !surveyItem.getType().equals("mcq")) {
				// jump to the configured next survey item
				nextSurveyItemId = surveyItem.getNextsurveyitemid();
			} else if (surveyItem.getApplyGoTo() == 0) {
				nextSurveyItemId = 0;
			}
			listener.saveAnswersAndNavigate(answers, nextSurveyItemId);
		}
	}

	/**
	 * inflate with a non-null root attaches segment_question to that root and returns the root.
	 * infoView is therefore feedback_layout_wrapper itself, and the lookups below search its
	 * children.
	 */
	private View buildQuestionView(LayoutInflater inflater, CDSurveyItem question, boolean isChangeAnswer) {
		ViewGroup mainLayout = rootView.findViewById(R.id.feedback_layout_wrapper);
		View infoView = inflater.inflate(R.layout.segment_question, mainLayout);

		LinearLayout wrapper = (LinearLayout) infoView.findViewById(R.id.segment_questions);
		MpTextView txtQuestionNo = (MpTextView) infoView.findViewById(R.id.text_questionNo);
		MpTextView txtQuestionTitle = (MpTextView) infoView.findViewById(R.id.tvQuestionTitle);
		MpTextView txtDescription = (MpTextView) infoView.findViewById(R.id.text_description);
		ImageView image = (ImageView) infoView.findViewById(R.id.image_question);
		LinearLayout answerContainer = (LinearLayout) infoView.findViewById(R.id.llAnswers);

		theme.applyNeutral500(txtQuestionTitle, txtQuestionNo);

		// If the options cannot be parsed, json stays null and the comment title is skipped. The
		// rest of the view is still built.
		JSONObject json = null;
		try {
			json = new JSONObject(question.getOptions());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String type = question.getType();
		// surveyitemid is used both as this view's id and as the key for stored result rows.
		int order = question.getSurveyitemid();
		wrapper.setBackgroundColor(theme.getFg());
		// A trailing "*" marks required questions.
		txtQuestionTitle.setText(AppUtils.formatText(question.getQuestion()) + (question.getRequired() == 1 ? "*" : ""));

		// Display description if provided
		if (question.getShowdescription() == 1 && !"".equals(question.getDescription())) {
			txtDescription.setVisibility(View.VISIBLE);
			txtDescription.setText(question.getDescription());
		} else {
			txtDescription.setVisibility(View.GONE);
		}

		//Load Image
		if (!"".equals(question.getImage())) {
			image.setVisibility(View.VISIBLE);
			ImageLoader.loadImageSimple(context, question.getImage(), image);
		} else {
			image.setVisibility(View.GONE);
		}

		// Display comments if provided
		if (question.getHasCommentField() == 1) {
			infoView.findViewById(R.id.edittext_comment).setVisibility(View.VISIBLE);
			if (json != null && !"".equals(json.optString("commenttitle", ""))) {
				MpTextView textTitle = (MpTextView) infoView.findViewById(R.id.text_comment_title);
				textTitle.setVisibility(View.VISIBLE);
				textTitle.setText(json.optString("commenttitle"));
				theme.applyNeutral300(textTitle);
			}
		}

		//Set the display style for heading and divider types
		if ("h1".equals(type)) {
			txtQuestionTitle.setTextSize(17);
			if (question.getSubnum() == 0) {
				txtQuestionTitle.setTextColor(theme.getNeutral500());
			}
		}
		if ("h2".equals(type)) {
			txtQuestionTitle.setTextSize(15);
			if (question.getSubnum() == 0) {
				txtQuestionTitle.setTextColor(theme.getNeutral400());
			}
		}
		// A divider hides the number and title and shows only the separator line.
		if ("divider".equals(type)) {
			infoView.findViewById(R.id.separator).setVisibility(View.VISIBLE);
			txtQuestionNo.setVisibility(View.GONE);
			txtQuestionTitle.setVisibility(View.GONE);
			infoView.setPadding(0, 0, 0, AppUtils.dpToPx(10));
		}

		// Clear active custom answer views before add new one
		answerContainer.removeAllViews();

		// Display answer choices
		View answerView = createAnswerView(question, type, isChangeAnswer);
		if (answerView != null) {
			answerContainer.addView(answerView);
		}

		// Sets the id and tags on the wrapper returned by inflate, recording type and required
		// flag.
		infoView.setId(order);
		infoView.setTag(R.id.FEEDBACK_QUESTION_TYPE, type);
		infoView.setTag(R.id.FEEDBACK_QUESTION_REQUIRED, question.getRequired());

		return infoView;
	}

	/**
	 * Reads the answer widget by type and replaces the stored OrderItem rows for this instance,
	 * user and surveyitemid. It returns JSON answers plus any comment. It returns null for heading
	 * types or when validation fails. Database writes can happen before a failed validation, so
	 * rows may be saved even when null is returned.
	 */
	private List<JSONObject> collectAnswers(boolean isShowError) {

		// Initialison
		List<JSONObject> answers = new ArrayList<>();
		Boolean isAnswerValid = true; // The validation flag
		int answerRating = 0;
		String answerText = "";
		if (surveyItem == null) {
			return null;
		}
		String type = surveyItem.getType();
		if (type.equals("h1") || type.equals("h2") || type.equals("divider")) {
			return null; // no need to collect anything
		}

		// order is the surveyitemid used as the result key, and isRequired is 1 for a required
		// question.
		int order = surveyItem.getSurveyitemid();
		int isRequired = surveyItem.getRequired(); // Required flag

		// Handle each type separately
		switch (type) {
			// Old rows are deleted even when no option is selected now, so clearing every choice
			// removes the stored answer.
			case "multiple":
			case "mcq":
			case "likert":
				// Get the MultipleChoice View
				FeedbackSurveyView multiChoice = (FeedbackSurveyView) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
				List<JSONObject> results = multiChoice.getResults();

				// Clear previous results if any
				List<OrderItem> results2 = DatabaseHelper.daoSession.getCDSurveyResultDao()
						.queryBuilder()
						.where(CDSurveyResultDao.Properties.InstanceId.eq(surveyItem.getInstanceid()),
								CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
								CDSurveyResultDao.Properties.SurveyItemId.eq(order)).list();
				DatabaseHelper.daoSession.getCDSurveyResultDao().deleteInTx(results2);

				if (results.size() > 0) {

					// Save each answer separately
					for (int i = 0; i < results.size(); i++) {
						JSONObject json = results.get(i);

						OrderItem surveyResult = new OrderItem();
						surveyResult.setInstanceid(surveyItem.getInstanceid());
						surveyResult.setUserid(AppState.userId);
						surveyResult.setSurveyid(surveyItem.getSurveyId());
						surveyResult.setSurveyitemid(order);
						surveyResult.setAnswer(json.optString("answer", ""));
						surveyResult.setChoice(json.optInt("choice", 0));
						surveyResult.setType(type);

						// Each row is inserted in its own transaction, and its JSON is passed on
						// unchanged.
						DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{surveyResult});
						answers.add(json);
					}
					// If skip logic is enabled then get the next surveyItemId to skip to
					if (surveyItem.getApplyGoTo() == 1) {
						nextSurveyItemId = multiChoice.getNextSurveyItemId();
					}
					// The view's own check can still reject a non-empty selection.
					if (!multiChoice.isAnswerValid()) {
						isAnswerValid = false;
					}
				} else if (isRequired == 1) {
					// This question is required but it has not any result
					isAnswerValid = false;
				}

				if (!isAnswerValid.booleanValue() && rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
					((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
				}

				break;

			// The answer widget is a GridAnswerView with one result per answered row.
			case "grid":
				GridAnswerView gridAnswer = (GridAnswerView) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
				List<JSONObject> gridResults = gridAnswer.getResults();

				// A required grid must answer every row. For example, with 4 rows and 3 results it
				// returns before the delete, so the previously stored rows remain. With no results
				// at all, old rows are not deleted either.
				if (gridResults.size() > 0) {
					// Make sure if question is required then all answers must exist
					if (isRequired == 1 && gridResults.size() != gridAnswer.getTotalRow()) {
						isAnswerValid = false;

						if (!isAnswerValid.booleanValue() && rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
							((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
						}

						break;
					}

					// Clear previous results if any
					List<OrderItem> surveyResults = DatabaseHelper.daoSession.getCDSurveyResultDao()
							.queryBuilder()
							.where(CDSurveyResultDao.Properties.InstanceId.eq(surveyItem.getInstanceid()),
									CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
									CDSurveyResultDao.Properties.SurveyItemId.eq(order)).list();
					DatabaseHelper.daoSession.getCDSurveyResultDao().deleteInTx(surveyResults);

					// Save answers to database
					for (int i = 0; i < gridResults.size(); i++) {
						JSONObject json = gridResults.get(i);

						OrderItem surveyResult = new OrderItem();
						surveyResult.setInstanceid(surveyItem.getInstanceid());
						surveyResult.setUserid(AppState.userId);
						surveyResult.setSurveyitemid(order);
						surveyResult.setSurveyid(surveyItem.getSurveyId());
						surveyResult.setAnswer(json.optString("answer", ""));
						surveyResult.setChoice(json.optInt("choice", 0));
						// Grid rows store a second choice value alongside the first.
						surveyResult.setChoice2(json.optInt("choice2", 0));
						surveyResult.setType(type);

						DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{surveyResult});
						answers.add(json);
					}
				} else if (isRequired == 1) {
					// This question is required but it has not any result
					isAnswerValid = false;
				}

				if (!isAnswerValid.booleanValue() && rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
					((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
				}

				break;

			// Rows are replaced only when at least one field has text.
			case "multipletext":
				MultiTextFeedbackView multiText = (MultiTextFeedbackView) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
				List<JSONObject> mulTextResults = multiText.getResults();

				if (mulTextResults.size() > 0) {
					// Clear previous results if any
					List<OrderItem> surveyResults = DatabaseHelper.daoSession.getCDSurveyResultDao()
							.queryBuilder()
							.where(CDSurveyResultDao.Properties.InstanceId.eq(surveyItem.getInstanceid()),
									CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
									CDSurveyResultDao.Properties.SurveyItemId.eq(order)).list();
					DatabaseHelper.daoSession.getCDSurveyResultDao().deleteInTx(surveyResults);

					// Save answers to database
					for (int i = 0; i < mulTextResults.size(); i++) {
						JSONObject json = mulTextResults.get(i);

						OrderItem surveyResult = new OrderItem();
						surveyResult.setInstanceid(surveyItem.getInstanceid());
						surveyResult.setUserid(AppState.userId);
						surveyResult.setSurveyitemid(order);
						surveyResult.setSurveyid(surveyItem.getSurveyId());
						surveyResult.setAnswer(json.optString("answer", ""));
						surveyResult.setChoice(json.optInt("choice", 0));
						surveyResult.setType(type);

						DatabaseHelper.daoSession.getCDSurveyResultDao().insertInTx(new OrderItem[]{surveyResult});
						answers.add(json);
					}
				}

				// Make sure if question is required then all answers must exist
				if (isRequired == 1 && mulTextResults.size() < multiText.getQuestionNumber()) {
					isAnswerValid = false;
				}

				if (!isAnswerValid.booleanValue() && rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
					((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
				}

				break;

			// rankingResults holds one rank per option in the same order as optionIdList, and 0
			// marks an unranked option.
			case "ranking":
				// Get the Ranking View
				RankingView rankingView = (RankingView) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
				List<Integer> rankingResults = rankingView.collectRankings(isShowError);
				List<Integer> optionIdList = rankingView.getOptionIds();

				// Make sure if question is required then all answers must exist
				if (isRequired == 1 && rankingResults.contains(0)) {
					isAnswerValid = false;

					if (!isAnswerValid.booleanValue() && rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
						((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
					}
				}


				// Rankings holding both 0 and 1 are rejected when errors are shown
				if (rankingResults.contains(0)
						&& rankingResults.contains(1)) {
					if (isShowError) {
						isAnswerValid = false;
						if (rootView.findViewById(R.id.tvQuestionTitle) != null) {
							((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
						}
					}
				}

				// Positive ranks become rows whose choice is the option id at the same index. For
				// ranks [2,0,1] and option ids [11,12,13], the rows are ("2", 11) and ("1", 13).
				// The JSON carries these values as strings.
				if (rankingResults.size() > 0) {
					// Clear previous results if any
					List<OrderItem> surveyResults2 = DatabaseHelper.daoSession.getCDSurveyResultDao()
							.queryBuilder()
							.where(CDSurveyResultDao.Properties.InstanceId.eq(surveyItem.getInstanceid()),
									CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
									CDSurveyResultDao.Properties.SurveyItemId.eq(order)).list();
					// Deletes row by row rather than in a batch transaction as the other branches
					// do.
					for (OrderItem surveyResult : surveyResults2) {
						DatabaseHelper.daoSession.getCDSurveyResultDao().delete(surveyResult);
					}

					// Save answers to database
					for (int i = 0; i < rankingResults.size(); i++) {
						// Save answer/result only when valid/meaningful
						if (rankingResults.get(i) > 0) {
							OrderItem surveyResult = new OrderItem();
							surveyResult.setInstanceid(surveyItem.getInstanceid());
							surveyResult.setUserid(AppState.userId);
							surveyResult.setSurveyid(surveyItem.getSurveyId());
							surveyResult.setSurveyitemid(order);
							surveyResult.setAnswer(rankingResults.get(i).toString());
							surveyResult.setChoice(optionIdList.get(i));
							surveyResult.setType(type);

							DatabaseHelper.daoSession.getCDSurveyResultDao().insertOrReplace(surveyResult);

							JSONObject json = new JSONObject();
							try {
								json.put("surveyid", surveyItem.getSurveyId());
								json.put("surveyitemid", String.valueOf(order));
								json.put("answer", rankingResults.get(i).toString());
								json.put("choice", String.valueOf(optionIdList.get(i)));
								json.put("type", type);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							answers.add(json);
						}
					}
				}
				break;

			//Rating, short answer, open ended and any other type are processed the same way
			default:
				// The rating is rounded to a whole star count and stored as the choice, with the
				// answer text left empty.
				if ("rating".equals(type)) {
					RatingBar ratingBar = (RatingBar) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
					answerRating = Math.round(ratingBar.getRating());
				} else if ("shortanswer".equals(type) || "openended".equals(type)) {
					// answerRating was initialised with 0 and stays at 0 for text answers
					EditText editText = (EditText) ((ViewGroup) rootView.findViewById(R.id.llAnswers)).getChildAt(0);
					// The text answer is stored as the answer, with the choice left at 0.
					answerText = editText.getText().toString();
				}

				// Invalid only when both rating and text are empty. A required rating of 3 or any
				// non-empty text passes.
				if (isRequired == 1 && answerRating == 0 && "".equals(answerText)) {
					isAnswerValid = false;
					if (rootView.findViewById(R.id.tvQuestionTitle) != null && isShowError) {
						((MpTextView) rootView.findViewById(R.id.tvQuestionTitle)).setTextColor(Color.RED);
					}
				}

				// Save results to database
				OrderItem surveyRating = DatabaseHelper.daoSession.getCDSurveyResultDao()
						.queryBuilder()
						.where(CDSurveyResultDao.Properties.InstanceId.eq((surveyItem.getInstanceid())),
								CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
								CDSurveyResultDao.Properties.SurveyItemId.eq(order))
						.limit(1)
						.orderAsc()
						.unique();

				if (surveyRating == null) {
					surveyRating = new OrderItem();
					surveyRating.setInstanceid(surveyItem.getInstanceid());
					surveyRating.setUserid(AppState.userId);
					surveyRating.setSurveyitemid(order);
					surveyRating.setSurveyid(surveyItem.getSurveyId());
					surveyRating.setAnswer(answerText);
					surveyRating.setChoice(answerRating);
					surveyRating.setType(type);

					DatabaseHelper.daoSession.getCDSurveyResultDao().insertOrReplace(surveyRating);
				} else {
					surveyRating.setAnswer(answerText);
					surveyRating.setChoice(answerRating);

					DatabaseHelper.daoSession.getCDSurveyResultDao().update(surveyRating);
				}

				JSONObject json = new JSONObject();
				// JSON is added only when something was entered, so an optional blank answer gives
				// an empty list.
				if (answerRating > 0 || !answerText.equals("")) {
					try {
						json.put("surveyid", surveyItem.getSurveyId());
						json.put("surveyitemid", String.valueOf(order));
						json.put("answer", answerText);
						json.put("choice", String.valueOf(answerRating));
						json.put("type", type);
					} catch (JSONException e) {
						e.printStackTrace();
					}

					answers.add(json);
				}

				break;
		}

		// Save comments (if exist)
		if (rootView.findViewById(R.id.edittext_comment).getVisibility() == View.VISIBLE) {
			String comments = ((CEditText) rootView.findViewById(R.id.edittext_comment)).getText().toString();

			if (!comments.isEmpty()) {
				JSONObject json = new JSONObject();
				try {
					json.put("surveyid", surveyItem.getSurveyId());
					json.put("surveyitemid", String.valueOf(order));
					json.put("answer", comments);
					json.put("choice", "");
					json.put("type", "comment");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				answers.add(json);
			}
		}

		// The error flag alone decides whether the collected list or null is returned.
		return isAnswerValid.booleanValue() ? answers : null;
	}

	/**
	 * Unknown types return null and leave llAnswers empty.
	 */
	private View createAnswerView(CDSurveyItem question, String type, boolean isChangeAnswer) {
		View view = null;
		switch (type) {
			// A plain "multiple" view has no redirect listener, so it never advances on its own,
			// unlike "likert" and "mcq".
			case "multiple":
				view = new FeedbackSurveyView(context, question, isChangeAnswer);
				break;
			case "likert":
			case "mcq":
				view = createMultipleChoiceView(question, isChangeAnswer);
				break;
			case "rating":
				view = createRatingBar(question, isChangeAnswer);
				break;
			case "shortanswer":
			case "openended":
				view = createEditText(question, "shortanswer".equals(type), isChangeAnswer);
				break;
			case "ranking":
				view = createRankingView(question, isChangeAnswer);
				break;
			case "multipletext":
				view = new MultiTextFeedbackView(context, question, isChangeAnswer);
				break;
			case "grid":
				view = new GridAnswerView(context, question, isChangeAnswer, this);
				break;
		}
		return view;
	}

	private View createMultipleChoiceView(CDSurveyItem question, boolean isChangeAnswer) {
		FeedbackSurveyView answerView = new FeedbackSurveyView(context, question, isChangeAnswer);
		answerView.setRedirectListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Waits 100 ms before goNext, giving the view time to record the tapped choice
				// before it is read.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						goNext();
					}
				}, 100);
			}
		});
		return answerView;
	}

	/**
	 * The previous result is looked up with AppState.instanceId, while collectAnswers stores rows
	 * under surveyItem.getInstanceid().
	 */
	private RatingBar createRatingBar(CDSurveyItem question, boolean isChangeAnswer) {
		OrderItem surveyResult = DatabaseHelper.daoSession.getCDSurveyResultDao()
				.queryBuilder()
				.where(CDSurveyResultDao.Properties.InstanceId.eq(AppState.instanceId),
						CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
						CDSurveyResultDao.Properties.SurveyItemId.eq(question.getSurveyitemid()))
				.limit(1)
				.unique();

		// Get number of stars
		// Default value is 3
		String note = question.getOptions();
		int maxRating = 5;
		float defaultRating = 3;

		// With no options the bar has 5 stars and a default of 3. If options parse, a missing
		// defaultRating becomes 0 rather than 3.
		if (note != null && !question.getOptions().isEmpty()) {
			try {
				JSONObject json = new JSONObject(question.getOptions());
				maxRating = json.optInt("maxRating", 5);
				defaultRating = json.optInt("defaultRating", 0);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// A stored positive choice takes priority. If there is none, a stored numeric answer is
		// used when the default is still 0.
		if (surveyResult != null) {
			if (surveyResult.getChoice() > 0) {
				defaultRating = surveyResult.getChoice();
			} else if (defaultRating == 0 && !surveyResult.getAnswer().isEmpty()) {
				defaultRating = Integer.valueOf(surveyResult.getAnswer());
			}
		}

		//add 0.5 to the rating value unless there are 10 stars
		float newRating = defaultRating;
		// A default of 3 on a 5-star bar is passed as 3.5, while on a 10-star bar it stays 3.
		if (maxRating != 10) {
			newRating = (float) (defaultRating + 0.5);
		}

		CRatingBar ratingBar = new CRatingBar(context);
		ratingBar.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ratingBar.setNumStars(maxRating);   //set number of stars
		ratingBar.setRating(newRating);    //set to default rating
		ratingBar.setStepSize(1);
		ratingBar.setMinimumHeight(AppUtils.dpToPx(25));
		ratingBar.setMinimumWidth(AppUtils.dpToPx(25));
		LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
		// The third layer of the progress drawable is tinted with the brand colour.
		stars.getDrawable(2).setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
		ratingBar.setIsIndicator(!isChangeAnswer);
		// The listener is attached after setRating, so the initial value does not trigger an
		// automatic advance.
		ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
				new Handler().postDelayed(new Runnable() {
					public void run() {
						goNext();
					}
				}, 100);
			}
		});
		return ratingBar;
	}

	@SuppressLint("ResourceAsColor")
	private EditText createEditText(CDSurveyItem question, boolean isTextAnswer, boolean isChangeAnswer) {
		List<OrderItem> results = DatabaseHelper.daoSession.getCDSurveyResultDao()
				.queryBuilder()
				.where(CDSurveyResultDao.Properties.InstanceId.eq(AppState.instanceId),
						CDSurveyResultDao.Properties.UserId.eq(AppState.userId),
						CDSurveyResultDao.Properties.SurveyItemId.eq(question.getSurveyitemid()))
				.list();

		CEditText editText = new CEditText (context);
		editText.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		editText.setGravity(Gravity.TOP | Gravity.START);
		editText.setVerticalScrollBarEnabled(true);
		editText.setBackgroundResource(R.drawable.edit_text_style);
		editText.setTextColor(theme.getNeutral500());
		editText.setHintTextColor(theme.getNeutral200());
		editText.setSingleLine(isTextAnswer);
		editText.setMinLines(isTextAnswer ? 1 : 4);
		editText.setLines(isTextAnswer ? 1 : 4);
		editText.setMaxLines(isTextAnswer ? 1 : 8);
		editText.setTextSize(14);
		editText.setHorizontallyScrolling(true);

		editText.setPadding(AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10), AppUtils.dpToPx(10));
		// The cast works only because edit_text_style is a shape drawable, which loads as a
		// GradientDrawable.
		GradientDrawable activeBg = (GradientDrawable) editText.getBackground();
		activeBg.setStroke(AppUtils.dpToPx(1), theme.getBorder());
		activeBg.setColor(theme.getBg());

		//Load Placeholder
		JSONObject json = null;
		// If options fail to parse, no hint is set and the exception is only printed.
		try {
			json = new JSONObject(question.getOptions());
			String placeholderStr = json.optString("placeholdertext", "");
			if (!"".equals(placeholderStr)) {
				editText.setHint(placeholderStr);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Prefills with the first stored row's answer for this item.
		if (!results.isEmpty()) {
			OrderItem result = results.get(0);
			editText.setText(result.getAnswer());
		}

		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

		// In read-only mode the stored text is shown but cannot be edited.
		editText.setFocusable(isChangeAnswer);
		editText.setClickable(isChangeAnswer);
		editText.setLongClickable(isChangeAnswer);
		editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The Done action or a key event posts goNext after 100 ms. Returning false leaves
				// the editor's default handling in place.
				if (actionId == EditorInfo.IME_ACTION_DONE ||
						(event != null && (event.getAction() == KeyEvent.ACTION_DOWN ||
						event.getAction() == event.KEYCODE_ENTER))) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							goNext();
						}
					}, 100);
				}
				return false;
			}
		});
		return editText;
	}

	/**
	 * The fragment is passed in as the RankingListener so that onRankingComplete is called back.
	 */
	private LinearLayout createRankingView(CDSurveyItem question, boolean isChangeAnswer) {
		return new RankingView(context, question, isChangeAnswer, this);
	}

	@Override
	public void onRankingComplete() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				goNext();
			}
		}, 100);
	}

	@Override
	public void onGridChanged() {
		new Handler().postDelayed(new Runnable() {
			public void run() {
				goNext();
			}
		}, 100);
	}
}
