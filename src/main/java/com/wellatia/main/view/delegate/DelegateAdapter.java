/*
 * Shows delegates in a RecyclerView as one header row with the delegate count, followed by one
 * card per delegate, and supplies letter sections for fast scrolling. Adapter position 0 is the
 * header and position n shows delegates[n-1], so the item count is the list size plus one. When a
 * card holder is created, it builds one labeled row per field definition; binding then fills or
 * hides those rows from the delegate's values map. setData replaces the list, the definitions and
 * the sort key together, and getSections reads the sort key to choose where each section letter
 * comes from.
 */
package com.wellatia.main.view.delegate;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SectionIndexer;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDDelegateFieldDao;
import com.wellatia.main.greendao.CDDelegateFieldTextDao;
import com.wellatia.main.greendao.TextRecord;
import com.wellatia.main.greendao.LabelRecord;
import com.wellatia.main.greendao.StatusRecord;
import com.wellatia.main.shared.model.ConfigEntry;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class DelegateAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements SectionIndexer {

    Context context;
    List<ConfigEntry> delegates;
    List<LabelRecord> fieldDefinitions;
    /**
     * Holds the index in delegates of the first delegate of each section, filled in step with the
     * section list by getSections, and null until getSections has run.
     */
    ArrayList<Integer> sectionPositions;

    ThemeColors viewStyler;

    /**
     * An empty key or "First Name" groups by first name, "Last Name" groups by last name, and any
     * other value is taken as the name of a custom delegate field.
     */
    String sortKey = "";

    public DelegateAdapter(Context context,
                           List<ConfigEntry> delegates) {
        this.context = context;
        this.delegates = delegates;

        viewStyler = ServiceLocator.getThemeColors();
    }

    /**
     * fieldDefinitions is set only here and the constructor leaves it null, so this must be called
     * before the first card is created or bound.
     */
    public void setData(List<ConfigEntry> delegates,
                        List<LabelRecord> fieldDefinitions, String key) {
        this.delegates  = delegates;
        this.sortKey    = key;

        this.fieldDefinitions = fieldDefinitions;

        notifyDataSetChanged();
    }


    class HeaderHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        @BindView(R.id.tvDelegateNo)
        MpTextView tvDelegateNo;

        public HeaderHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        @BindView(R.id.text_delegate_name)
        MpTextView name;

        @BindView(R.id.llRoot)
        LinearLayout llRoot;

        @BindView(R.id.layout_delegate_extrafields)
        LinearLayout llExtraFields;

        /**
         * Maps a field definition id to the row built for it, so binding can find each row without
         * searching the layout.
         */
        SparseArray<View>  extraFieldViews;

        public ViewHolder(View itemView,
                          SparseArray<View>  extraFieldViews) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            this.extraFieldViews = extraFieldViews;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 is the header, which getItemViewType returns only for position 0.
        if(viewType == 0)
        {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.segment_delegate_header, parent, false);

            return new HeaderHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).
                    inflate(R.layout.segment_delegate_card, parent, false);

            SparseArray<View>  extraFieldViews = new SparseArray<>();

            LinearLayout container = (LinearLayout) view.findViewById(R.id.layout_delegate_extrafields);
            // Empties the container so it holds only the rows added below.
            container.removeAllViews();

            // Rows are fixed when the holder is created, so a holder made before setData changes
            // the definitions keeps its old rows, and binding skips any definition that has no
            // row.
            for (LabelRecord fieldDef : fieldDefinitions) {
                View extraFieldView = LayoutInflater.from(parent.getContext()).
                        inflate(R.layout.segment_delegate_extrafield, container, false);

                // The row's view id and its SparseArray key are both the definition id; for
                // example, a definition with id 7 gives a row with id 7 stored under key 7.
                extraFieldView.setId(fieldDef.getId().intValue());

                MpTextView extraFieldTitle =
                        (MpTextView) extraFieldView.findViewById(R.id.text_delegate_field_title);
                viewStyler.applyNeutral300(extraFieldTitle);
                extraFieldTitle.setText(AppUtils.formatText(fieldDef.getName()));

                extraFieldViews.append(fieldDef.getId().intValue(), extraFieldView);

                container.addView(extraFieldView);
            }

            return new ViewHolder(view, extraFieldViews);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder.getItemViewType() == 0)
        {
            HeaderHolder h = (HeaderHolder) holder;
            styleHeader(h);

            // The header reads as count plus word: 1 delegate uses the singular string, and 3 give
            // "3 " followed by the formatted plural string.
            int size = delegates.size();

            String end = size == 1 ?
                    context.getString(R.string.delegate_singular) :
                    context.getString(R.string.delegate_plural);

            h.tvDelegateNo.setText(size + " "+ AppUtils.formatText(end));
        }
        else
        {
            ViewHolder h = (ViewHolder) holder;
            // Subtracts one for the header row, so position 1 binds delegates[0].
            ConfigEntry delegate = delegates.get(position - 1);
            TextRecord delegateEntry = delegate.getEntry();

            styleCard(h);

            String delegateName =
                    delegateEntry.getFirstName().
                            concat(" ").
                            concat(delegateEntry.getLastName());
            h.name.setText(AppUtils.formatText(delegateEntry.getSalutation())+" "+delegateName);

            for(LabelRecord fieldDef : fieldDefinitions) {
                View extraField = h.extraFieldViews.get(fieldDef.getId().intValue());

                if (extraField != null) {
                    // Values are looked up by the definition's name, not its id, and cast to
                    // String.
                    String fieldValue = (String) delegate.getValues().get(fieldDef.getName());

                    // matches("") is true only for the empty string, so null and empty values both
                    // hide the row; visibility is set in both branches because a recycled holder
                    // may still show a row from the previous delegate.
                    if (fieldValue == null || fieldValue.matches("")) {
                        extraField.setVisibility(View.GONE);
                    } else {
                        extraField.setVisibility(View.VISIBLE);

                        MpTextView text =
                                (MpTextView) extraField.findViewById(R.id.text_delegate_field_content);
                        text.setText(fieldValue);
                        viewStyler.applyNeutral400(extraField.findViewById(R.id.text_delegate_field_content));
                    }
                }
            }
        }
    }

    private void styleHeader(HeaderHolder holder)
    {
        viewStyler.applyNeutral300(holder.tvDelegateNo);
        viewStyler.applyBgColor(holder.llRoot);
    }

    private void styleCard(ViewHolder holder)
    {
        viewStyler.applyNeutral500(holder.name);
        viewStyler.applyFgColor(holder.llRoot);
    }

    @Override
    public int getItemCount() {
        // The extra item is the header; delegates must be non-null here.
        return delegates.size() + 1;
    }

    @Override
    public Object[] getSections() {
        List<String> sectionStrings = new ArrayList<>(26);
        // sectionPositions is replaced before the null check, so a null list leaves it empty and
        // returns null sections.
        sectionPositions = new ArrayList<Integer>(26);

        if(delegates == null)
            return null;

        for (int i = 0; i < delegates.size(); i++)
        {
            TextRecord delegateEntry = delegates.get(i).getEntry();

            String section = null;

            switch (sortKey)
            {
                case "":
                case "First Name":

                    // First-name and last-name letters are upper-cased, so "anna" and "Alex" share
                    // section "A".
                    if(delegateEntry.getFirstName().length() > 0) {
                        section = String.valueOf(
                                delegateEntry.getFirstName().charAt(0)).toUpperCase();
                    }
                    break;

                case "Last Name":

                    if(delegateEntry.getLastName().length() > 0) {
                        section = String.valueOf(
                                delegateEntry.getLastName().charAt(0)).toUpperCase();
                    }
                    break;

                default:

                    // Sorting by a custom field: take the first letter of this delegate's stored value
                    LabelRecord fieldDef = DatabaseHelper.daoSession.getCDDelegateFieldDao().queryBuilder().where(
                            CDDelegateFieldDao.Properties.Name.eq(sortKey),
                            CDDelegateFieldDao.Properties.InstanceId.eq(AppState.instanceId)).limit(1).unique();

                    // Fetches the stored value row for this field, instance and delegate; a
                    // delegate with no such row gets no section.
                    StatusRecord fieldValue = DatabaseHelper.daoSession.getCDDelegateFieldTextDao().queryBuilder().where(
                                    CDDelegateFieldTextDao.Properties.FieldId.eq(fieldDef.getId()),
                                    CDDelegateFieldTextDao.Properties.InstanceId.eq(AppState.instanceId),
                                    CDDelegateFieldTextDao.Properties.DelegateId.eq(delegates.get(i).
                                                                                getEntry().
                                                                                getId())).limit(1).unique();

                    // Custom-field letters keep their case, so "a" and "A" become separate
                    // sections.
                    if(fieldValue != null && fieldValue.getText5().length() > 0) {
                        section = String.valueOf(
                                fieldValue.getText5().charAt(0));
                    }
                    break;
            }

            // Only a letter's first occurrence adds a section, and delegates with no letter are
            // skipped; for example, first names Anna, Alex and Ben give sections A and B at
            // indices 0 and 2.
            if (section != null && !sectionStrings.contains(section))
            {
                sectionStrings.add(section);
                sectionPositions.add(i);
            }
        }

        return sectionStrings.toArray(new String[0]);
    }

    /**
     * Returns the recorded index of the section's first delegate; getSections must have run first,
     * and the index counts from the first delegate rather than from the header.
     */
    @Override
    public int getPositionForSection(int position) {
        return sectionPositions.get(position);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Every position maps to the first section.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header, type 0; every other position is a card, type 1.
        if(position == 0)
            return 0;
        else
            return 1;
    }
}
