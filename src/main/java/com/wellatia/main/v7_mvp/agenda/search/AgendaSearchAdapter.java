/*
 * Shows agenda search results as a list of three row kinds, header, workshop and schedule, chosen
 * per item by getItemViewType from the item's isHeader and isWorkshop flags. onCreateViewHolder
 * inflates and themes a holder for each kind, and onBindViewHolder fills it from the AgendaItem at
 * that position, hiding views whose text, tags or speakers are empty. The adapter holds the
 * caller's list by reference, and updateItems replaces its contents in place and dispatches a
 * DiffUtil result. Row, location and bookmark taps go out through AgendaItemListener, and
 * onPersonnelClick opens the personnel detail screen.
 */
package com.wellatia.main.v7_mvp.agenda.search;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.diff.AgendaDiffCallback;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.AgendaProfileAdapter;
import com.wellatia.main.v7_mvp.personnel.list.PersonnelAdapter;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;
import java.util.Objects;

public class AgendaSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PersonnelAdapter.OnPersonnelClickListener {

    /**
     * View type codes; workshops use the literal 41 in getItemViewType, onCreateViewHolder and
     * onBindViewHolder, so it must stay distinct from these two.
     */
    private final int viewTypeHeader = 1;
    private final int viewTypeSchedule = 2;

    private Context context;
    private AgendaSearchAdapter.AgendaItemListener listener;
    private ThemeColors theme;
    /**
     * The same list object the constructor received; updateItems mutates it, so the caller sees
     * those changes.
     */
    private List<AgendaItem> items;
    /**
     * Read once at construction from the app option, so toggling the option later does not affect
     * an existing adapter.
     */
    private boolean showBookmarks;

    AgendaSearchAdapter(Context context, List<AgendaItem> items, AgendaSearchAdapter.AgendaItemListener listener) {
        this.context = context;
        this.listener = listener;
        // Stable ids come from getItemId, which returns each item's getId, so ids must be unique
        // across headers and entries alike.
        setHasStableIds(true);
        this.items = items;
        showBookmarks = AppUtils.isOptionEnabled("option_ipad_bookmarks");
        theme = ServiceLocator.getThemeColors();
    }

    public void updateItems(final List<AgendaItem> items2) {
        // The diff is computed against the old contents before they are replaced; with detectMoves
        // true, reordered items are reported as moves rather than as a remove plus an insert.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AgendaDiffCallback(items, items2), true);

        // items2 must be a different list object from items, since clearing first would otherwise
        // empty both; the swap happens before dispatch so the notified positions match the new
        // contents.
        items.clear();
        items.addAll(items2);

        diffResult.dispatchUpdatesTo(AgendaSearchAdapter.this);
    }

    class VhHeader extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeaderTitle)
        MpTextView tvHeaderTitle;

        VhHeader(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for workshop rows; ButterKnife.bind fills the annotated fields and routes the
     * annotated click methods from the row view.
     */
    class VhWorkshop extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.cardRoot)
        public CardView cardView;
        @BindView(R.id.llTimeWrapper)
        View llTimeWrapper;
        @BindView(R.id.tvStartTime)
        MpTextView tvStartTime;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvSubtitle)
        MpTextView tvSubtitle;
        @BindView(R.id.tvLocation)
        MpTextView tvLocation;
        @BindView(R.id.rvSpeakers)
        RecyclerView rvSpeakers;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.imgBookmark)
        ImageView imgBookmark;
        @BindView(R.id.vDividerTitle)
        View vDividerTitle;

        VhWorkshop(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The position check skips taps on a holder no longer tied to an adapter position,
            // such as one being removed.
            root.setOnClickListener(new ThrottledClickListener(1000L) {
                @Override
                public void onThrottledClick(View v) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Reports the item under this row with its current position; nothing happens while the
         * position is unknown or no listener is set.
         */
        @OnClick
        public void onLocationClicked() {
            if (getAdapterPosition() == -1)
                return;
            if (listener != null)
                listener.onLocationClicked3(items.get(getAdapterPosition()), getAdapterPosition());
        }

        /**
         * The listener is told first, so it sees the item's state before the toggle; the flag is
         * then flipped on the shared AgendaItem and the icon swapped in place without notifying
         * the adapter. An item inactive before the tap ends active with the selected icon.
         */
        @OnClick
        public void onBookmarkClicked() {
            AgendaItem item = items.get(getAdapterPosition());
            if (listener != null)
                listener.onBookmarkClicked3(item, getAdapterPosition());
            item.setActive(!item.isActive());
            imgBookmark.setImageResource(item.isActive() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }
    }

    /**
     * Holder for ordinary schedule rows; same click wiring as VhWorkshop, plus a break image, a
     * tag flow layout and a second divider above the speakers.
     */
    public class VhSchedule extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.llTimeWrapper)
        public View llTimeWrapper;
        @BindView(R.id.ivBreakImage)
        ImageView ivBreakImage;
        @BindView(R.id.tvStartTime)
        MpTextView tvStartTime;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.llTags)
        FlowLayout llTags;
        @BindView(R.id.tvSubtitle)
        MpTextView tvSubtitle;
        @BindView(R.id.imgBookmark)
        public ImageView imgBookmark;
        @BindView(R.id.tvLocation)
        MpTextView tvLocation;
        @BindView(R.id.rvSpeakers)
        public RecyclerView rvSpeakers;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.vDividerTitle)
        View vDividerTitle;
        @BindView(R.id.vDividerSpeaker)
        View vDividerSpeaker;

        VhSchedule(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            root.setOnClickListener(new ThrottledClickListener(1000L) {
                @Override
                public void onThrottledClick(View v) {
                    if (getAdapterPosition() == -1)
                        return;
                    if (listener != null)
                        listener.onItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
                }
            });
        }

        @OnClick
        public void onLocationClicked() {
            if (getAdapterPosition() == -1)
                return;
            if (listener != null)
                listener.onLocationClicked3(items.get(getAdapterPosition()), getAdapterPosition());
        }

        /**
         * Same order as the workshop bookmark: listener first with the pre-toggle state, then the
         * local flip and icon change.
         */
        @OnClick
        public void onBookmarkClicked() {
            AgendaItem item = items.get(getAdapterPosition());
            if (listener != null)
                listener.onBookmarkClicked3(item, getAdapterPosition());
            item.setActive(!item.isActive());
            imgBookmark.setImageResource(item.isActive() ? R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 41:
                //Workshop
                View vWorkshop = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.segment_agenda_workshop, parent, false);
                VhWorkshop workshopViewHolder = new VhWorkshop(vWorkshop);
                // Workshop holders get the secondary foreground color on the card and brand-tinted
                // compound drawables on the time and location texts.
                workshopViewHolder.cardView.setCardBackgroundColor(theme.getFgSecondary());

                theme.applyFgColor(workshopViewHolder.root);
                theme.applyNeutral50(workshopViewHolder.vDividerTitle);
                theme.applyNeutral500(workshopViewHolder.tvStartTime, workshopViewHolder.tvTitle);
                theme.applyNeutral400(workshopViewHolder.tvLocation);
                theme.applyNeutral300(workshopViewHolder.tvSubtitle);
                theme.applyNeutral100(workshopViewHolder.imgArrow);
                theme.applyBrandColor(workshopViewHolder.imgBookmark);
                theme.setDrawableTint(workshopViewHolder.tvStartTime, theme.getBrandBg());
                theme.setDrawableTint(workshopViewHolder.tvLocation, theme.getBrandBg());

                workshopViewHolder.rvSpeakers.setLayoutManager(new LinearLayoutManager(context));
                // Turning off change animations needs a SimpleItemAnimator; a missing or different
                // animator throws here and is only logged, and the next line removes the animator
                // anyway.
                try {
                    ((SimpleItemAnimator) Objects.requireNonNull(workshopViewHolder.rvSpeakers.getItemAnimator())).setSupportsChangeAnimations(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                workshopViewHolder.rvSpeakers.setItemAnimator(null);
                // A transparent background on the time strip lets whatever lies behind it show
                // through.
                workshopViewHolder.llTimeWrapper.setBackgroundResource(android.R.color.transparent);
                return workshopViewHolder;

            case viewTypeHeader:
                //Header title
                View vHeader = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.segment_agenda_header, parent, false);
                VhHeader headerViewHolder = new VhHeader(vHeader);

                theme.applyBgColor(headerViewHolder.tvHeaderTitle);
                theme.applyNeutral500(headerViewHolder.tvHeaderTitle);
                return headerViewHolder;

            case viewTypeSchedule:
            // Unknown view types fall through to the schedule layout, as does type 2.
            default:
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.segment_agenda_item, parent, false);
                VhSchedule vhSchedule = new VhSchedule(v);

                theme.applyFgColor(vhSchedule.root);
                theme.applyNeutral500(vhSchedule.tvStartTime, vhSchedule.tvTitle);
                theme.applyNeutral300(vhSchedule.tvSubtitle, vhSchedule.tvLocation);
                theme.applyBorderColor(vhSchedule.vDividerTitle, vhSchedule.vDividerSpeaker);
                theme.applyBrandColor(vhSchedule.imgBookmark, vhSchedule.ivBreakImage);
                theme.setDrawableTint(vhSchedule.tvLocation, theme.getBrandBg());

                vhSchedule.rvSpeakers.setLayoutManager(new LinearLayoutManager(context));
                vhSchedule.rvSpeakers.setItemAnimator(null);
                // Added here, once per holder, rather than in onBindViewHolder, so decorations do
                // not pile up when the holder is rebound.
                vhSchedule.rvSpeakers.addItemDecoration(new DividerDecoration(context, false));
                return vhSchedule;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
        // The local named items is one AgendaItem, shadowing the list field; the list is reached
        // through this.items.
        final AgendaItem items = this.items.get(position1);
        final int viewType = getItemViewType(position1);

        switch (viewType) {
            case viewTypeHeader:
                VhHeader headerViewHolder = (VhHeader) holder;
                headerViewHolder.tvHeaderTitle.setText(items.getHeaderTitle());
                break;

            case viewTypeSchedule:
                VhSchedule vhSchedule = (VhSchedule) holder;
                vhSchedule.tvStartTime.setText(items.getStartTime());
                // An empty start time hides both the time text and the title divider; a null
                // string would throw here, as would nulls in the other equals checks below.
                vhSchedule.tvStartTime.setVisibility(items.getStartTime().equals("") ? View.GONE : View.VISIBLE);
                vhSchedule.vDividerTitle.setVisibility(items.getStartTime().equals("") ? View.GONE : View.VISIBLE);

                // Item type 31 hides the break image; an icon resource of -1 leaves whatever image
                // the reused view already had.
                vhSchedule.ivBreakImage.setVisibility(items.getItemType() == 31 ? View.GONE : View.VISIBLE);
                if (items.getIconRes() != -1) {
                    vhSchedule.ivBreakImage.setImageResource(items.getIconRes());
                }

                // tvTitle shows the item's subtitle, tvSubtitle its location and tvLocation its
                // speaker text; each is hidden when its string is empty.
                vhSchedule.tvTitle.setText(items.getSubtitle());
                vhSchedule.tvTitle.setVisibility(items.getSubtitle().equals("") ? View.GONE : View.VISIBLE);

                // Old tags are removed before adding, because tag views belong to the AgendaItem
                // and a view can have only one parent at a time.
                vhSchedule.llTags.removeAllViews();
                if (!items.getTagViews().isEmpty()) {
                    vhSchedule.llTags.setVisibility(View.VISIBLE);
                    for (View objectView : items.getTagViews()) {
                        vhSchedule.llTags.addView(objectView);
                    }
                } else {
                    vhSchedule.llTags.setVisibility(View.GONE);
                }

                vhSchedule.tvSubtitle.setText(items.getLocation());
                vhSchedule.tvSubtitle.setVisibility(items.getLocation().equals("") ? View.GONE : View.VISIBLE);
                vhSchedule.tvLocation.setVisibility(items.getSpeaker().equals("") ? View.GONE : View.VISIBLE);
                // When the speaker text is empty the view is hidden but keeps its previous text.
                if(!items.getSpeaker().equals("")) {
                    vhSchedule.tvLocation.setText(items.getSpeaker());
                }

                // A fresh PersonnelAdapter is made on every bind with this adapter as its click
                // listener; with no speakers the previous adapter stays attached but the list is
                // hidden two lines below.
                if (items.getSpeakers().size() > 0) {
                    vhSchedule.vDividerSpeaker.setVisibility(View.VISIBLE);
                    vhSchedule.rvSpeakers.setAdapter(new PersonnelAdapter(context, items.getSpeakers(), this));
                }else {
                    vhSchedule.vDividerSpeaker.setVisibility(View.GONE);
                }
                vhSchedule.rvSpeakers.setVisibility(items.getSpeakers().size() > 0 ? View.VISIBLE : View.GONE);
                vhSchedule.imgArrow.setVisibility(items.hasDetails() ? View.VISIBLE : View.GONE);
                // The bookmark shows only when the app option is on and the item type is not 31.
                vhSchedule.imgBookmark.setVisibility(showBookmarks && items.getItemType() != 31 ? View.VISIBLE : View.GONE);
                vhSchedule.imgBookmark.setImageResource(!items.isActive() ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);
                break;

            case 41:
                VhWorkshop workshopViewHolder = (VhWorkshop) holder;

            workshopViewHolder.imgBookmark.setVisibility(showBookmarks && items.getItemType() != 31 ? View.VISIBLE : View.GONE);
            workshopViewHolder.imgBookmark.setImageResource(!items.isActive() ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);

            workshopViewHolder.tvStartTime.setText(items.getStartTime());
            // Unlike schedule rows, workshops hide the whole time wrapper when the start time is
            // empty, and put the item's icon as a left drawable on the time text.
            workshopViewHolder.llTimeWrapper.setVisibility(items.getStartTime().equals("") ? View.GONE : View.VISIBLE);
            workshopViewHolder.vDividerTitle.setVisibility(items.getStartTime().equals("") ? View.GONE : View.VISIBLE);
            if (items.getIconRes() != -1) {
                workshopViewHolder.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, items.getIconRes()), null, null, null);
            }

            workshopViewHolder.tvTitle.setText(items.getSubtitle());
            workshopViewHolder.tvTitle.setVisibility(items.getSubtitle().equals("") ? View.GONE : View.VISIBLE);

            workshopViewHolder.tvSubtitle.setText(items.getLocation());
            workshopViewHolder.tvSubtitle.setVisibility(items.getLocation().equals("") ? View.GONE : View.VISIBLE);

            workshopViewHolder.tvLocation.setVisibility(items.getSpeaker().equals("") ? View.GONE : View.VISIBLE);
            if (!items.getSpeaker().equals("")) {
                workshopViewHolder.tvLocation.setText(items.getSpeaker());
            }

            if (items.getSpeakers().size() > 0) {
                workshopViewHolder.rvSpeakers.setVisibility(View.VISIBLE);
                // Workshop speakers use AgendaProfileAdapter, which is not given this adapter as a
                // listener.
                AgendaProfileAdapter profileAdapter = new AgendaProfileAdapter(context, items.getSpeakers(), true);
                workshopViewHolder.rvSpeakers.setAdapter(profileAdapter);
            }else {
                workshopViewHolder.rvSpeakers.setVisibility(View.GONE);
            }
            // INVISIBLE keeps the arrow's space in the layout, whereas schedule rows use GONE and
            // collapse it.
            workshopViewHolder.imgArrow.setVisibility(!items.hasDetails() ? View.INVISIBLE : View.VISIBLE);
            break;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Header wins over workshop: an item flagged as both gets view type 1; anything else is
        // type 2.
        return items.get(position).isHeader() ? viewTypeHeader : items.get(position).isWorkshop() ? 41 : viewTypeSchedule;
    }

    @Override
    public void onPersonnelClick(ExtendedRecord item, int pos) {
        Intent intent = new Intent(context, V7PersonnelDetailActivity.class);
        intent.putExtra("personnelid", item.getId().intValue());
        context.startActivity(intent);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Tags are detached when a schedule row is recycled, so those shared tag views can be
        // added to another row; any failure is only logged.
        super.onViewRecycled(holder);
        try {
            if (holder instanceof AgendaSearchAdapter.VhSchedule)
                ((AgendaSearchAdapter.VhSchedule)holder).llTags.removeAllViews();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callbacks for row, bookmark and location taps; each gets the item and its adapter position
     * at tap time, and only runs when a listener was passed in.
     */
    public interface AgendaItemListener {

        void onItemClicked(AgendaItem item, int position);

        void onBookmarkClicked3(AgendaItem item, int position);

        void onLocationClicked3(AgendaItem item, int position);
    }
}
