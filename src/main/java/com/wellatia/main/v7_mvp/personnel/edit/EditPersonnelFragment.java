/*
 * Implements the view side of an MVP form that edits one personnel record. onCreateView binds the
 * views with ButterKnife, then creates and starts EditPersonnelPresenterImpl, which works with the
 * screen through the contract methods. The setters receive the record and the custom field views.
 * The getters return trimmed field values, the picked image file and the biography HTML to save.
 * The shared changed flag is recomputed by checkChanges after every text edit and image pick. It
 * sets the save button to the full or the faded header colour.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import static android.app.Activity.RESULT_CANCELED;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ImageUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.List;

public class EditPersonnelFragment extends Fragment implements EditPersonnelContract.EditPersonnelView {

    /**
     * Written only by checkChanges. It is true while any core field, the biography, a custom field
     * or a picked image differs from the loaded record.
     */
    private boolean changed = false;

    private Context context;

    private ImageLoader imageLoader;
    private CustomTextLoadingDialog loadingDialog;
    private AlertDialog dialog;
    private RequestOptions requestOptions;

    private EditPersonnelContract.EditPersonnelPresenter presenter;

    /**
     * Null until a cropped image comes back; any non-null value counts as a change.
     */
    private File imageFile;
    private ThemeColors themeColors;

    /**
     * Both ids stay 0 when the arguments bundle is missing or lacks the keys.
     */
    private int userId;
    private int personnelId;

    /**
     * The record the form was filled from. checkChanges and getBiographyHtml compare against it,
     * so it must be set before they run.
     */
    private ExtendedRecord personnel;
    private List<CPersonnelCustomEditText> customEditTexts;
    private List<CustomPersonnelField> customFields;
    private List<PersonnelCategoryFieldText> categoryFieldTexts;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;

    @BindView(R.id.imgProfiie)
    ImageView imgProfiie;
    @BindView(R.id.ivEditProfile)
    ImageView ivEditProfile;
    @BindView(R.id.tvSave)
    TextView tvSave;

    @BindView(R.id.etFirstName)
    CEditText etFirstName;
    @BindView(R.id.etLastName)
    CEditText etLastName;
    @BindView(R.id.etBiography)
    CEditText etBiography;
    @BindView(R.id.etTitle)
    CEditText etTitle;
    @BindView(R.id.etEmail)
    CEditText etEmail;
    @BindView(R.id.etPhone)
    CEditText etPhone;
    @BindView(R.id.etAddress)
    CEditText etAddress;
    @BindView(R.id.llFirstName)
    LinearLayout llFirstName;
    @BindView(R.id.llLastName)
    LinearLayout llLastName;
    @BindView(R.id.llBiography)
    LinearLayout llBiography;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.llEmail)
    LinearLayout llEmail;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llCustomField)
    LinearLayout llCustomField;
    @BindView(R.id.tvModuleTitle)
    MpTextView tvModuleTitle;
    @BindView(R.id.tvFirstName)
    MpTextView tvFirstName;
    @BindView(R.id.tvLastName)
    MpTextView tvLastName;
    @BindView(R.id.tvBiography)
    MpTextView tvBiography;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvEmail)
    MpTextView tvEmail;
    @BindView(R.id.tvPhoneNum)
    MpTextView tvPhoneNum;
    @BindView(R.id.tvAddress)
    MpTextView tvAddress;
    @BindView(R.id.tvContactInformation)
    MpTextView tvContactInformation;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_personnel_edit, container, false);

        ButterKnife.bind(this, rootView);
        // The keyboard starts hidden, and the window resizes when the keyboard opens instead of
        // being covered by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Created only after ButterKnife.bind, so any view call made during start() finds the
        // bound views.
        presenter = new EditPersonnelPresenterImpl(context, this);
        presenter.start();

        return rootView;
    }

    public void focusAndShowKeyboard(View v) {

        v.requestFocus();

        // The keyboard request is posted to run after the focus change is applied, not in the same
        // pass.
        v.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(context, v);
            }
        });

    }

    public void handleImageResult(int resultCode, Intent data) {
        // A null URI means no cropped image came back; an error is shown and imageFile keeps its
        // previous value.
        Uri uri = ImageUtils.getCroppedImageUri(data);

        if (uri == null) {
            AppUtils.showError();
            return;
        }

        // imageFile is set before checkChanges so the new picture counts as an edit and the save
        // button turns to full colour.
        imageFile = new File(uri.getPath());
        checkChanges();

        imageLoader.loadImage(getPersonnel().getName() + " " + getPersonnel().getLastName(), uri.getPath(), imgProfiie, 3);
    }

    @Override
    public void setPersonnel(ExtendedRecord personnel) {
        this.personnel = personnel;
    }

    @Override
    public void setCustomEditTexts(List<CPersonnelCustomEditText> customEditTexts) {
        this.customEditTexts = customEditTexts;
    }

    @Override
    public void setCustomFields(List<CustomPersonnelField> customFields) {
        this.customFields = customFields;
    }

    @Override
    public int getPersonnelId() {
        return this.personnelId;
    }

    @Override
    public ExtendedRecord getPersonnel() {
        return this.personnel;
    }

    @Override
    public void showUpdateDialog() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    @Override
    public void showLoading() {
        // isAdded skips showing once the fragment is detached. loadingDialog is created in init,
        // so init must run before these two methods.
        if (isAdded() && !this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void showToast(int stringResId) {
        AppUtils.showToast(stringResId);
    }

    @Override
    public void readArguments() {
        // With no bundle, both ids stay 0 and categoryFieldTexts stays null.
        Bundle bundle = getArguments();

        if (bundle != null) {
            this.userId = bundle.getInt("userid", 0);
            this.personnelId = bundle.getInt("personnelid", 0);
            this.categoryFieldTexts = bundle.getParcelableArrayList("personnelCategoryFieldTexts");
        }
    }

    @Override
    public void init() {
        // init must come before showLoading, hideLoading, populateFields and handleImageResult,
        // which use loadingDialog and imageLoader.
        this.loadingDialog = new CustomTextLoadingDialog(this.context, AppUtils.formatText(getString(R.string.loading)));
        this.imageLoader = ServiceLocator.getImageLoader();
        this.requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.image_eventbanner)
                .error(R.drawable.image_eventbanner)
                .format(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void applyTheme() {
        // Kept in a field because updateSaveColor reads it later, so applyTheme must run before
        // the first checkChanges that gets past its comparisons.
        this.themeColors = ServiceLocator.getThemeColors();

        this.rlToolbar.setBackgroundColor(this.themeColors.getHeaderBg());
        this.tvModuleTitle.setTextColor(this.themeColors.getHeaderFg());
        this.imgBack.setColorFilter(this.themeColors.getHeaderFg());
        this.tvSave.setTextColor(this.themeColors.getHeaderFg());

        // The edit badge's background takes the brand colour and its icon is drawn white on top,
        // both with SRC_ATOP.
        this.ivEditProfile.getBackground().setColorFilter(this.themeColors.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
        this.ivEditProfile.getDrawable().setColorFilter(ContextCompat.getColor(this.context, R.color.white), PorterDuff.Mode.SRC_ATOP);

        this.themeColors.applyFgColor(this.llPhone, this.llAddress, this.llEmail, this.llBiography, this.llTitle, this.llLastName, this.llFirstName);
        this.themeColors.applyNeutral300(this.tvAddress, this.tvPhoneNum, this.tvEmail, this.tvBiography, this.tvTitle, this.tvFirstName, this.tvLastName);
        this.themeColors.applyNeutral500(this.etFirstName, this.etLastName, this.etTitle, this.etBiography, this.tvContactInformation, this.etEmail, this.etPhone, this.etAddress);
    }

    @Override
    public void buildDialog() {
        this.dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.profile_updated)
                .setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Closing the confirmation calls this fragment's onBackPressed, which
                        // finishes the host activity after the update.
                        onBackPressed();
                    }
                })
                .create();
    }

    @Override
    public void populateFields() {
        this.imageLoader.loadImage(getPersonnel().getName() + " " + getPersonnel().getLastName(), getPersonnel().getThumbnail(), this.imgProfiie,4);

        this.etFirstName.setText(getPersonnel().getName());
        // The cursor goes to the end of the first name instead of its start.
        this.etFirstName.setSelection(this.etFirstName.getText().length());
        this.etLastName.setText(getPersonnel().getLastName());
        this.etTitle.setText(getPersonnel().getDepartment());

        // FROM_HTML_MODE_COMPACT needs API 24 (N); older releases use the single-argument
        // fromHtml.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.etBiography.setText(Html.fromHtml(getPersonnel().getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            this.etBiography.setText(Html.fromHtml(getPersonnel().getDescription()));
        }

        this.etEmail.setText(getPersonnel().getEmail());
        this.etPhone.setText(getPersonnel().getOffice());
        this.etAddress.setText(getPersonnel().getAddress());
    }

    @Override
    public void addCustomFields() {
        // customEditTexts must be set first. Each view gets a watcher that reruns checkChanges
        // after every edit, then is appended to llCustomField in list order.
        for (CPersonnelCustomEditText customText : getCustomEditTexts()) {
            customText.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    checkChanges();
                }
            });

            this.llCustomField.addView(customText);
        }
    }

    @Override
    public File getImageFile() {
        return this.imageFile;
    }

    @Override
    public String getFirstName() {
        // Trimming here means that leading or trailing spaces alone never count as a change in
        // checkChanges.
        return this.etFirstName.getText().toString().trim();
    }

    @Override
    public String getLastName() {
        return this.etLastName.getText().toString().trim();
    }

    @Override
    public String getTitle() {
        return this.etTitle.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return this.etEmail.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        return this.etPhone.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return this.etAddress.getText().toString().trim();
    }

    public String getBiography() {
        // Left untrimmed; getBiographyHtml and checkChanges trim it themselves before comparing.
        return this.etBiography.getText().toString();
    }

    // Keeps the stored HTML unless the plain text of the biography was edited
    @Override
    public String getBiographyHtml() {
        // Example: stored "<b>Hi</b>" renders as "Hi". If the box still reads "Hi", the original
        // markup is returned. If it reads "Hi there", the plain text is returned and the stored
        // formatting is dropped.
        if (!Html.fromHtml(getPersonnel().getDescription()).toString().trim().equals(getBiography().trim())) {
            return getBiography();
        }

        return getPersonnel().getDescription();
    }

    @Override
    public boolean isChanged() {
        return this.changed;
    }

    @Override
    public List<CPersonnelCustomEditText> getCustomEditTexts() {
        return this.customEditTexts;
    }

    @Override
    public List<CustomPersonnelField> getCustomFields() {
        return this.customFields;
    }

    @Override
    public List<PersonnelCategoryFieldText> getCategoryFieldTexts() {
        return this.categoryFieldTexts;
    }

    @OnClick(R.id.ivEditProfile)
    public void onUpdateProfilePic() {
        ImageUtils.openImagePickerNoCrop(this, 1, 1);
    }

    @OnClick(R.id.etFirstName)
    public void onFirstNameClicked() {
        focusAndShowKeyboard(this.etFirstName);
    }

    @OnClick(R.id.etLastName)
    public void onLastNameClicked() {
        focusAndShowKeyboard(this.etLastName);
    }

    @OnClick(R.id.etBiography)
    public void onBioClicked() {
        focusAndShowKeyboard(this.etBiography);
    }

    @OnClick(R.id.etTitle)
    public void onTitleClicked() {
        focusAndShowKeyboard(this.etTitle);
    }

    @OnClick(R.id.etEmail)
    public void onEmailClicked() {
        focusAndShowKeyboard(this.etEmail);
    }

    @OnClick(R.id.etPhone)
    public void onPhoneClicked() {
        focusAndShowKeyboard(this.etPhone);
    }

    @OnClick(R.id.etAddress)
    public void onAddressClicked() {
        focusAndShowKeyboard(this.etAddress);
    }

    @OnClick(R.id.imgBack)
    public void onBackPressed() {
        hideKeyboard();
        getActivity().finish();
    }

    @OnClick(R.id.tvSave)
    public void onSave() {

        if (presenter != null) {
            presenter.savePersonnel();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored; only request code 6001 is passed to handleImageResult.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        if (requestCode == 6001) {
            handleImageResult(resultCode, data);
        }
    }

    @OnTextChanged(R.id.etFirstName)
    protected void afterFirstNameChanged(Editable editable) {
        // Each core text field reruns the full comparison on every edit, so the save colour
        // follows the current text.
        checkChanges();
    }

    @OnTextChanged(R.id.etLastName)
    protected void afterLastNameChanged(Editable editable) {
        checkChanges();
    }

    @OnTextChanged(R.id.etBiography)
    protected void afterBiographyChanged(Editable editable) {
        checkChanges();
    }

    @OnTextChanged(R.id.etTitle)
    protected void afterTitleChanged(Editable editable) {
        checkChanges();
    }

    @OnTextChanged(R.id.etPhone)
    protected void afterPhoneChanged(Editable editable) {
        checkChanges();
    }

    @OnTextChanged(R.id.etAddress)
    protected void afterAddressChanged(Editable editable) {
        checkChanges();
    }

    @OnTextChanged(R.id.etEmail)
    protected void afterEmailChanged(Editable editable) {
        checkChanges();
    }

    public void updateSaveColor() {

        // Full header colour when there are changes, the faded getHeaderOpacityFg colour when
        // there are none.
        tvSave.setTextColor(isChanged() ? themeColors.getHeaderFg() : themeColors.getHeaderOpacityFg());

    }

    // Compares every field with the loaded record and recolours the save button
    public void checkChanges() {

        try {

            // Example: loaded name "Ann" and typed "Ann " trims to "Ann", so there is no change;
            // typed "Anna" sets changed. This block can set the flag either way, so it must run
            // before the checks below that only raise it.
            if (!getFirstName().equals(getPersonnel().getName())
                    || !getLastName().equals(getPersonnel().getLastName())
                    || !getTitle().equals(getPersonnel().getDepartment())
                    || !getEmail().equals(getPersonnel().getEmail())
                    || !getPhone().equals(getPersonnel().getOffice())
                    || !getAddress().equals(getPersonnel().getAddress())
                    || imageFile != null) {

                changed = true;

            }else{
                changed = false;
            }

            // The biography is compared as rendered plain text, not markup, so the unchanged HTML
            // description loaded into the box does not count as an edit.
            if (!Html.fromHtml(getPersonnel().getDescription()).toString().trim().equals(getBiography().trim())){
                changed = true;
            }

            // Each custom field compares its trimmed text with its stored content; any one
            // mismatch is enough to set changed.
            if (getCustomEditTexts() != null && getCustomEditTexts().size()>0) {
                for (CPersonnelCustomEditText customText : getCustomEditTexts()) {
                    if (!customText.getEditText().getText().toString().trim().equals(customText.getContent())) {
                        changed = true;
                    }
                }
            }

            updateSaveColor();

        } catch (Exception e) {

            e.printStackTrace();
        }

    }

}
