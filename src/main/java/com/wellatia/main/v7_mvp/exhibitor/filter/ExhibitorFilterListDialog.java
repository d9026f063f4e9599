/*
 * Shows a themed dialog listing exhibitor categories to pick from, and reports the chosen ids to
 * the listener when Apply is tapped. The constructor copies the incoming ids, builds and binds the
 * views, then attaches the adapter, which toggles ids in that copy and calls onSelectionChanged
 * after each tap. Cancel only dismisses, so the caller's list is left as it was.
 */
package com.wellatia.main.v7_mvp.exhibitor.filter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDExhibitorCategory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.exhibitor.list.ExhibitorListFragment;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ExhibitorFilterListDialog extends Dialog implements  ExhibitorFilterListAdapter.OnSelectionChangedListener {

    @BindView(R.id.clDialog) LinearLayout clDialog;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.rvExhibitorCategory) RecyclerView rvExhibitorCategory;
    @BindView(R.id.llBtmOptions) LinearLayout llBtmOptions;
    @BindView(R.id.tvCancel) MpTextView tvCancel;
    @BindView(R.id.tvApply) MpTextView tvApply;

    private Context context;
    private OnApplyListener listener;

    private List<CDExhibitorCategory> categories;
    private List<Long> selectedIds;
    /**
     * Stays this empty list until the first toggle; after that it refers to the same list as
     * selectedIds, because the adapter passes that list back.
     */
    private List<Long> pendingSelection = new ArrayList<>();

    public ExhibitorFilterListDialog(@NonNull Context context, List<CDExhibitorCategory> categories, List<Long> selectedIds, ExhibitorListFragment listener) {
        super(context, R.style.CustomDialogTheme);
        this.context = context;
        this.listener = listener;
        this.categories = categories;
        // Copied so that toggles in the adapter do not change the caller's list before Apply.
        this.selectedIds = new ArrayList<>(selectedIds);
        // setupView must run before setupRecycler, since rvExhibitorCategory is only bound inside
        // setupView.
        setupView();
        setupRecycler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    public void setupView(){
        // A transparent window background leaves only the layout's own background drawn;
        // requireNonNull throws at once if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.exhibitor_filter_dialog);
        // Binds the fields and the Apply and Cancel clicks against the content view just set, so
        // it must follow setContentView.
        ButterKnife.bind(this);
        styleViews();
    }

    private void styleViews(){
        ThemeColors t = ServiceLocator.getThemeColors();

        t.applyBgColor(tvTitle);
        t.applyNeutral500(tvTitle);

        t.applyFgColor(clDialog, llBtmOptions, tvApply, tvCancel);

        t.applyInfoColor(tvApply, tvCancel);
    }

    public void setupRecycler(){
        // Gives the adapter the copied id list and this dialog as its selection listener.
        ExhibitorFilterListAdapter adapter = new ExhibitorFilterListAdapter(categories, selectedIds, this);

        rvExhibitorCategory.setLayoutManager(new LinearLayoutManager(context));
        rvExhibitorCategory.addItemDecoration(new DividerDecoration(context, false));
        rvExhibitorCategory.setAdapter(adapter);
    }

    @OnClick(R.id.tvApply)
    public void onApplyClicked(){
        // Reports only when a listener exists and the pending list holds at least one id; without
        // any toggle it is still the initial empty list and nothing is reported. The dialog is
        // dismissed either way.
        if(listener != null && pendingSelection.size() > 0) {
            listener.onApply(pendingSelection);
        }
        this.dismiss();
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClicked(){
        this.dismiss();
    }

    /**
     * Implemented by the listener passed to the constructor; receives the selected category ids.
     */
    public interface OnApplyListener {
        void onApply(List<Long> selectedIds);
    }

    @Override
    public void onSelectionChanged(List<Long> pendingSelection) {
        // Stores the reference, not a copy, so later toggles show up here without another call.
        this.pendingSelection = pendingSelection;
    }
}
