/*
 * Builds a vertical list of tappable option rows from a list of items and tracks the chosen ones
 * as integer tags, where a tag is at once the item's index, the row's child position and the row's
 * view id. Subclasses supply the row layout, the label and the selected and unselected looks.
 * populate must run before results are set or read. Taps go through toggleOption, which enforces
 * maxSize, and getChosenOptions maps the chosen tags back to labels.
 */
package com.wellatia.main.shared.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.wellatia.main.state.AppState;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoiceGroupView<T> extends LinearLayout {
    /**
     * Indices of chosen items in the order they were chosen.
     */
    private List<Integer> chosenTags = new ArrayList<>();
    private List<T> items = new ArrayList<>();
    private ThemeColors theme;
    /**
     * Reset to the item count whenever rows are built, so setMaxSize only takes effect if called
     * after populate.
     */
    private int maxSize;
    private int itemCount;

    public ChoiceGroupView(Context context, List<T> optionItems) {
        super(context);
        this.items = optionItems;
    }

    protected void populate() {
        populateWithPreselected(-1);
    }

    /**
     * A preselected value of -1 selects no row by index. For example, with three items and
     * preselected 1, only the second row starts chosen unless isPreselected is overridden to mark
     * others.
     */
    protected void populateWithPreselected(int preselected) {
        itemCount = items.size();
        maxSize = itemCount;

        theme = ServiceLocator.getThemeColors();
        LinearLayout.LayoutParams params
                = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        setOrientation(VERTICAL);


        int tag = 0;
        for (T item : items) {
            View optionView = createOptionView(getLabel(item), tag);

            if (isPreselected(item) || (preselected != -1 && preselected == tag)) {
                chosenTags.add(tag);
                markSelected(optionView);
            }
            addView(optionView);
            tag++;
        }
    }

    /**
     * Replaces the whole selection: rows whose index is in results are marked selected and all
     * others unselected, so there must already be one child per item.
     */
    public void setResults(List<Integer> results) {
        chosenTags = new ArrayList<>();
        int tag = 0;
        for (T item : items) {
            View view = getChildAt(tag);
            if (results.contains(tag)) {
                chosenTags.add(tag);
                markSelected(view);
            } else {
                markUnselected(view);
            }
            tag++;
        }
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    protected abstract int getButtonLayout();

    protected abstract View markSelected(View view);

    protected abstract View markUnselected(View view);

    protected abstract int getTextView();

    /**
     * Defaults to isSelectable, which returns false here, so without an override no row starts
     * selected.
     */
    protected boolean isPreselected(T item) {
        return isSelectable(item);
    }

    protected boolean isSelectable(T item) {
        return false;
    }

    protected abstract String getLabel(T item);

    /**
     * Labels come back in selection order, not list order; an entry that throws
     * NullPointerException during lookup is printed and left out.
     */
    public List<String> getChosenOptions() {
        List<String> options = new ArrayList<>();
        for (Integer i : chosenTags) {
            try {
                options.add(getLabel(getItem(i)));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    public View getView() {
        return this;
    }

    /**
     * Attaches the listener to each option row rather than the group, replacing the toggle handler
     * from createOptionView, so the new listener must call toggleOption itself for taps to change
     * the selection.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        for (int i = 0; i < this.getChildCount(); i++){
            this.getChildAt(i).setOnClickListener(onClickListener);
        }
    }

    private View createOptionView(String option, final int optionId) {
        LayoutInflater inflater = LayoutInflater.from(AppState.appContext);
        View button = inflater.inflate(getButtonLayout(), null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppUtils.dpToPx(5), 0 , AppUtils.dpToPx(5));
        button.setLayoutParams(params);
        MpTextView text = (MpTextView) button.findViewById(getTextView());
        // Shows the cached value stored under the label in upper case when there is one, otherwise
        // the raw label.
        text.setText(AppState.cachedValues.size() > 0 && AppState.cachedValues.containsKey(option.toUpperCase()) ? AppState.cachedValues.get(option.toUpperCase()) : option);
        text.setTextColor(theme.getTextColor());
        text.setTextSize(14);
        // The id equals the row index so toggleOption can map a tapped view back to its tag and to
        // its sibling position.
        button.setId(optionId);
        button.setTag("normal");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOption(view);
            }
        });
        button = markUnselected(button);
        return button;
    }

    protected void toggleOption(View b) {
        if (chosenTags.contains(b.getId())) {
            markUnselected(b);
            // indexOf is needed because an int argument would make remove act on a list position,
            // not on the id value.
            chosenTags.remove(chosenTags.indexOf(b.getId()));
        } else {
            if (chosenTags.size() < maxSize) {
                markSelected(b);
                chosenTags.add(b.getId());
            } else if (chosenTags.size() == maxSize && maxSize == 1) {
                int previous = chosenTags.remove(0);
                markUnselected(((LinearLayout) b.getParent()).getChildAt(previous));
                markSelected(b);
                chosenTags.add(b.getId());
            }
        }
        b.requestFocus();
    }

    protected List<Integer> getChosenTags() {
        return chosenTags;
    }

    protected T getItem(int position) {
        return items.get(position);
    }
}
