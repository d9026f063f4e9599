package com.wellatia.main.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;

/**
 * The fragment's base class.
 * By extending this class, any fragments will have the following features:
 * - Loading dialog (showLoading / hideLoading)
 * - Network error dialog
 * - Host context
 * - Services
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach. getHostContext falls back to the host activity while this is still null.
     */
    private Context context;


    // Loading instance
    private CustomTextLoadingDialog loadingDialog;

    // Services
    private ThemeColors themeColors;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        themeColors = ServiceLocator.getThemeColors();
        // The dialog exists only after the view is created, so showLoading and hideLoading do
        // nothing before that. It uses the context captured in onAttach, which runs earlier.
        loadingDialog = new CustomTextLoadingDialog(context);
    }

    // Host activity context getter
    public Context getHostContext() {
        // If there's no context, try to get one
        if (context == null) {
            context = getActivity();
        }

        return context;
    }

    // Service getters
    public ThemeColors getThemeColors() {
        // Fetched lazily so callers get colors even before onViewCreated has run.
        if (themeColors == null) themeColors = ServiceLocator.getThemeColors();

        return themeColors;
    }

    // Network / loading dialogs handlers
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
    public void showNetworkError() {
        // Passes the field set in onAttach, not the getHostContext fallback.
        AppUtils.showNetworkError(context, getActivity());
    }

    // Shortcut to AppUtil
    public void showMessage(int resId) {
        AppUtils.showMessage(resId);
    }
}
