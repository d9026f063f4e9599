/*
 * Shows a dialog of attendee sort choices (name, company, title and, when enabled, ranking) and
 * reports the one tapped. The constructor builds an AttendeeSortPresenter and calls its
 * showNetworkError. That method calls back into setupView, setShowRanking, possibly hideRanking,
 * and then updateSortIcons, so the layout is inflated and bound before any view field is touched.
 * Sort types are plain ints: 0 name, 1 company, 2 title, 3 ranking. A tap on a choice goes through
 * sort, which tells the OnSortListener and dismisses the dialog.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

public class AttendeeSortListDialog extends Dialog implements AttendeeSortContract.View2 {

    private AttendeeSortContract.Presenter presenter;
    private OnSortListener listener;
    private Context context;
    /**
     * Current sort type, 0 to 3 as mapped in sort; a value of -1 from the caller is treated as
     * name (0) by updateSortIcons.
     */
    private int sortType;

    @BindView(R.id.ivSortRanking) ImageView ivSortRanking;
    @BindView(R.id.ivSortCompany) ImageView ivSortCompany;
    @BindView(R.id.ivSortTitle) ImageView ivSortTitle;
    @BindView(R.id.ivSortName) ImageView ivSortName;

    @BindView(R.id.tvSortBy) MpTextView tvSortBy;
    @BindView(R.id.tvSortRanking) MpTextView tvSortRanking;
    @BindView(R.id.tvSortCompany) MpTextView tvSortCompany;
    @BindView(R.id.tvSortTitle) MpTextView tvSortTitle;
    @BindView(R.id.tvSortName) MpTextView tvSortName;
    @BindView(R.id.llSortRanking) LinearLayout llSortRanking;
    @BindView(R.id.llSortName) LinearLayout llSortName;
    @BindView(R.id.llSortTitle) LinearLayout llSortTitle;
    @BindView(R.id.llSortCompany) LinearLayout llSortCompany;

    @BindView(R.id.llDialog) LinearLayout llDialog;

    private ThemeColors theme;
    /**
     * Whether the ranking choice is offered; the presenter sets it from the event option before
     * updateSortIcons runs.
     */
    private boolean showRanking = false;

    public AttendeeSortListDialog(Context context, int sortType, OnSortListener listener) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        this.sortType = sortType;
        this.listener = listener;
        // The presenter does its setup at once, so every bound view exists by the time the
        // constructor returns.
        presenter = new AttendeeSortPresenter(context, this);
        presenter.showNetworkError();
    }

    @Override
    public void setupView() {
        // Setup dialog and content view
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The content view must be set before ButterKnife.bind, which looks up each annotated view
        // in it and throws if one is missing.
        setContentView(R.layout.attendee_sort_dialog);
        ButterKnife.bind(this);
    }

    @Override
    public void updateSortIcons() {
        // Setup colors
        theme = ServiceLocator.getThemeColors();
        // Theme must be fetched first; the base colours applied here are then overridden below for
        // the selected row.
        applyThemeStyles();
        if (sortType == -1) {
            sortType = 0;
        }

        // Update sort icons and texts
        ivSortName.setVisibility(sortType == 0 ? View.VISIBLE : View.GONE);
        ivSortName.setColorFilter(sortType == 0 ? theme.getBrandBg() : 0);
        tvSortName.setTextColor(sortType == 0 ? theme.getBrandBg() : theme.getNeutral500());
        ivSortCompany.setVisibility(sortType == 1 ? View.VISIBLE : View.GONE);
        ivSortCompany.setColorFilter(sortType == 1 ? theme.getBrandBg() : 0);
        tvSortCompany.setTextColor(sortType == 1 ? theme.getBrandBg() : theme.getNeutral500());
        ivSortTitle.setVisibility(sortType == 2 ? View.VISIBLE : View.GONE);
        ivSortTitle.setColorFilter(sortType == 2 ? theme.getBrandBg() : 0);
        tvSortTitle.setTextColor(sortType == 2 ? theme.getBrandBg() : theme.getNeutral500());
        // When ranking is hidden its row is left untouched, so a sortType of 3 then highlights no
        // row.
        if (isShowRanking()) {
            ivSortRanking.setVisibility(sortType == 3 ? View.VISIBLE : View.GONE);
            ivSortRanking.setColorFilter(sortType == 3 ? theme.getBrandBg() : 0);
            tvSortRanking.setTextColor(sortType == 3 ? theme.getBrandBg() : theme.getNeutral500());
        }
    }

    private void applyThemeStyles() {
        theme.applyFgColor(llSortRanking, llSortName, llSortTitle, llSortCompany);
        theme.applyBgColor(llDialog);
        theme.applyNeutral500(tvSortBy, tvSortName, tvSortCompany, tvSortTitle, tvSortRanking);
    }

    @Override
    public void hideRanking() {
        llSortRanking.setVisibility(View.GONE);
    }

    @Override
    public boolean isShowRanking() {
        return showRanking;
    }

    @Override
    public void setShowRanking(boolean showRanking) {
        this.showRanking = showRanking;
    }

    @OnClick({ R.id.tvSortRanking, R.id.tvSortCompany, R.id.tvSortTitle, R.id.tvSortName })
    public void sort(View view) {
        switch (view.getId()) {
            case R.id.tvSortRanking:
                sortType = 3;
                break;
            case R.id.tvSortCompany:
                sortType = 1;
                break;
            case R.id.tvSortTitle:
                sortType = 2;
                break;
            case R.id.tvSortName:
                sortType = 0;
                break;
        }
        // If the id matched no case the previous type is reported; the listener must not be null,
        // or this throws before dismiss runs.
        listener.onSortSelected(sortType);
        dismiss();
    }
}
