/*
 * Builds a dialog with a transparent window background that hosts the sort list. The constructor
 * first inflates the layout and binds its views. It then themes the header and the container and
 * attaches a vertical RecyclerView backed by a SortListAdapter. Row taps reach the given listener
 * directly, and setSelectedPosition forwards the highlight to the adapter.
 */
package com.wellatia.main.view.delegate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;
import java.util.Objects;

public class SortListDialog extends Dialog {
    private Context context;
    private List<CharSequence> items;
    private SortListener listener;
    private SortListAdapter adapter;

    @BindView(R.id.llDialog)
    LinearLayout llDialog;
    @BindView(R.id.lvDelegateList)
    RecyclerView lvDelegateList;
    @BindView(R.id.tvSortBy)
    MpTextView tvSortBy;

    SortListDialog(Context context, SortListener listener, List<CharSequence> items) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.items = items;
        // Order matters: setupList uses views that exist only after setupWindow inflates and binds
        // the layout, so swapping the two calls would dereference null fields.
        setupWindow();
        setupList();
    }

    public void setupWindow() {
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.delegate_sort_dialog);
        // Stretches the dialog across the full width and sizes its height to its content; this is
        // called after setContentView.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ButterKnife.bind(this);
    }

    public void setSelectedPosition(int position) {
        // The guard matters only for calls made before setupList runs; the constructor always
        // creates the adapter.
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
    }

    public void setupList() {
        ThemeColors theme = ServiceLocator.getThemeColors();
        theme.applyNeutral500(tvSortBy);
        theme.applyBgColor(llDialog);
        adapter = new SortListAdapter(context, items, listener);
        lvDelegateList.setBackgroundColor(theme.getFg());
        lvDelegateList.setLayoutManager(new LinearLayoutManager(context));
        lvDelegateList.addItemDecoration(new DividerDecoration(context, false));
        lvDelegateList.setAdapter(adapter);
    }
}
