/*
 * Connects EditPersonnelFragment to its inflated layout. The constructor looks up each view by id
 * in source and stores it in the matching field of target. It also attaches listeners that forward
 * clicks and finished text edits to target's handler methods. The rows, the profile image, back
 * and save get debounced click listeners, and the seven edit fields each get a TextWatcher that
 * reports only afterTextChanged. Views that carry a listener, and the watchers themselves, are
 * also kept here so unbind can detach exactly those listeners; unbind may run only once and leaves
 * target's view fields null.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class EditPersonnelFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in by the constructor; set to null by unbind, which is how a
   * second unbind call is detected.
   */
  private EditPersonnelFragment target;

  /**
   * Each view that gets a click listener is also held here, apart from target's field, so unbind
   * can clear its listener after target's fields are already nulled.
   */
  private View viewImgProfilePic;

  private View viewLlFirstName;

  private View viewLlLastName;

  private View viewLlTitle;

  private View viewLlEmail;

  private View viewLlBiography;

  private View viewLlPhone;

  private View viewLlAddress;

  private View viewEtFirstName;

  /**
   * The TextWatcher instances are kept because removeTextChangedListener needs the same object
   * that was added; a new watcher would not match and the old one would stay attached.
   */
  private TextWatcher viewEtFirstNameTextWatcher;

  private View viewEtLastName;

  private TextWatcher viewEtLastNameTextWatcher;

  private View viewEtTitle;

  private TextWatcher viewEtTitleTextWatcher;

  private View viewEtEmail;

  private TextWatcher viewEtEmailTextWatcher;

  private View viewEtBiography;

  private TextWatcher viewEtBiographyTextWatcher;

  private View viewEtPhone;

  private TextWatcher viewEtPhoneTextWatcher;

  private View viewEtAddress;

  private TextWatcher viewEtAddressTextWatcher;

  private View viewImgBack;

  private View viewTvSave;

  /**
   * Every lookup is required: if an id is missing from source or the view has the wrong class,
   * ButterKnife throws and names the field or method from the description string, so the layout
   * and the fragment's field types must stay in step.
   */
  public EditPersonnelFragment_ViewBinding(final EditPersonnelFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a typed field on target and a
    // listener.
    View view;
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rlToolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvModuleTitle = Utils.findRequiredViewAsType(source, R.id.tvModuleTitle, "field 'tvModuleTitle'", MpTextView.class);
    // findRequiredView and castView are split here, unlike findRequiredViewAsType, because the
    // untyped view is also needed for setOnClickListener and for the viewImgProfilePic field.
    view = Utils.findRequiredView(source, R.id.imgProfilePic, "field 'imgProfiie' and method 'onUpdateProfilePic'");
    target.imgProfiie = Utils.castView(view, R.id.imgProfilePic, "field 'imgProfiie'", ImageView.class);
    viewImgProfilePic = view;
    // DebouncingOnClickListener drops extra clicks that arrive while an earlier one is still
    // pending, so a fast double tap calls onUpdateProfilePic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateProfilePic();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFirstName, "field 'llFirstName' and method 'onFirstNameClicked'");
    target.llFirstName = Utils.castView(view, R.id.llFirstName, "field 'llFirstName'", LinearLayout.class);
    viewLlFirstName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llLastName, "field 'llLastName' and method 'onLastNameClicked'");
    target.llLastName = Utils.castView(view, R.id.llLastName, "field 'llLastName'", LinearLayout.class);
    viewLlLastName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLastNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llTitle, "field 'llTitle' and method 'onTitleClicked'");
    target.llTitle = Utils.castView(view, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    viewLlTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTitleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llEmail, "field 'llEmail' and method 'onEmailClicked'");
    target.llEmail = Utils.castView(view, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    viewLlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    // Tapping this row and tapping etBiography further down both call onBioClicked.
    view = Utils.findRequiredView(source, R.id.llBiography, "field 'llBiography' and method 'onBioClicked'");
    target.llBiography = Utils.castView(view, R.id.llBiography, "field 'llBiography'", LinearLayout.class);
    viewLlBiography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBioClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onPhoneClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    viewLlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhoneClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onAddressClicked'");
    target.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    viewLlAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddressClicked();
      }
    });
    // Labels and section headers with no listener, so they need only a typed lookup and are not
    // tracked for unbind.
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tvFirstName, "field 'tvFirstName'", MpTextView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tvLasttName, "field 'tvLastName'", MpTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", MpTextView.class);
    target.tvBiography = Utils.findRequiredViewAsType(source, R.id.tvBiography, "field 'tvBiography'", MpTextView.class);
    target.tvContactInformation = Utils.findRequiredViewAsType(source, R.id.tvContactInformation, "field 'tvContactInformation'", MpTextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", MpTextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", MpTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", MpTextView.class);
    // The edit fields are looked up as CEditText but the watcher is attached through a TextView
    // cast, so CEditText must be a TextView subclass.
    view = Utils.findRequiredView(source, R.id.etFirstName, "field 'etFirstName' and method 'afterFirstNameChanged'");
    target.etFirstName = Utils.castView(view, R.id.etFirstName, "field 'etFirstName'", CEditText.class);
    viewEtFirstName = view;
    // Only afterTextChanged forwards to the fragment; it gets the live Editable of the field, so
    // the handler sees the full text after each change, such as typing one character or pasting a
    // block.
    viewEtFirstNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterFirstNameChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtFirstNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.etLastName, "field 'etLastName' and method 'afterLastNameChanged'");
    target.etLastName = Utils.castView(view, R.id.etLastName, "field 'etLastName'", CEditText.class);
    viewEtLastName = view;
    viewEtLastNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterLastNameChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtLastNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.etTitle, "field 'etTitle' and method 'afterTitleChanged'");
    target.etTitle = Utils.castView(view, R.id.etTitle, "field 'etTitle'", CEditText.class);
    viewEtTitle = view;
    viewEtTitleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTitleChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtTitleTextWatcher);
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'afterEmailChanged'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", CEditText.class);
    viewEtEmail = view;
    viewEtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterEmailChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtEmailTextWatcher);
    // The only view given two listeners: a click calls onBioClicked and each text change calls
    // afterBiographyChanged, and unbind removes both.
    view = Utils.findRequiredView(source, R.id.etBiography, "field 'etBiography', method 'onBioClicked', and method 'afterBiographyChanged'");
    target.etBiography = Utils.castView(view, R.id.etBiography, "field 'etBiography'", CEditText.class);
    viewEtBiography = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBioClicked();
      }
    });
    viewEtBiographyTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterBiographyChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtBiographyTextWatcher);
    view = Utils.findRequiredView(source, R.id.etPhone, "field 'etPhone' and method 'afterPhoneChanged'");
    target.etPhone = Utils.castView(view, R.id.etPhone, "field 'etPhone'", CEditText.class);
    viewEtPhone = view;
    viewEtPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterPhoneChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPhoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.etAddress, "field 'etAddress' and method 'afterAddressChanged'");
    target.etAddress = Utils.castView(view, R.id.etAddress, "field 'etAddress'", CEditText.class);
    viewEtAddress = view;
    viewEtAddressTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterAddressChanged((Editable) p0);
      }
    };
    ((TextView) view).addTextChangedListener(viewEtAddressTextWatcher);
    // The back image calls the fragment's own onBackPressed method.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onBackPressed'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
    // Save is a plain TextView, and its click runs target.onSave through the same debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tvSave, "field 'tvSave' and method 'onSave'");
    target.tvSave = Utils.castView(view, R.id.tvSave, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    // These two views get no listener, so unbind only nulls target's fields for them.
    target.ivEditProfile = Utils.findRequiredViewAsType(source, R.id.imgEditProfile, "field 'ivEditProfile'", ImageView.class);
    target.llCustomField = Utils.findRequiredViewAsType(source, R.id.llCustomField, "field 'llCustomField'", LinearLayout.class);
  }

  /**
   * Must be called once, after the view hierarchy is no longer in use; a second call throws
   * IllegalStateException because target was already cleared.
   */
  @Override
  public void unbind() {
    EditPersonnelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work so that a repeated call fails at the check above instead
    // of touching nulled fields.
    this.target = null;

    target.rlToolbar = null;
    target.tvModuleTitle = null;
    target.imgProfiie = null;
    target.llFirstName = null;
    target.llLastName = null;
    target.llTitle = null;
    target.llEmail = null;
    target.llBiography = null;
    target.llPhone = null;
    target.llAddress = null;
    target.tvFirstName = null;
    target.tvLastName = null;
    target.tvTitle = null;
    target.tvBiography = null;
    target.tvContactInformation = null;
    target.tvEmail = null;
    target.tvPhoneNum = null;
    target.tvAddress = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etTitle = null;
    target.etEmail = null;
    target.etBiography = null;
    target.etPhone = null;
    target.etAddress = null;
    target.imgBack = null;
    target.tvSave = null;
    target.ivEditProfile = null;
    target.llCustomField = null;

    // Listeners are removed through the views held by this object, since target's fields were
    // nulled just above.
    viewImgProfilePic.setOnClickListener(null);
    viewImgProfilePic = null;
    viewLlFirstName.setOnClickListener(null);
    viewLlFirstName = null;
    viewLlLastName.setOnClickListener(null);
    viewLlLastName = null;
    viewLlTitle.setOnClickListener(null);
    viewLlTitle = null;
    viewLlEmail.setOnClickListener(null);
    viewLlEmail = null;
    viewLlBiography.setOnClickListener(null);
    viewLlBiography = null;
    viewLlPhone.setOnClickListener(null);
    viewLlPhone = null;
    viewLlAddress.setOnClickListener(null);
    viewLlAddress = null;
    ((TextView)viewEtFirstName).removeTextChangedListener(viewEtFirstNameTextWatcher);
    // The watcher reference is dropped only after it has been removed from its field, because
    // removal needs this exact instance.
    viewEtFirstNameTextWatcher = null;
    viewEtFirstName = null;
    ((TextView)viewEtLastName).removeTextChangedListener(viewEtLastNameTextWatcher);
    viewEtLastNameTextWatcher = null;
    viewEtLastName = null;
    ((TextView)viewEtTitle).removeTextChangedListener(viewEtTitleTextWatcher);
    viewEtTitleTextWatcher = null;
    viewEtTitle = null;
    ((TextView)viewEtEmail).removeTextChangedListener(viewEtEmailTextWatcher);
    viewEtEmailTextWatcher = null;
    viewEtEmail = null;
    ((TextView)viewEtBiography).removeTextChangedListener(viewEtBiographyTextWatcher);
    viewEtBiographyTextWatcher = null;
    // etBiography also had a click listener, so it is cleared in addition to its watcher.
    viewEtBiography.setOnClickListener(null);
    viewEtBiography = null;
    ((TextView)viewEtPhone).removeTextChangedListener(viewEtPhoneTextWatcher);
    viewEtPhoneTextWatcher = null;
    viewEtPhone = null;
    ((TextView)viewEtAddress).removeTextChangedListener(viewEtAddressTextWatcher);
    viewEtAddressTextWatcher = null;
    viewEtAddress = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
