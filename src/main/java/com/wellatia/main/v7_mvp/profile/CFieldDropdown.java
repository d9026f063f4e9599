/*
 * Shows one form question as a country dropdown, in either an editable layout or a view-only
 * layout chosen at construction. initView inflates the layout and binds the views, then sets the
 * label and read-only icon and applies theme colours. setDropdownOptions later loads the countries
 * and preselects the one whose code equals the stored value. On each selection it writes the
 * chosen code back into value and notifies the listener with this field's index, which getAnswer
 * then returns.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.greendao.CDLanguageDao;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Locale;

public class CFieldDropdown extends FormFieldView {
  @BindView(R.id.root) ConstraintLayout root;
  @BindView(R.id.tvError) MpTextView tvError;
  @BindView(R.id.tvFieldName) TextView tvFieldName;
  @BindView(R.id.divider_bar) CBorder divider;
  @BindView(R.id.spinner) Spinner spinner;
  @BindView(R.id.imgReadOnly) ImageView imgReadOnly;
  /**
   * Must be assigned before initView runs, because it picks the layout, the label colour and the
   * selected-item colour; the first constructor leaves it false.
   */
  private boolean viewOnly;

  public CFieldDropdown(Context context, String question, Object answer, boolean compulsory, boolean disabled, int pos, FieldActionListener listener) {
    super(context, question, answer, compulsory, disabled, pos, listener);
    initView(context);
  }

  // Customised answer field layout
  public CFieldDropdown(Context context, String question, Object answer, boolean compulsory, boolean disabled, int pos, FieldActionListener listener, boolean viewOnly) {
    super(context, question, answer, compulsory, disabled, pos, listener);
    this.viewOnly = viewOnly;
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    View view;
    if (viewOnly) {
      view = inflater.inflate(R.layout.component_field_dropdown_viewonly, this, true);
    } else {
      view = inflater.inflate(R.layout.component_field_dropdown, this, true);
    }
    ButterKnife.bind(this, view);
    this.context = context;
    bindData();
    applyStyles();
  }

  private void applyStyles() {
    styler.applyFgColor(root);
    if (viewOnly) {
      styler.applyNeutral500(tvFieldName);
    } else {
      styler.applyLabelColor(tvFieldName);
    }
    styler.applyLabelColor(imgReadOnly);
    styler.applyErrorColor(tvError);
  }

  private void bindData() {
    tvFieldName.setText(required ? decorateLabel(label) : label);
    // The read-only icon shows only when editable is true and the field is not view-only, while
    // the spinner is enabled only when editable is false.
    imgReadOnly.setVisibility((editable && !viewOnly) ? VISIBLE : GONE);
    spinner.setEnabled(!editable);
  }

  public void setDropdownOptions(GuestItems form) {
    final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Adapter entry i always comes from form.countries entry i, and onItemSelected relies on this
    // to map a position back to a country code.
    for (int i = 0; i < form.countries.size(); i++) {
      CountryItem option = form.countries.get(i);
      String countryName = option.name;
      // Display country according to the selected language
      Locale loc = new Locale("", option.code);
      // Fetches the first language row whose id equals AppState.eventId and whose instanceid
      // equals AppState.instanceId; this query runs once for each country. When no row is found,
      // the name given in the form is kept.
      CDLanguage language =
          DatabaseHelper.daoSession.getCDLanguageDao().queryBuilder()
              .where(CDLanguageDao.Properties.id.eq(AppState.eventId))
              .where(CDLanguageDao.Properties.instanceid.eq(AppState.instanceId))
              .limit(1).unique();
      if (language != null) {
        // matches requires the whole code to equal the pattern, so zh-Hans uses the zh-CN locale,
        // zh-Hant uses zh-TW, and any other code is passed to Locale.forLanguageTag unchanged.
        if (language.getLanguageCode().matches("zh-Hans")) {
          countryName = loc.getDisplayCountry(Locale.forLanguageTag("zh-CN")); // simplified chinese
        } else if (language.getLanguageCode().matches("zh-Hant")) {
          countryName = loc.getDisplayCountry(Locale.forLanguageTag("zh-TW")); // traditional chinese
        } else {
          countryName = loc.getDisplayCountry(Locale.forLanguageTag(language.getLanguageCode()));
        }
      }

      // The name becomes empty instead of being skipped, so adapter positions stay aligned with
      // form.countries.
      if (countryName.equalsIgnoreCase("NIL") || countryName.equalsIgnoreCase("NA")) { // hide "Nil" and "NA" countries
        countryName = "";
      }
      adapter.add(countryName);
      // value must be a String here. The comparison ignores case, so a stored value of sg matches
      // a country coded SG.
      if (value != null && ((String) value).equalsIgnoreCase(option.code)) {
        final int pos = i;
        // Posted so that the selection runs after setAdapter below has installed the adapter; if
        // several codes match, the last posted position ends up selected.
        spinner.post(new Runnable() {
          @Override
          public void run() {
            spinner.setSelection(pos);
          }
        });
      }
    }

    spinner.setAdapter(adapter);
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        final CountryItem option = form.countries.get(position);
        value = option.code;
        // A country coded nil, in any letter case, is stored as an empty answer.
        if (option.code.equalsIgnoreCase("nil")) {
          value = "";
        }
        // Notifies the listener through onItemLongClick with this field's index. It then recolours
        // the shown item, treated as a TextView, choosing the colour by viewOnly first and by
        // editable second.
        CFieldDropdown.this.listener.onItemLongClick(index);

        // Change spinner selected item color
        if (viewOnly) {
          ((TextView) parent.getChildAt(0)).setTextColor(styler.getViewOnlyTextColor());
        } else {
          ((TextView) parent.getChildAt(0)).setTextColor(editable ? styler.getDisabledTextColor() : styler.getTextColor());
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
        value = "";
      }
    });
  }

  @OnClick
  public void onRootClicked() {
    // Opens the dropdown only when editable is false and setAnswerClickable has not turned spinner
    // clicks off.
    if (!editable && spinner.isClickable()) {
      spinner.performClick();
    }
  }

  @Override
  public String getAnswer() {
    return (String) value;
  }

  public void setAnswerClickable(boolean isClickable) {
    spinner.setClickable(isClickable);
  }

  public void setDividerbarVisible(boolean isVisible) {
    divider.setVisibility(isVisible ? VISIBLE : GONE);
  }

  @Override
  public void setError(String error) {
    // An empty string hides the message and resets the divider to the border colour; any other
    // text is shown above an error-coloured divider. A null error throws here.
    if (error.equalsIgnoreCase("")) {
      tvError.setVisibility(GONE);
      tvError.setText("");
      divider.setBackgroundColor(styler.getBorderColor());
    } else {
      tvError.setVisibility(VISIBLE);
      tvError.setText(error);
      divider.setBackgroundColor(styler.getErrorColor());
    }
  }
}
