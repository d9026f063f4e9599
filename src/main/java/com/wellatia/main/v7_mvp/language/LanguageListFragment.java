/*
 * Hosts the language selection screen: it inflates the list, applies theme colors and builds a
 * LanguagePresenter that drives loading, while the fragment acts as both the view and the
 * row-click listener. Startup runs onAttach (keeps the context), then onCreateView, then
 * presenter.start, which calls initViews before showLoading, so the loading dialog and adapter
 * exist before they are used. A tapped row is stored as the selection and passed to
 * presenter.applyLanguage. If storage permission is missing, the presenter asks for the rationale
 * dialog, and granting the permission sets the refresh flag and applies the language again.
 */
package com.wellatia.main.v7_mvp.language;

import android.Manifest;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LanguageListFragment extends Fragment implements LanguageListAdapter.OnLanguageClickListener, LanguageContract.View2 {

    private Context context;
    private LanguageContract.Presenter presenter;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * Selected language id, -1 until a row is tapped; the presenter copies it into
     * AppState.eventId and the saved preferences.
     */
    private int selectedId = -1;
    /**
     * Set by the presenter from the storage permission check; when false, applyLanguage shows the
     * rationale instead of loading the language file.
     */
    private boolean refreshRequired = false;
    private CDLanguage selectedLanguage;

    private List<CDLanguage> languages;
    private LanguageListAdapter adapter;

    /**
     * Chooses how the back button leaves: the activity's back when true, a fragment back-stack pop
     * when false.
     */
    private boolean fromLanding = false;
    private ThemeColors colors;

    private PermissionDialog permissionDialog;

    @BindView(R.id.root)
    LinearLayout llRoot;
    @BindView(R.id.rlToolbar)
    RelativeLayout rlToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.tvToolbarTitle)
    MpTextView tvToolbarTitle;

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
        final View view = inflater.inflate(R.layout.fragment_language_list, container, false);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ButterKnife.bind(this, view);

        colors = ServiceLocator.getThemeColors();
        llRoot.setBackgroundColor(colors.getBg());
        rlToolbar.setBackgroundColor(colors.getHeaderBg());
        imgBack.setColorFilter(colors.getHeaderFg(), PorterDuff.Mode.SRC_ATOP);
        tvToolbarTitle.setTextColor(colors.getHeaderFg());

        // Created here, after binding, because start immediately calls initViews, which uses the
        // bound RecyclerView and the context kept in onAttach.
        presenter = new LanguagePresenter(context, this);
        presenter.start();

        return view;
    }

    @Override
    public void showLoading() {
        // Shows the dialog only while the fragment is attached and only if it is not already up,
        // so repeated calls do not stack it.
        if (isAdded()) {
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showToast(messageId);
    }

    @Override
    public void initViews() {
        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.translate(getString(R.string.loading)));
        permissionDialog = new PermissionDialog(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts from an empty list so the adapter has zero rows until showLanguages and
        // refreshList supply the loaded ones.
        languages = new ArrayList<>();
        adapter = new LanguageListAdapter(context, getLanguages(), this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refreshList() {
        if (adapter != null) {
            // Hands the adapter the list most recently stored by showLanguages; before initViews
            // there is no adapter and this does nothing.
            adapter.setLanguages(getLanguages());
        }
    }

    @Override
    public void showPermissionRationale() {
        permissionDialog.setMessage(R.string.permission_storage_rationale);
        // Allow starts the system permission request; deny only repeats the rationale as a toast
        // and leaves the language unapplied.
        permissionDialog.setPrimaryButton(R.string.allow, v ->  {
                requestStoragePermission();
                permissionDialog.dismiss();
        });
        permissionDialog.setSecondaryButton(R.string.deny, v -> {
                AppUtils.showToast(R.string.permission_storage_rationale);
                permissionDialog.dismiss();
        });
        permissionDialog.show();
    }

    public void requestStoragePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // Both read and write must be granted; then the refresh flag is set, so
                        // the presenter's second applyLanguage loads the language file instead of
                        // showing the rationale again.
                        if (report.areAllPermissionsGranted()) {
                            if (presenter != null) {
                                setRefreshRequired(true);
                                presenter.applyLanguage(getActivity());
                            }
                        } else {
                            AppUtils.showToast(R.string.permission_storage_rationale);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system prompt without showing any extra
                        // rationale here.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @OnClick
    public void onBackPressed() {
        if (fromLanding) {
            Objects.requireNonNull(getActivity()).onBackPressed();
        } else
            Objects.requireNonNull(getActivity()).getSupportFragmentManager().popBackStack();
    }

    @Override
    public int getSelectedId(){
        return selectedId;
    }

    public CDLanguage getSelectedLanguage() {
        return selectedLanguage;
    }

    public List<CDLanguage> getLanguages(){
        return languages;
    }

    public boolean isRefreshRequired() {
        return refreshRequired;
    }

    public void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public void setSelectedLanguage(CDLanguage language) {
        this.selectedLanguage = language;
    }

    @Override
    public void showLanguages(List<CDLanguage> languages) {
        // Stores only the reference; the presenter follows with refreshList to push it to the
        // adapter.
        this.languages = languages;
    }

    @Override
    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    @Override
    public void onItemClick(CDLanguage language, int position) {
        // The selection is stored before applyLanguage, which reads it back through getSelectedId
        // and getSelectedLanguage.
        setSelectedId(language.getId().intValue());
        setSelectedLanguage(language);
        if (presenter != null) {
            presenter.applyLanguage(getActivity());
        }
    }
}
