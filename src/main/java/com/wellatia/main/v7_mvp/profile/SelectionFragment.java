/*
 * Full-screen list that lets a guest pick one or more choices for a form field. The caller sets
 * options, guestItem, type and listener on the instance before its view is created. onCreateView
 * seeds selectedChoices from the guest's stored answer, and the adapter shows one row per option.
 * Types "mcq" and "dropdown" finish on the first tap, while "checkbox" toggles rows and waits for
 * Save. Every exit pops the back stack, and only a confirmed exit reports the selection to the
 * listener.
 */
package com.wellatia.main.v7_mvp.profile;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class SelectionFragment extends Fragment {


    /**
     * Arguments are empty; the selection data arrives through the public fields instead.
     */
    public static SelectionFragment newInstance() {
        Bundle args = new Bundle();
        SelectionFragment f = new SelectionFragment();
        f.setArguments(args);
        return f;
    }

    private Context context;
    @BindView(R.id.tvSave)
    MpTextView tvTitle, tvCancel, tvSave;
    @BindView(R.id.clSelectionFragment)
    ConstraintLayout clHeaderWrapper, clSelectionFragment;
    @BindView(R.id.rvOptionList)
    RecyclerView rvOptionList;

    /**
     * Choices shown, one row each in list order.
     */
    public ArrayList<FieldChoice> options;

    /**
     * Rebuilt on every onCreateView; both the rows and dismissal read and change this list.
     */
    public ArrayList<FieldChoice> selectedChoices;
    public GuestItem guestItem;
    /**
     * Selection mode: "mcq", "dropdown" and "checkbox" each change behaviour; any other value
     * shows no Save button and ignores taps.
     */
    public String type;
    public OnSelectionListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_selection, group, false);
        ButterKnife.bind(this, root);

        // pre-select the choices already stored in the guest's answer
        selectedChoices = new ArrayList<>();
        // Only a list answer can preselect; any other answer, including null, leaves the selection
        // empty.
        if (guestItem.answer instanceof ArrayList)
            for (FieldChoice choice : options) {
                // A choice starts selected when its id is in that list: an answer of [2, 5] over
                // option ids 1, 2 and 5 selects the last two.
                if (((ArrayList<Object>) guestItem.answer).contains(choice.id)) {
                    selectedChoices.add(choice);
                }
            }

        ThemeColors themeColors = ServiceLocator.getThemeColors();
        themeColors.applyBgColor(clSelectionFragment);
        themeColors.applyHeaderStyle(clHeaderWrapper);
        themeColors.applyHeaderFg(tvTitle, tvCancel, tvSave);

        SelectionAdapter adapter = new SelectionAdapter();
        // Rows are stacked vertically with dividers between them.
        rvOptionList.setLayoutManager(new LinearLayoutManager(context));
        rvOptionList.setAdapter(adapter);
        rvOptionList.addItemDecoration(new DividerDecoration(context, false));

        // Save only matters for checkboxes, since single-choice taps dismiss at once.
        tvSave.setVisibility(type.equals("checkbox") ? View.VISIBLE : View.INVISIBLE);
        return root;
    }

    /**
     * Pops this fragment in every case; the listener hears the selection only when confirmed is
     * true and a listener is set.
     */
    public void dismissWithResult(boolean confirmed) {
        if (confirmed && listener != null)
            listener.onSelected(guestItem, selectedChoices);

        // The fragment must still be attached, since getActivity supplies the fragment manager.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @OnClick
    public void onCancelClicked() {
        // Cancel discards edits: the listener is not called.
        dismissWithResult(false);
    }

    @OnClick
    public void onSaveClicked() {
        dismissWithResult(true);
    }

    public interface OnSelectionListener {
        void onSelected(GuestItem item, ArrayList<FieldChoice> selectedChoices);
    }

    /**
     * Adapter over options that reads and updates the enclosing fragment's selectedChoices and
     * type directly.
     */
    public class SelectionAdapter extends RecyclerView.Adapter {

        /**
         * Set when the first holder is created, which always happens before any bind that uses it.
         */
        private ThemeColors styler;

        public class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.clSelectionRow)
            ConstraintLayout clSelectionRow;
            @BindView(R.id.tvTitle)
            MpTextView tvTitle;
            @BindView(R.id.imgTick)
            ImageView imgSelectCircle, imgTick;
            /**
             * Option last bound to this row; a recycled row replaces it.
             */
            private FieldChoice choice;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            @OnClick
            public void onClick() {
                // single-choice types close right away, checkboxes toggle
                if (SelectionFragment.this.type.equals("mcq") || SelectionFragment.this.type.equals("dropdown")) {
                    // The chosen option is added once, even if it was already preselected, and
                    // then the screen closes as confirmed.
                    if (!selectedChoices.contains(choice)) {
                        selectedChoices.add(choice);
                    }
                    dismissWithResult(true);
                } else if (SelectionFragment.this.type.equals("checkbox")) {
                    // Selection state is flipped and the tick is updated in place, without
                    // rebinding the row.
                    boolean newChosenState = !selectedChoices.contains(choice);
                    imgTick.setVisibility(newChosenState ? View.VISIBLE : View.INVISIBLE);

                    if (newChosenState) {
                        if (!selectedChoices.contains(choice))
                            selectedChoices.add(choice);
                    } else {
                        if (selectedChoices.contains(choice))
                            selectedChoices.remove(choice);
                    }
                }
            }

            /**
             * Rebinding reads selectedChoices, so a recycled row shows the current state of its
             * new option.
             */
            public void bindChoice(FieldChoice choice) {
                this.choice = choice;

                styler.applyFgColor(clSelectionRow);
                styler.applyNeutral500(tvTitle);
                styler.applyBrandColor(imgTick);

                tvTitle.setText(choice.title);
                // Single-choice rows hide both the circle and the tick; any other type shows the
                // tick state.
                if (SelectionFragment.this.type.equals("mcq") || SelectionFragment.this.type.equals("dropdown")) {
                    imgTick.setVisibility(View.INVISIBLE);
                    imgSelectCircle.setVisibility(View.INVISIBLE);
                } else {
                    imgTick.getBackground().setColorFilter(styler.getInfo(), PorterDuff.Mode.SRC_ATOP);
                    imgSelectCircle.getBackground().setColorFilter(styler.getBg(), PorterDuff.Mode.SRC_ATOP);

                    imgTick.setVisibility(selectedChoices.contains(choice) ? View.VISIBLE : View.INVISIBLE);
                }
            }
        }

        /**
         * Creates a row from segment_selectionrow and refreshes the shared styler for later binds.
         */
        public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_selectionrow, parent, false);
            styler = ServiceLocator.getThemeColors();

            return new ViewHolder(rootView);
        }

        public void bindHolder(ViewHolder holder, int position) {
            holder.bindChoice(options.get(position));
        }

        @Override
        public int getItemCount() {
            return options.size();
        }

        public void clearHolder(ViewHolder holder) {
            // Clears the title so a recycled row shows no stale text before its next bind.
            holder.tvTitle.setText("");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ViewHolder) holder, position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            clearHolder((ViewHolder) holder);
        }
    }
}
