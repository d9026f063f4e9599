/*
 * A dialog for picking interests within one group. It can narrow the list by search and returns
 * the picks through a callback. The constructor builds a presenter and calls showNetworkError at
 * once, which runs setupViews, setupSearch and setupRecyclerView on this dialog before it is
 * shown. Each tap toggles the record and its id in the caller's own lists, which the adapter also
 * reads to draw the marks. Apply passes those lists, the group id and the model to the callback
 * and dismisses.
 */
package com.wellatia.main.v7_mvp.attendee.interest_filter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.model.ItemListing;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.Objects;

public class InterestGroupFilterDialog extends Dialog implements InterestAdapter.OnItemClickListener, InterestFilterContract.View2 {

    /*====================================
    | V A R I A B L E S
    ===================================*/
    // V
    @BindView(R.id.llRoot) LinearLayout llRoot;
    @BindView(R.id.llBtmOptions) LinearLayout llBtmOptions;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.imgClear) ImageView imgClear;
    @BindView(R.id.imgSearch) ImageView imgSearch;
    @BindView(R.id.rlSearch) RelativeLayout rlSearch;
    @BindView(R.id.etSearch) CEditText etSearch;
    @BindView(R.id.rvInterest) RecyclerView rvInterest;
    @BindView(R.id.tvApply) MpTextView tvApply;
    @BindView(R.id.tvCancel) MpTextView tvCancel;

    // S
    private Context context;
    /**
     * The adapter is created in setupRecyclerView and is read by the search watcher and by apply.
     */
    private InterestAdapter adapter;
    private ItemListing interestModel;
    /**
     * These lists come from the caller and are changed in place, so toggles stay in them even
     * after cancel.
     */
    private List<RecordEleven> selectedInterests;
    private List<Integer> selectedIds;
    private InterestSelectionCallback listener;
    private int groupId;
    private ThemeColors theme;
    private InterestFilterContract.Presenter presenter;


    /*====================================
    | I N S T A N T I A T I O N
    ===================================*/
    public InterestGroupFilterDialog(Context context, int groupId, ItemListing interestModel, List<RecordEleven> selectedInterests, List<Integer> selectedIds, InterestSelectionCallback listener) {
        super(context);

        this.context = context;
        this.listener = listener;
        this.groupId = groupId;
        this.interestModel = interestModel;
        this.selectedInterests = selectedInterests;
        this.selectedIds = selectedIds;
        this.presenter = new InterestFilterPresenterImpl(context, this);
        // Setup runs inside the constructor, so the content view and adapter exist before show is
        // called.
        this.presenter.showNetworkError();
    }

    @Override
    public void setupViews() {
        theme = ServiceLocator.getThemeColors();
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window resizes for the soft keyboard, so the list shrinks rather than hiding under
        // it.
        Objects.requireNonNull(getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.dialog_interest_group_filter);
        // Binding must follow setContentView because the ids are looked up in the inflated
        // content.
        ButterKnife.bind(this); // handles the variable Id

        theme = ServiceLocator.getThemeColors();

        theme.applyBgColor(tvTitle, rlSearch);
        theme.applyFgColor(llRoot, llBtmOptions, tvCancel, tvApply);
        theme.applyNeutral500(tvTitle);
        theme.applyNeutral500(etSearch);
        theme.applyInfoColor(tvCancel, tvApply);
        etSearch.setHintTextColor(theme.getNeutral200());

        imgSearch.setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
        imgClear.setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void setupRecyclerView() {
        // The adapter gets the same selectedInterests object, so toggles made in onItemClick show
        // on the next redraw.
        adapter = new InterestAdapter(context, interestModel.getItems(), selectedInterests, this);
        rvInterest.setLayoutManager(new LinearLayoutManager(context));
        rvInterest.setAdapter(adapter);
    }

    @Override
    public void onItemClick(RecordEleven interest, int clickedPosition) {
        // The id list and the record list are toggled separately. A value that is present is
        // removed, and one that is absent is added.
        if (selectedIds.contains(interest.getInteger1()))
            selectedIds.remove(interest.getInteger1());
        else
            selectedIds.add(interest.getInteger1());

        if (selectedInterests.contains(interest))
            selectedInterests.remove(interest);
        else
            selectedInterests.add(interest);

        // A full redraw is used because the tapped row's mark has changed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupSearch() {
        // The Handler is tied to the looper of the thread that runs setup, which is the thread
        // building the dialog.
        final Handler handler = new Handler();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The clear icon shows only while the box has text.
                imgClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Filtering runs asynchronously, so getItemCount still gives the old size right
                // after this call.
                adapter.getFilter().filter(s.toString());

                // The 300 ms delay gives publishResults time to swap lists before the count is
                // read. If a query matches nothing, the count is 0 and Apply turns neutral;
                // otherwise it turns blue. Each keystroke posts its own runnable.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvApply.setTextColor((adapter.getItemCount() > 0) ? ContextCompat.getColor(context, R.color.material_blue) : theme.getNeutral50());
                    }
                }, 300);
            }});
    }


    /*====================================
    | A C T I O N
    ===================================*/
    @OnClick(R.id.imgClear)
    public void onClearKeywordClicked() {
        // Setting empty text triggers afterTextChanged, which hides the clear icon and filters
        // with an empty query, so the full list is restored.
        etSearch.setText("");
    }

    @OnClick(R.id.tvApply)
    public void onApplyClicked() {
        // With no rows showing, Apply does nothing and the dialog stays open. The third argument
        // passed is the number of selected records.
        if (adapter.getItemCount() > 0) {
            if (listener != null)
                listener.onInterestsSelected(this.groupId, this.interestModel, this.selectedInterests.size(), this.selectedInterests, this.selectedIds);
            dismiss();
        }
    }

    @OnClick(R.id.tvCancel)
    public void onCancelClicked() {
        // Cancel only dismisses. Toggles already written into the caller's lists are not undone.
        dismiss();
    }
}
