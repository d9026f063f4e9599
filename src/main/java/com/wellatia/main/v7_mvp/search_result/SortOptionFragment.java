/*
 * Shows a choice between sorting by date and by name. It reads the current order from the
 * "isSortByDate" argument and colours the active option blue and the other grey. Choosing an
 * option calls the listener's onSortByDateChanged, with true for date and false for name, and then
 * pops the back stack; cancel only pops. The listener is a fragment passed in through
 * setListenerFragment and cast to SortListener in onCreate.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

public class SortOptionFragment extends Fragment {
    @BindView(R.id.tvDate)
    MpTextView tvDate;
    @BindView(R.id.tvName)
    MpTextView tvName;
    @BindView(R.id.tvCancel)
    MpTextView tvCancel;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;

    private Context context;
    private SortListener listener;
    private ThemeColors theme;
    private boolean sortByDate = true;

    /**
     * Must be set before onCreate runs. If it is null then, choices still close the sheet but
     * report nothing, and a fragment that does not implement SortListener fails the cast.
     */
    private Fragment listenerFragment;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logScreen(getClass().getSimpleName(), EventKind.TRANSACTION);

        if (listenerFragment != null) {
            listener = (SortListener) listenerFragment;
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing argument keeps date order, because both the field and the getBoolean
            // default are true.
            sortByDate = bundle.getBoolean("isSortByDate", true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sort_option, container, false);
        ButterKnife.bind(this, rootView);

        theme = ServiceLocator.getThemeColors();


        // context comes from onAttach, which runs before onCreateView, so it is set by this point.
        tvDate.setTextColor(sortByDate ? ContextCompat.getColor(context, R.color.material_blue) : ContextCompat.getColor(context, R.color.grey));
        tvName.setTextColor(!sortByDate ? ContextCompat.getColor(context, R.color.material_blue) : ContextCompat.getColor(context, R.color.grey));

        theme.applyInfoColor(tvCancel);
        theme.applyNeutral500(tvTitle);
        return rootView;
    }

    public void setListenerFragment(Fragment listenerFragment) {
        this.listenerFragment = listenerFragment;
    }

    public void close() {
        // Pops the most recent back-stack entry, which is this sheet when it was added as in
        // SearchResultFragment.onSort.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick
    public void onDateSelected() {
        // The listener runs before close, so the search results are re-sorted before the sheet
        // goes away.
        if (listener != null) {
            listener.onSortByDateChanged(true);
        }
        close();
    }

    @OnClick
    public void onNameSelected() {
        if (listener != null) {
            listener.onSortByDateChanged(false);
        }
        close();
    }

    @OnClick
    public void onCancelSelected() {
        close();
    }

    public interface SortListener {
        void onSortByDateChanged(boolean sortByDate);
    }
}
