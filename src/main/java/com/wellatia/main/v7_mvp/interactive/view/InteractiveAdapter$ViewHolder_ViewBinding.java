/*
 * Connects an InteractiveAdapter.ViewHolder to the views inside its row layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it in the holder. It
 * also makes taps on the show-result text call holder.onResultClicked. unbind reverses this by
 * nulling every view field and detaching that click listener, and it may run only once per
 * binding.
 */
package com.wellatia.main.v7_mvp.interactive.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

public class InteractiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is also how a second unbind is detected.
   */
  private InteractiveAdapter.ViewHolder holder;

  /**
   * Kept apart from holder.tvShowResult so that unbind can still detach the listener after the
   * holder's fields have been nulled.
   */
  private View resultView;

  public InteractiveAdapter$ViewHolder_ViewBinding(final InteractiveAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted string only names the field in that error message.
    holder.root = Utils.findRequiredViewAsType(view, R.id.root, "field 'root'", ConstraintLayout.class);
    holder.clWrapper = Utils.findRequiredViewAsType(view, R.id.clWrapper, "field 'clWrapper'", ConstraintLayout.class);
    holder.clSubmitWrapper = Utils.findRequiredViewAsType(view, R.id.clSubmitWrapper, "field 'clSubmitWrapper'", ConstraintLayout.class);
    holder.llAnswers = Utils.findRequiredViewAsType(view, R.id.llAnswers, "field 'llAnswers'", LinearLayout.class);
    holder.rlEtWord = Utils.findRequiredViewAsType(view, R.id.rlEtWord, "field 'rlEtWord'", RelativeLayout.class);
    holder.tvVoted = Utils.findRequiredViewAsType(view, R.id.tvVoted, "field 'tvVoted'", MpTextView.class);
    // The show-result view is looked up once as a plain View, so the same reference serves both
    // the typed field and the click listener.
    View showResultView = Utils.findRequiredView(view, R.id.tvShowResult, "field 'tvShowResult' and method 'onResultClicked'");
    holder.tvShowResult = Utils.castView(showResultView, R.id.tvShowResult, "field 'tvShowResult'", MpTextView.class);
    resultView = showResultView;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap asks for results only once.
    resultView.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View v) { holder.onResultClicked(); } });
    holder.tvQuestionTitle = Utils.findRequiredViewAsType(view, R.id.tvQuestionTitle, "field 'tvQuestionTitle'", MpTextView.class);
    holder.tvSubmit = Utils.findRequiredViewAsType(view, R.id.tvSubmit, "field 'tvSubmit'", MpTextView.class);
    holder.tvChoiceCounter = Utils.findRequiredViewAsType(view, R.id.tvChoiceCounter, "field 'tvChoiceCounter'", MpTextView.class);
    holder.tvWordLimit = Utils.findRequiredViewAsType(view, R.id.tvWordLimit, "field 'tvWordLimit'", MpTextView.class);
    holder.tvCharCount = Utils.findRequiredViewAsType(view, R.id.tvCharCount, "field 'tvCharCount'", MpTextView.class);
    holder.etWord = Utils.findRequiredViewAsType(view, R.id.etWord, "field 'etWord'", EditText.class);
    holder.dividerBar = Utils.findRequiredViewAsType(view, R.id.dividerBar, "field 'dividerBar'", CBorder.class);
    holder.flAnswers = Utils.findRequiredViewAsType(view, R.id.flAnswers, "field 'flAnswers'", FlowLayout.class);
  }

  @Override
  public void unbind() {
    InteractiveAdapter.ViewHolder holder = this.holder;
    // A second unbind throws instead of silently nulling a holder that is already cleared.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are cleared, so the binding counts as
    // unbound from this point on.
    this.holder = null;

    holder.root = null;
    holder.clWrapper = null;
    holder.clSubmitWrapper = null;
    holder.llAnswers = null;
    holder.rlEtWord = null;
    holder.tvVoted = null;
    holder.tvShowResult = null;
    holder.tvQuestionTitle = null;
    holder.tvSubmit = null;
    holder.tvChoiceCounter = null;
    holder.tvWordLimit = null;
    holder.tvCharCount = null;
    holder.etWord = null;
    holder.dividerBar = null;
    holder.flAnswers = null;

    // Detaching the listener removes its reference to the holder, so the view no longer keeps the
    // holder reachable.
    resultView.setOnClickListener(null);
    resultView = null;
  }
}
