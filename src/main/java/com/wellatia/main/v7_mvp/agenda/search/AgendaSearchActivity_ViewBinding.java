/*
 * Binds AgendaSearchActivity's view fields and listeners by resource id, and undoes all of it in
 * unbind. The constructor finds each required view in source, casts it to the field's declared
 * type and assigns it to the target. For etSearch, ivClear, imgBack and cfabAddToCalendar it also
 * installs listeners that forward to the activity's handler methods, and it keeps those views so
 * unbind can detach the listeners. unbind works once; a second call throws IllegalStateException.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CFloatingActionButton;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class AgendaSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private AgendaSearchActivity target;

  /**
   * The four views that carry listeners are kept here so unbind can detach them without another
   * lookup.
   */
  private View etSearchView;
  private TextWatcher etSearchTextWatcher;
  private View ivClearView;
  private View imgBackView;
  private View cfabAddToCalendarView;

  public AgendaSearchActivity_ViewBinding(final AgendaSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has a different
    // type. The description string names the field in that error.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.llActionBar = Utils.findRequiredViewAsType(source, R.id.llActionBar, "field 'llActionBar'", LinearLayout.class);
    // The lookup and the cast are separate steps so the same View can also receive a listener.
    view = Utils.findRequiredView(source, R.id.etSearch, "field 'etSearch' and method 'onTextChanged'");
    target.etSearch = Utils.castView(view, R.id.etSearch, "field 'etSearch'", CEditText.class);
    etSearchView = view;
    // Only onTextChanged forwards, and it passes only the new text to the activity. The before and
    // after callbacks do nothing.
    etSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etSearchTextWatcher);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivClear, "field 'ivClear' and method 'onClearClicked'");
    target.ivClear = Utils.castView(view, R.id.ivClear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled, so a double tap calls onClearClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearClicked();
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackClicked'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackClicked();
      }
    });
    target.llEmptyResult = Utils.findRequiredViewAsType(source, R.id.llEmptyResult, "field 'llEmptyResult'", LinearLayout.class);
    target.imgES = Utils.findRequiredViewAsType(source, R.id.imgES, "field 'imgES'", ImageView.class);
    target.tvTitleES = Utils.findRequiredViewAsType(source, R.id.tvTitleES, "field 'tvTitleES'", MpTextView.class);
    target.tvMessageES = Utils.findRequiredViewAsType(source, R.id.tvMessageES, "field 'tvMessageES'", MpTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.llEmptyData = Utils.findRequiredViewAsType(source, R.id.llEmptyData, "field 'llEmptyData'", LinearLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyTitle, "field 'tvEmptyTitle'", MpTextView.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", MpTextView.class);
    view = Utils.findRequiredView(source, R.id.cfabAddToCalendar, "field 'cfabAddToCalendar' and method 'onAddToCalendarClicked'");
    target.cfabAddToCalendar = Utils.castView(view, R.id.cfabAddToCalendar, "field 'cfabAddToCalendar'", CFloatingActionButton.class);
    cfabAddToCalendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddToCalendarClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AgendaSearchActivity target = this.target;
    // Guards against a second unbind, since the target and the kept views are already null by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call fails the check above.
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.root = null;
    target.llActionBar = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.ivClear = null;
    target.ivSearch = null;
    target.imgBack = null;
    target.llEmptyResult = null;
    target.imgES = null;
    target.tvTitleES = null;
    target.tvMessageES = null;
    target.mRecyclerView = null;
    target.llEmptyData = null;
    target.imgEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyMessage = null;
    target.cfabAddToCalendar = null;

    ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
    // The watcher was detached from the field just before these references are dropped, so typing
    // no longer reaches the activity.
    etSearchTextWatcher = null;
    etSearchView = null;
    // Clearing the click listeners removes the views' references to the handlers that call into
    // the target.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    cfabAddToCalendarView.setOnClickListener(null);
    cfabAddToCalendarView = null;
  }
}
