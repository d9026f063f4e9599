/*
 * Shows a group of selectable interest options built from RecordEleven records and turns the
 * chosen ones into JSON rows for one intention type. The constructor stores the list, intention
 * and theme colors before calling the inherited populate(). The overridden hooks decide which
 * records may be chosen, what each label says, which button layout is used and how a checkbox
 * looks when selected or cleared. getResults maps the inherited chosen tags back into the same
 * list. A static dirty flag, shared by every instance, is raised on each mark call and read or
 * cleared through the static accessors.
 */
package com.wellatia.main.v7_mvp.business_matching;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.wellatia.main.state.AppState;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordEleven;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ChoiceGroupView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InterestSelectionAdapter extends ChoiceGroupView<RecordEleven> {

    private Context context;
    private ThemeColors styler;
    private List<RecordEleven> interests = new ArrayList<>();
    private int intentionType;
    /**
     * Static, so one flag covers all instances; both mark methods set it to true and only
     * setDirtyBit clears it.
     */
    private static boolean dirtyBit;

    public InterestSelectionAdapter(Context ctx, List<RecordEleven> interestList, int intention) {
        super(ctx, interestList);
        this.interests = interestList;
        this.intentionType = intention;
        this.context = ctx;

        this.styler = ServiceLocator.getThemeColors();

        // Called last so that any hook reached from it sees intentionType, context and styler
        // already set.
        populate();
    }

    public List<JSONObject> getResults() {
        List<JSONObject> result = new ArrayList<>();

        List<Integer> tags = getChosenTags();
        for (Integer index : tags) {
            // Each chosen tag is used as a position in interests, so the tags must line up with
            // the list passed to the constructor; no chosen tags gives an empty list.
            RecordEleven item = interests.get(index.intValue());

            JSONObject json = new JSONObject();
            try {
                json.put("userid", AppState.userId);
                json.put("interestid", item.getId());
                json.put("interestname", item.getText1());
                json.put("intentiontype", intentionType);

                result.add(json);

            } catch (JSONException e) {
                // A failed put skips that interest only; the rest are still returned.
                e.printStackTrace();
            }
        }

        return result;
    }

    @Override
    protected boolean isSelectable(RecordEleven dataObj) {
        // Intention 1 checks getInteger3() and intention 2 checks getInteger4(); e.g.
        // intentionType 2 with getInteger4() == 1 is selectable, while any other intention value
        // makes every record unselectable.
        if ((intentionType == 1 && dataObj.getInteger3() == 1) ||
                (intentionType == 2 && dataObj.getInteger4() == 1)) {
            return true;
        }
        return false;
    }

    @Override
    protected String getLabel(RecordEleven dataObj) {
        return dataObj.getText1();
    }

    @Override
    protected View markSelected(View root) {

        InterestSelectionAdapter.dirtyBit = true;

        // mutate() gives this drawable its own state, so the brand tint does not spread to other
        // uses of the same resource.
        final BitmapDrawable bg =
                (BitmapDrawable) (context.getResources().getDrawable(
                        R.drawable.icon_button_untick_bordered));

        // Change icon to fit with theme color
        bg.mutate().setColorFilter(
                styler.getBrandBg(),
                PorterDuff.Mode.SRC_ATOP);

        root.findViewById(R.id.pollquestion_checkbox).setBackground(bg);

        // Change icon to fit with theme color
        ((ImageView) (root.findViewById(R.id.pollquestion_checkbox)))
                .getDrawable()
                .mutate()
                .setColorFilter(
                        styler.getFg(),
                        PorterDuff.Mode.SRC_ATOP);

        return root;
    }

    @Override
    protected View markUnselected(View root) {

        InterestSelectionAdapter.dirtyBit = true;

        // Resetting the background resource drops the brand-tinted drawable set by markSelected
        // before the secondary tint is applied.
        root.findViewById(R.id.pollquestion_checkbox)
                .setBackgroundResource(
                        R.drawable.icon_button_untick_bordered);

        root.findViewById(R.id.pollquestion_checkbox)
                .getBackground()
                .mutate()
                .setColorFilter(
                        styler.getFgSecondary(),
                        PorterDuff.Mode.SRC_ATOP);

        // Change icon to fit with theme color
        ((ImageView) (root.findViewById(R.id.pollquestion_checkbox)))
                .getDrawable()
                .mutate()
                .setColorFilter(
                        styler.getFgSecondary(),
                        PorterDuff.Mode.SRC_ATOP);

        return root;
    }

    @Override
    protected int getButtonLayout() {
        return R.layout.segment_button_interestgroups;
    }

    @Override
    protected int getTextView() {
        return R.id.pollquestion_text;
    }

    public static void setDirtyBit(boolean dirtyBit) {
        InterestSelectionAdapter.dirtyBit = dirtyBit;
    }

    public static boolean isDirtyBit() {
        return InterestSelectionAdapter.dirtyBit;
    }
}
