/*
 * Connects SearchFragment's annotated fields and handlers to the views of its inflated layout. The
 * constructor finds each id under source, casts it to the field's type and stores it on the
 * fragment. For the five views that get listeners, it also keeps its own reference so those
 * listeners can be removed later. Taps go through DebouncingOnClickListener, while btnSwitch gets
 * a plain long-click listener that passes back the fragment's result. unbind reverses all of this
 * and may run only once per instance.
 */
package com.wellatia.main.v7_mvp.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and a null value marks the bindings as already cleared.
     */
    private SearchFragment target;

    /**
     * These views are kept so unbind can still detach their listeners after it has nulled the
     * fragment's fields.
     */
    private View rlSearchView;
    private View labelLoginView;
    private View labelExistingUserView;
    private View tvVersionView;
    private View btnSwitchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        // If the id is missing or the view has the wrong type, the required-view lookup throws
        // IllegalStateException with the quoted description. A layout without these ids therefore
        // fails at bind time, not later.
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
        View rlSearchView = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onSearch'");
        target.rlSearch = Utils.castView(rlSearchView, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        this.rlSearchView = rlSearchView;
        // The debouncing listener ignores a second click that arrives before the main thread runs
        // the re-enable posted after the first click. This keeps a quick double tap from running
        // onSearch twice in the same frame.
        rlSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSearch();
            }
        });
        View labelLoginView = Utils.findRequiredView(source, R.id.labelLogin, "field 'labelLogin' and method 'onLogin'");
        target.labelLogin = Utils.castView(labelLoginView, R.id.labelLogin, "field 'labelLogin'", MpTextView.class);
        this.labelLoginView = labelLoginView;
        labelLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLogin();
            }
        });
        // Uses the same onLogin handler as labelLogin, but each view gets its own listener
        // instance.
        View labelExistingUserView = Utils.findRequiredView(source, R.id.labelExistingUser, "field 'labelExistingUser' and method 'onLogin'");
        target.labelExistingUser = Utils.castView(labelExistingUserView, R.id.labelExistingUser, "field 'labelExistingUser'", MpTextView.class);
        this.labelExistingUserView = labelExistingUserView;
        labelExistingUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLogin();
            }
        });
        View tvVersionView = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onVersionClicked'");
        target.tvVersion = Utils.castView(tvVersionView, R.id.tvVersion, "field 'tvVersion'", MpTextView.class);
        this.tvVersionView = tvVersionView;
        tvVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onVersionClicked();
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", MpTextView.class);
        target.imgMainLogo = Utils.findRequiredViewAsType(source, R.id.imgMainLogo, "field 'imgMainLogo'", ImageView.class);
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        View btnSwitchView = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onSwitcherClicked'");
        target.btnSwitch = Utils.castView(btnSwitchView, R.id.btnSwitch, "field 'btnSwitch'", Button.class);
        this.btnSwitchView = btnSwitchView;
        // The long click is not debounced. The boolean from onSwitcherClicked decides whether
        // Android treats the press as consumed.
        btnSwitchView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View source) {
                return target.onSwitcherClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are nulled so it no longer holds views from a layout that is being
        // discarded.
        target.root = null;
        target.rlSearch = null;
        target.labelLogin = null;
        target.labelExistingUser = null;
        target.tvVersion = null;
        target.tvSearch = null;
        target.imgMainLogo = null;
        target.imgSearch = null;
        target.btnSwitch = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment as their
        // captured target.
        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        labelLoginView.setOnClickListener(null);
        labelLoginView = null;
        labelExistingUserView.setOnClickListener(null);
        labelExistingUserView = null;
        tvVersionView.setOnClickListener(null);
        tvVersionView = null;
        btnSwitchView.setOnLongClickListener(null);
        btnSwitchView = null;
    }
}
