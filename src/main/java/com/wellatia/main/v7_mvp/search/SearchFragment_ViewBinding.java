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
    private SearchFragment target;

    private View rlSearchView;
    private View labelLoginView;
    private View labelExistingUserView;
    private View tvVersionView;
    private View btnSwitchView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.root = Utils.b(source, R.id.root, "field 'root'", ConstraintLayout.class);
        View rlSearchView = Utils.findRequiredView(source, R.id.rlSearch, "field 'rlSearch' and method 'onSearch'");
        target.rlSearch = Utils.c(rlSearchView, R.id.rlSearch, "field 'rlSearch'", RelativeLayout.class);
        this.rlSearchView = rlSearchView;
        rlSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSearch();
            }
        });
        View labelLoginView = Utils.findRequiredView(source, R.id.labelLogin, "field 'labelLogin' and method 'onLogin'");
        target.labelLogin = Utils.c(labelLoginView, R.id.labelLogin, "field 'labelLogin'", MpTextView.class);
        this.labelLoginView = labelLoginView;
        labelLoginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLogin();
            }
        });
        View labelExistingUserView = Utils.findRequiredView(source, R.id.labelExistingUser, "field 'labelExistingUser' and method 'onLogin'");
        target.labelExistingUser = Utils.c(labelExistingUserView, R.id.labelExistingUser, "field 'labelExistingUser'", MpTextView.class);
        this.labelExistingUserView = labelExistingUserView;
        labelExistingUserView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLogin();
            }
        });
        View tvVersionView = Utils.findRequiredView(source, R.id.tvVersion, "field 'tvVersion' and method 'onVersionClicked'");
        target.tvVersion = Utils.c(tvVersionView, R.id.tvVersion, "field 'tvVersion'", MpTextView.class);
        this.tvVersionView = tvVersionView;
        tvVersionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onVersionClicked();
            }
        });
        target.tvSearch = Utils.b(source, R.id.tvSearch, "field 'tvSearch'", MpTextView.class);
        target.imgMainLogo = Utils.b(source, R.id.imgMainLogo, "field 'imgMainLogo'", ImageView.class);
        target.imgSearch = Utils.b(source, R.id.imgSearch, "field 'imgSearch'", ImageView.class);
        View btnSwitchView = Utils.findRequiredView(source, R.id.btnSwitch, "field 'btnSwitch' and method 'onSwitcherClicked'");
        target.btnSwitch = Utils.c(btnSwitchView, R.id.btnSwitch, "field 'btnSwitch'", Button.class);
        this.btnSwitchView = btnSwitchView;
        btnSwitchView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View source) {
                return target.onSwitcherClicked();
            }
        });
    }
}
