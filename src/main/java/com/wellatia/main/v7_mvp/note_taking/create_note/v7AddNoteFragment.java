/*
 * Shows a single-note editor that either creates a new note or edits an existing one, chosen by
 * the mode value, where 0 means add. onCreateView binds the views, applies theme colors, puts a
 * Save action in the navigation bar and asks CreateNotePresenter to load the note. It then fills
 * in the text, timestamp and linked document from the presenter's annotation and content records.
 * Save runs validateAndSave, which calls the presenter's create or update, and the presenter
 * answers through the View2 methods such as showLoading, onSaved and getMessage. Tapping the
 * linked document opens it in MuPDFActivity from the cache directory; if it is not cached, the
 * code first checks storage permission, downloads it and then tries the open again.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.crashlytics.android.Crashlytics;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.multipart.DownloadManager2;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DeleteNoteDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.dialog.UnsavedChangesDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.List;

public class v7AddNoteFragment extends TitledFragment implements SmNavigationActivity.RightActionListener,
    CreateNoteContract.View2 {
    @BindView(R.id.llContent) LinearLayout llContent;
    @BindView(R.id.tvFileName) MpTextView tvFileName;
    @BindView(R.id.tvPageNum) MpTextView tvPageNum;
    @BindView(R.id.svParentContent) NestedScrollView svParentContent;
    @BindView(R.id.etContent) CEditText etContent;
    @BindView(R.id.tvTimeStamp) MpTextView tvTimeStamp;
    @BindView(R.id.imgDelete) ImageView imgDelete;
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.root) LinearLayout root;

    /**
     * Host context captured in onAttach and used for dialogs, the presenter and the navigation
     * casts, so those steps work only while the fragment is attached.
     */
    private Context context;
    /**
     * Id of the running document download started by loadPdf, kept so the download can be
     * cancelled when the loading dialog is dismissed.
     */
    private long loadTaskId;
    private DeleteNoteDialog deleteDialog;
    private UnsavedChangesDialog discardDialog;
    private CustomTextLoadingDialog loadingDialog;

    private ThemeColors theme;
    private View rootView;
    /**
     * 0 selects add mode; any other value selects edit mode and is also returned by
     * getAnnotationId.
     */
    private int mode = 0;
    private CreateNoteContract.Presenter presenter;
    private final String addTitle = "Add Note";
    private final String editTitle = "Edit Note";
    private static final String ARG_MODE = "mode";

    public v7AddNoteFragment() {}

    /**
     * Stores the mode in a fresh arguments Bundle through setMode, so onCreate can read it back
     * when the framework recreates the fragment.
     */
    public static v7AddNoteFragment newInstance(int question) {
        Bundle args = new Bundle();
        v7AddNoteFragment fragment = new v7AddNoteFragment();
        fragment.setArguments(args);
        fragment.setMode(question);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores mode from the arguments written by setMode; without the key, the default 0
        // (add) stays.
        if (getArguments() != null && getArguments().containsKey(ARG_MODE)) {
            mode = getArguments().getInt(ARG_MODE);
        }
        AppUtils.logScreenView(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_add_note, container, false);
        // Binding must come before applyTheme and the setup below, which all use the bound views.
        ButterKnife.bind(this, rootView);

        theme = ServiceLocator.getThemeColors();

        loadingDialog = new CustomTextLoadingDialog(getActivity(), AppUtils.localize(getString(R.string.loading)));
        loadingDialog.setCancelable(false);

        applyTheme();

        // Replaces the navigation bar's right icon with a localized Save text whose click reaches
        // onRightAction.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightIcon();
            ((SmNavigationActivity) getActivity()).showRightText();
            ((SmNavigationActivity) getActivity()).setRightTextAction(this, AppUtils.localize("Save"));
        }

        presenter = new CreateNotePresenter(context, this);
        // loadNote must run before getAnnotation and getContent, which read what it loaded; a null
        // annotation means a new note.
        presenter.loadNote();

        WordcloudRecord annotation = presenter.getAnnotation();

        if (annotation != null) {

            tvTimeStamp.setText(""+ AppUtils.formatTimestamp(annotation.getTimestamp().intValue()).toLowerCase());
            // Setup content area
            etContent.setText(annotation.getTitle());
            // Places the cursor after the existing text.
            etContent.setSelection(etContent.length());
            imgDelete.setVisibility(View.VISIBLE);
            ProfileRecord3 content = presenter.getContent();
            if (content != null) {
                llContent.setVisibility(View.VISIBLE);

                String filename = content.getTitle();
                // An empty title falls back to the file name taken from the translated file path.
                if (filename.equalsIgnoreCase("")) {
                    filename = FileUtils.getFileName(FileUtils.getTranslatedFilePath(content));
                }
                tvFileName.setText(filename);
                // Page indexes are zero-based, so index 0 is shown as page 1.
                tvPageNum.setText(context.getString(R.string.page)+" "+ String.valueOf(
                    annotation.getPageIndex().intValue() + 1));
            } else {
                llContent.setVisibility(View.GONE);
            }
        } else {
            tvTimeStamp.setText(getString(R.string.create_note));
            tvTimeStamp.setBold(true);
            etContent.requestFocus();
            // Posting runs showKeyboard on a later pass of the UI thread, after the focus request
            // has been handled.
            etContent.post(new Runnable() {
                @Override
                public void run() {
                    AppUtils.showKeyboard(context, etContent);
                }
            });
        }

        return rootView;
    }

    @Override
    public void showLoading() {
        // Skips showing when the fragment is no longer added, or when the dialog is already
        // visible.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideKeyboard() {
        AppUtils.hideKeyboard(context, getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels whichever dialogs were created, so they do not outlive the fragment.
        if (deleteDialog != null) deleteDialog.cancel();
        if (discardDialog != null) discardDialog.cancel();
    }

    @Override
    public void showMessage(int resId) {
        AppUtils.showToast(resId);
    }

    @Override
    public String getTitle() {
        return AppUtils.localize(mode == 0 ? addTitle : editTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toolbar title each time the screen resumes.
        AppUtils.setToolbarTitle(getActivity(), getTitle());
    }

    @OnClick(R.id.imgDelete)
    public void showDeleteNote() {
        deleteDialog = new DeleteNoteDialog(context);
        deleteDialog.setOnCancelClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setOnDeleteClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In add mode there is no stored note to delete, so confirming just closes the
                // editor through onSaved; in edit mode the presenter deletes the note.
                if (mode == 0) {
                    deleteDialog.dismiss();
                    onSaved();
                } else {
                    if (presenter != null) presenter.deleteNote();
                    deleteDialog.dismiss();
                }
            }
        });
        if (deleteDialog != null) deleteDialog.show();
    }

    /**
     * Rejects text that is empty after trimming, so a note of only spaces gets the empty-note
     * toast and nothing is saved. Otherwise it hides the keyboard and removes the Save text, then
     * the presenter creates (mode 0) or updates the note, reading the trimmed text from
     * getMessage.
     */
    private void validateAndSave() {
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            AppUtils.showToastMessage(AppUtils.localize(getString(R.string.msg_note_is_empty)));
        } else {
            hideKeyboard();
            restoreNavigation();
            if (presenter == null) {
                return;
            }
            if (mode == 0) {
                presenter.createNote();
            } else {
                presenter.updateNote();
            }
        }
    }

    @OnClick(R.id.etContent)
    public void showContentClicked() {
        etContent.requestFocus();
        etContent.post(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(context, etContent);
            }
        });
    }

    /**
     * Opens the linked document at the note's page. The cached copy is found by the last path
     * segment: a path docs/manual.pdf looks for manual.pdf in AppState.cachePath. When that file
     * is missing, it shows loading and goes through the permission check and download;
     * onLoadComplete then calls this method again, and this time it finds the file.
     */
    @OnClick(R.id.llContent)
    void onContentClick() {

        ProfileRecord3 content = presenter.getContent();
        WordcloudRecord annotation = presenter.getAnnotation();
        Intent intent = new Intent(context, MuPDFActivity.class);
        String pdfPath = FileUtils.getTranslatedFilePath(content);
        String fileName = pdfPath.substring(pdfPath.lastIndexOf("/") + 1);
        File file = new File(AppState.cachePath, fileName);

        if (file.exists()) {
            Uri uri = Uri.parse(file.getAbsolutePath());
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            // The viewer gets a 1-based page number; canAnnotate is true only when the stored flag
            // equals 1.
            intent.putExtra("pageNumber", annotation.getPageIndex().intValue() + 1);
            intent.putExtra("contentId", content.getId());
            intent.putExtra("canAnnotate", content.getCanAnnotate().intValue() == 1);

            // NEW_TASK is required because the activity is started from the application context,
            // not from an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppState.appContext.startActivity(intent);
        } else {
            showLoading();
            ensureStoragePermission(context, pdfPath);
        }
    }

    /**
     * When both storage permissions are already granted, it goes straight to the Dexter request,
     * which reports them granted and loads the PDF; otherwise it shows the rationale dialog first.
     */
    private void ensureStoragePermission(Context storageContext, final String path) {

        if (ContextCompat.checkSelfPermission(AppState.appContext,
            Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(AppState.appContext,
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            requestStoragePermission(storageContext, path);
        } else {
            showPermissionRationale(storageContext, path);
        }
    }

    /**
     * Allow continues to the system permission request. Deny closes the dialog, dismisses the
     * loading dialog opened by onContentClick and shows why storage access is needed.
     */
    private void showPermissionRationale(Context storageContext, final String path) {
        final PermissionDialog dialog = new PermissionDialog(storageContext);
        dialog.setPrimaryButton(R.string.allow, new View.OnClickListener() {
            @Override public void onClick(View v) {
                requestStoragePermission(storageContext, path);
                dialog.dismiss();
            }
        });
        dialog.setSecondaryButton(R.string.deny, new View.OnClickListener() {
            @Override public void onClick(View v) {
                dialog.dismiss();
                hideLoading();
                AppUtils.showToast(R.string.permission_storage_rationale);
            }
        });
        dialog.show();
    }

    /**
     * storageContext must be an Activity, because Dexter is started with a cast to one. The
     * download starts only when both permissions are granted; any denial hides loading and shows
     * the rationale toast.
     */
    private void requestStoragePermission(final Context storageContext, final String path) {

        Dexter.withActivity((Activity) storageContext)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).withListener(new MultiplePermissionsListener() {

            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                if (report.areAllPermissionsGranted()) {
                    v7AddNoteFragment.this.loadPdf(path);
                } else {
                    hideLoading();
                    AppUtils.showToast(R.string.permission_storage_rationale);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                           PermissionToken token) {
                // Goes straight on to the system prompt without an extra explanation screen.
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Downloads the document for the given path key through DownloadManager2 and keeps the task
     * id. Download errors are shown only if the fragment is still added. Exceptions thrown while
     * setting up the download are printed, and are sent to Crashlytics when crash reporting is
     * enabled.
     */
    public void loadPdf(String key) {
        try {
            loadTaskId = DownloadManager2.getInstance()
                .download(key)
                .onProgress((uri, totalSize) -> onLoadProgress(uri, totalSize))
                .onComplete(() -> onLoadComplete())
                .onError(e -> {
                    e.printStackTrace();
                    if (!isAdded()) return;
                    hideLoading();
                    showError();
                })
                .start();

            // Dismissing the loading dialog, including through hideLoading, cancels the download
            // through onLoadCancelled.
            loadingDialog.setOnDismissListener(dialog -> onLoadCancelled(dialog));
        } catch (Exception e) {
            e.printStackTrace();

            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

    private static void onLoadProgress(Uri uri, long totalSize) {
        if (uri == null) return;
    }

    private void onLoadComplete() {
        // Stops when the host activity is closing, so no viewer is started for a screen that is
        // going away.
        if (getActivity().isDestroyed() || getActivity().isFinishing()) return;

        // Re-enters onContentClick, which now finds the downloaded file in the cache and starts
        // the viewer.
        onContentClick();
        hideLoading();
    }

    private void onLoadCancelled(DialogInterface dialog) {
        DownloadManager2.cancel(loadTaskId);
    }

    /**
     * Decides whether leaving needs confirmation. An existing note asks only when the text differs
     * from its stored title, and a new note asks when any text was typed, even only spaces. With
     * no changes, it closes the screen and removes the Save text.
     */
    public void handleBackNavigation() {
        WordcloudRecord annotation = presenter.getAnnotation();
        if (annotation != null) {
            if (annotation.getTitle() != null) {
                if (!etContent.getText().toString().equals(annotation.getTitle())) {
                    showDiscardDialog();
                } else {
                    onSaved();
                    restoreNavigation();
                }
            }
        } else {
            if (etContent.getText().toString().length() > 0) {
                showDiscardDialog();
            } else {
                onSaved();
                restoreNavigation();
            }
        }

    }

    /**
     * Hides the Save text added in onCreateView, so it does not stay on the next screen.
     */
    private void restoreNavigation() {
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightText();
        }
    }

    @Override
    public void onSaved() {
        // In tab mode, the context is cast to BottomNavigationActivity and its left action closes
        // the screen; otherwise the fragment is popped from the SmNavigationActivity back stack.
        if (AppUtils.isTabMode()) {
            ((BottomNavigationActivity) context).onLeftActionClicked();
        } else {
            if (context instanceof SmNavigationActivity) {
                ((SmNavigationActivity) context).getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public String getMessage() {
        // Text the presenter saves, with surrounding whitespace trimmed.
        return etContent.getText().toString().trim();
    }

    public void showDiscardDialog() {
        discardDialog = new UnsavedChangesDialog(context);
        discardDialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardDialog.dismiss();
            }
        });
        // Confirming discards the edits by closing the screen and removing the Save text.
        discardDialog.setYesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discardDialog.dismiss();
                onSaved();
                restoreNavigation();
            }
        });
        discardDialog.show();
    }

    @Override
    public void showError() {
        AppUtils.showErrorMessage();
    }

    public void applyTheme() {

        theme.applyBgColor(llRoot);
        theme.applyFgColor(root, svParentContent, etContent);
        theme.applyErrorColor(imgDelete);

        theme.applyInfoColor(tvPageNum);
        theme.applyNeutral300(tvFileName);

        etContent.setTextColor(theme.getNeutral500());
        tvTimeStamp.setTextColor((mode == 0) ? theme.getNeutral500() : theme.getNeutral300());
        theme.setDrawableTint(tvFileName, theme.getNeutral500());
        theme.setDrawableTint(tvPageNum, theme.getNeutral500());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Closes the keyboard and any loading dialog when the fragment leaves its host.
        hideKeyboard();
        hideLoading();
    }

    @Override
    public void onRightAction() {
        validateAndSave();
    }

    @Override
    public int getAnnotationId() {
        // Reports mode as the annotation id, so in edit mode the value passed to newInstance also
        // serves as that id.
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Arguments exist only after setArguments has run; newInstance sets them first, so the
        // mode is saved.
        if (getArguments() != null) getArguments().putInt(ARG_MODE, mode);
    }
}
