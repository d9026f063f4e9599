/*
 * Drives the saved-schedule list from one flat list of agenda items. Position 0 is the header,
 * items whose isVisible is true render as plain section title rows, the rest render as schedule
 * cards, and while more pages exist the last position is the paging footer. getItemViewType picks
 * the row kind; title and card rows are created and bound here, while header and footer go to the
 * paginating base class. The header's edit button switches editMode, which rebinds every card to
 * show a remove icon. Removing a card changes the shared list, drops a title left empty, updates
 * the badge and deletes the stored bookmark.
 */
package com.wellatia.main.v7_mvp.bookmark.BookmarkSchedule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.base.PaginateAdapter;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.AgendaItem;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.CalendarHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CBadgeView;
import com.wellatia.main.shared.view.CBorder;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.v7_mvp.agenda.details.AgendaDetailsActivity;
import com.wellatia.main.v7_mvp.personnel.list.PersonnelAdapter;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleBookmarkAdapter extends PaginateAdapter<AgendaItem> implements PersonnelAdapter.OnPersonnelClickListener {
    /**
     * Used for inflation and, by cast, as an Activity, FragmentActivity or
     * BottomNavigationActivity when starting screens or adding fragments.
     */
    private Context context;
    private LayoutInflater inflater;
    /**
     * Set when the header is bound; toggleEditMode and updateBadgeOrHide dereference it, so they
     * must not run before the header has been bound.
     */
    private HeaderViewHolder headerHolder;
    private FooterViewHolder footerHolder;
    /**
     * editMode is 0 while browsing and 1 while editing; badgeCount is the number of schedule cards
     * shown in the header badge.
     */
    private int editMode, badgeCount = 0;
    private ThemeColors theme;

    /**
     * Keeps the caller's list itself, not a copy, so removals made by this adapter are seen by the
     * caller, and the other way round.
     */
    public ScheduleBookmarkAdapter(Context context, List<AgendaItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Header, title rows and footer are all entries of items, so nothing is added to the list
        // size.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater and theme are only assigned here; the create methods and createEmptyView read
        // one or both, so they rely on this method having run first.
        inflater = LayoutInflater.from(context);
        theme = ServiceLocator.getThemeColors();
        switch (viewType) {
            case -2:
                return new TextViewHolder(createEmptyView());
            // Schedule cards are built straight from the layout id; their row click handling is
            // set per item in bindScheduleHolder.
            case R.layout.segment_briefcase_schedule:
                return new ScheduleHolder(inflater.inflate(viewType, parent, false));
            default:
                // Header (0) and footer (2) view types are created by the base class.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case R.layout.segment_briefcase_schedule:
            // Card rows and title rows both go through bindItemViewHolder, which tells them apart
            // by holder class.
            case -2:
                bindItemViewHolder(holder, position);
                break;
            default:
                super.onBindViewHolder(holder, position);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        int header = R.layout.segment_bookmark_header;
        View view = LayoutInflater.from(parent.getContext()).inflate(header, parent, false);
        final HeaderViewHolder holder = new HeaderViewHolder(view);
        holder.root.setBackgroundColor(theme.getBg());
        holder.tvEdit.setTextColor(theme.getButtonFg());
        // The SRC_ATOP filter recolours only the opaque pixels of the button's background
        // drawable, so it keeps its shape and takes the theme colour.
        holder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        holder.tvSavedType.setTextColor(theme.getNeutral500());
        return holder;
    }

    @Override
    protected RecyclerView.ViewHolder createScheduleViewHolder(ViewGroup parent) {
        ScheduleHolder holder;
        View view = inflater.inflate(R.layout.segment_briefcase_schedule, parent, false);
        holder = new ScheduleHolder(view);
        theme.applyFgColor(holder.root);
        holder.itemView.setOnClickListener(view1 -> onScheduleItemClicked(holder, view1));
        return holder;
    }

    private void onScheduleItemClicked(ScheduleHolder holder, View view) {
        // getAdapterPosition returns NO_POSITION while the row is being removed or is not yet laid
        // out; such taps are ignored, as are taps when no item listener is set.
        final int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION || listener == null) return;
        AgendaItem item = getItem(pos);
        listener.onItemClick(item, pos, holder.itemView);
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.adapter_paginate_footer, parent, false);
        final FooterViewHolder holder = new FooterViewHolder(view);
        holder.reloadTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry does nothing until a reload listener has been set.
                if (reloadListener != null) {
                    reloadListener.onRetry();
                }
            }
        });
        return holder;
    }

    @Override
    protected void bindHeaderViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Kept so later edit toggles and badge updates can reach the header views.
        headerHolder = (HeaderViewHolder) holder;
        headerHolder.tvSavedType.setText(AppUtils.localize("Saved") + " " + AppUtils.localize("Schedule"));
        // Count all rows except the header row and the section title rows
        badgeCount = items.size() - 1;
        // Example: for items [header, title A, card, card, title B, card] the size is 6, so the
        // start value is 5, and the two titles bring it down to 3.
        for (AgendaItem agendaItem : items) {
            if (agendaItem.isVisible()) {
                badgeCount--;
            }
        }
        headerHolder.tvCount.setBadge(badgeCount);
        // The listener is replaced on each bind, so one tap runs one toggle.
        headerHolder.tvEdit.setOnClickListener(view -> toggleEditMode(view));
    }

    private void toggleEditMode(View view) {
        // The selected flag on the button itself holds the edit state: selected means editing.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            headerHolder.tvEdit.setText(R.string.done);
            headerHolder.tvEdit.setTextColor(theme.getButtonFg());
            // In edit mode the button background is the theme button colour blended 15 percent
            // toward black, a darker shade of the normal state.
            headerHolder.tvEdit.getBackground().setColorFilter(ColorUtils.blendARGB(theme.getButtonBg(),
                    Color.BLACK, 0.15f), PorterDuff.Mode.SRC_ATOP);
            // setEditMode rebinds every row, so the cards pick up the remove icon.
            setEditMode(1);
        } else {
            headerHolder.tvEdit.setText(R.string.edit);
            headerHolder.tvEdit.setTextColor(theme.getButtonFg());
            headerHolder.tvEdit.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
            setEditMode(0);
        }
    }

    @Override
    protected void bindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindViewHolderByType(holder, position);
    }

    @Override
    protected void setFooterHolder(RecyclerView.ViewHolder holder) {
        this.footerHolder = (FooterViewHolder) holder;
    }

    @Override
    public int getItemViewType(int position) {
        // 0 = header, 2 = footer while more pages can be loaded, 1 = regular row
        int viewType = isLastItem(position) && hasMore ? 2 : position == 0 ? 0 : 1;
        // Regular rows are split into title rows (-2) and cards (the card layout id). Example with
        // 6 items and hasMore false: position 0 gives 0, a title at 1 gives -2 and a card at 2
        // gives the card layout. With hasMore true, position 5 gives 2 whatever item it holds.
        return viewType == 1 ? getLayoutForPosition(position) : viewType;
    }

    private void bindViewHolderByType(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on the view type; any other holder is left
        // unbound.
        if (holder instanceof TextViewHolder) {
            bindTextViewHolder((TextViewHolder) holder, position);
        } else if (holder instanceof ScheduleHolder) {
            bindScheduleHolder((ScheduleHolder) holder, position);
        }
    }

    private void bindTextViewHolder(TextViewHolder holder, int position) {
        // Title rows show the item's notes, localized.
        holder.textView.setText(AppUtils.localize(items.get(position).getNotes()));
    }

    @Override
    public boolean isLastItem(int position) {
        // Compares against the full item count, which includes the header entry.
        return position == getItemCount() - 1;
    }

    @Override
    public void onPersonnelClick(ExtendedRecord extendedRecord, int personnelId) {
        // Any failure here, such as context not being of the expected activity type, is caught and
        // reported so it does not crash the list.
        try {
            Fragment fragmentDetails = V7PersonnelDetailFragment.newInstance();
            Bundle bundle = new Bundle();
            // The detail screen is keyed by the record's id, and the isFromAgenda flag is passed
            // with it.
            bundle.putInt("personnelid", extendedRecord.getId().intValue());
            bundle.putBoolean("isFromAgenda", true);
            fragmentDetails.setArguments(bundle);
            // Tablets hand the fragment to the bottom-navigation activity; phones push it onto the
            // main frame with slide animations.
            if (AppUtils.isTablet()) {
                BottomNavigationActivity activity = (BottomNavigationActivity) context;
                activity.addFragment(fragmentDetails, "personnelDetail");
            } else {
                FragmentTransaction ft =
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                fragmentDetails.setArguments(bundle);
                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                        R.anim.slide_in_left, R.anim.slide_out_right);
                // Putting the transaction on the back stack lets Back remove the detail fragment
                // and play the pop animations.
                ft.addToBackStack(null);
                // add, not replace, keeps the current fragment underneath the detail view.
                ft.add(R.id.activity_mainframe, fragmentDetails).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The exception is sent to crash reporting only when the build flag enables it.
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                Crashlytics.logException(e);
            }
        }
    }

    private void bindScheduleHolder(final ScheduleHolder holder, final int position) {
        // Each branch below sets both visibility and content, because a recycled holder still
        // carries the previous item's state.
        final AgendaItem agendaItem = getItem(position);
        applyColors(holder);
        // The card's title line shows the item's subtitle and its time line shows the item's
        // title; each line is hidden when its text is empty.
        if (!agendaItem.getSubtitle().isEmpty()) {
            holder.tvTitle.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(agendaItem.getSubtitle());
        } else {
            holder.tvTitle.setVisibility(View.GONE);
        }
        if (!agendaItem.getTitle().isEmpty()) {
            holder.imgCalendar.setVisibility(View.VISIBLE);
            holder.tvTime.setVisibility(View.VISIBLE);
            holder.tvTime.setText(agendaItem.getTitle());
        } else {
            holder.imgCalendar.setVisibility(View.GONE);
            holder.tvTime.setVisibility(View.GONE);
        }
        // The expandable description text comes from the item's location field, localized.
        if (!agendaItem.getLocation().isEmpty()) {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(AppUtils.localize(agendaItem.getLocation()));
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }
        if (agendaItem.getRecords().size() > 0) {
            holder.vDivider.setVisibility(View.VISIBLE);
            holder.rvPersonnels.setVisibility(View.VISIBLE);
            // The layout manager and adapter are replaced on every bind, so the nested list always
            // shows this item's records and reports taps back to onPersonnelClick.
            holder.rvPersonnels.setLayoutManager(new LinearLayoutManager(context));
            holder.rvPersonnels.setItemAnimator(null);
            // Recycled holders keep their decorations, so the divider is added only the first
            // time; adding it on every bind would stack dividers.
            if (holder.rvPersonnels.getItemDecorationCount() == 0) {
                holder.rvPersonnels.addItemDecoration(new DividerDecoration(context, false));
            }
            holder.rvPersonnels.setAdapter(new PersonnelAdapter(context, agendaItem.getRecords(), this));
        } else {
            holder.vDivider.setVisibility(View.GONE);
            holder.rvPersonnels.setVisibility(View.GONE);
        }
        // Edit mode swaps the info icon for the remove icon.
        holder.imgCancel.setVisibility(editMode == 1 ? View.VISIBLE : View.GONE);
        holder.imgInfo.setVisibility(editMode == 1 ? View.GONE : View.VISIBLE);
        holder.imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Remove header if last of schedules
                if (items.get(position - 1).isVisible() &&
                        (items.size() == position + 1 || items.get(position + 1).isVisible())) {
                    // Example: for items [header, T1, card1, T2, card2], removing card1 at
                    // position 2 finds titles at 1 and 3, so T1 goes first, leaving [header,
                    // card1, T2, card2]. card1 is then removed as an object rather than by index,
                    // because the index has shifted, which gives [header, T2, card2].
                    items.remove(position - 1);
                }
                items.remove(agendaItem);
                // The full rebind also refreshes the positions captured by every other row's
                // remove listener.
                notifyDataSetChanged();
                badgeCount -= 1;
                // The stored bookmark is deleted under the agenda key using the item's order
                // value.
                BookmarkUtil.removeBookmark("agenda", agendaItem.getOrder());
                // When only the header entry remains, the header is hidden and an event is posted
                // instead of updating the badge.
                updateBadgeOrHide();
            }
        });

        holder.imgCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context != null && agendaItem != null) {
                    // The calendar helper takes an Activity, so context is cast here.
                    CalendarHelper.addEvent((Activity) context, agendaItem);
                }
            }
        });

        // Only items with detail content open the detail screen. For the others the info icon is
        // hidden, overriding the edit-mode visibility set above, and the row listener is cleared
        // because a recycled holder may still carry one.
        if (AgendaDetailsActivity.hasScheduleContent(agendaItem.getOrder())) {
            holder.root.setOnClickListener(new ThrottledClickListener(1 * 1000) {
                @Override
                public void onThrottledClick(View v) {
                    Intent intent = new Intent(context, AgendaDetailsActivity.class);
                    // type 0 and the item's order passed as scheduleid tell the detail screen
                    // which schedule to show.
                    intent.putExtra("type", 0);
                    intent.putExtra("scheduleid", agendaItem.getOrder());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.imgInfo.setVisibility(View.GONE);
            holder.root.setOnClickListener(null);
        }
        bindLocation(agendaItem, holder);
        bindTags(agendaItem, holder);
    }

    private void bindLocation(final AgendaItem item, final ScheduleHolder holder) {
        // A start minute of 0 hides the location line and its icon. Any other value is passed as
        // the boothid to the map screen, and the location text comes from the speaker field.
        if (item.getStartMinute() == 0) {
            holder.imgLocation.setVisibility(View.GONE);
            holder.tvLocation.setVisibility(View.GONE);
        } else {
            holder.imgLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setVisibility(View.VISIBLE);
            holder.tvLocation.setText(AppUtils.localize(item.getSpeaker()));
            // The icon and the text both open the same map screen: the text goes through
            // openBoothMap, and the icon builds the same intent inline.
            holder.imgLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, ExhibitorMapActivity.class);
                    intent.putExtra("boothid", item.getStartMinute());
                    context.startActivity(intent);
                }
            });
            holder.tvLocation.setOnClickListener(view -> openBoothMap(item, view));
        }
    }

    private void openBoothMap(AgendaItem item, View view) {
        Intent intent = new Intent(context, ExhibitorMapActivity.class);
        intent.putExtra("boothid", item.getStartMinute());
        context.startActivity(intent);
    }

    private void bindTags(AgendaItem agendaItem, ScheduleHolder holder) {
        // Cleared first because a recycled holder still holds the tags of the item it showed
        // before.
        holder.flAgendaTags.removeAllViews();
        if (agendaItem.getViews().size() == 0) {
            holder.flAgendaTags.setVisibility(View.GONE);
        } else {
            holder.flAgendaTags.setVisibility(View.VISIBLE);
            for (View view : agendaItem.getViews()) {
                // A tag view can only have one parent, so detach it from its previous row first
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // Moving a view here takes it out of the row that showed it before, and that row
                // gets it back only when it is rebound.
                holder.flAgendaTags.addView(view);
            }
        }
    }


    /**
     * Any int is stored, but bindScheduleHolder treats only 1 as editing; the full rebind applies
     * the new mode to every visible card.
     */
    public void setEditMode(int editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    private void updateBadgeOrHide() {
        // Subtracting 1 leaves out the header entry, so a list holding only the header counts 0.
        int count = items.size() - 1;
        if (count != 0) {
            // Shows the running badgeCount, which each removal decrements, rather than recounting
            // the list.
            headerHolder.tvCount.setBadge(badgeCount);
        } else {
            headerHolder.root.setVisibility(View.GONE);
            // Posted on the default EventBus so that subscribers elsewhere can react to the
            // emptied list.
            EventBus.getDefault().post(new VisibilityHolder(true));
        }
    }

    private int getLayoutForPosition(int position) {
        // -2 marks a section title row
        return items.get(position).isVisible() ? -2 : R.layout.segment_briefcase_schedule;
    }

    /**
     * Holder for one schedule card. ButterKnife binds its views in the constructor, and a tap on
     * the description toggles its expanded state.
     */
    public class ScheduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvTime)
        MpTextView tvTime;
        @BindView(R.id.tvLocation)
        MpTextView tvLocation;
        @BindView(R.id.tvDescription)
        ExpandableTextView tvDescription;
        @BindView(R.id.imgCalendar)
        ImageView imgCalendar;
        @BindView(R.id.imgCancel)
        ImageView imgCancel;
        @BindView(R.id.imgLocation)
        ImageView imgLocation;
        @BindView(R.id.imgInfo)
        ImageView imgInfo;
        @BindView(R.id.vDivider)
        CBorder vDivider;
        @BindView(R.id.rvPersonnels)
        RecyclerView rvPersonnels;
        @BindView(R.id.flAgendaTags)
        FlowLayout flAgendaTags;

        public ScheduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.tvDescription)
        void onDescriptionClicked() {
            tvDescription.toggle();
        }
    }

    private TextView createEmptyView() {
        // Title rows have no layout file. The view is built in code at full width and wrapping its
        // text height, coloured from the theme field set in onCreateViewHolder.
        MpTextView textView = new MpTextView(context);
        textView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(theme.getNeutral500());
        textView.setBackgroundColor(theme.getBg());
        textView.setTypeface(true);
        // The padding is 15 dp left and right, 8 dp top and -2 dp bottom, each converted to
        // pixels.
        textView.setPadding(AppUtils.dpToPx(15.0F), AppUtils.dpToPx(8.0F), AppUtils.dpToPx(15.0F),
                AppUtils.dpToPx(-2.0F));
        return textView;
    }

    private void applyColors(final ScheduleHolder holder) {
        // Applied on every bind, so each bound card uses the theme last fetched in
        // onCreateViewHolder.
        theme.applyFgColor(holder.root);
        theme.applyNeutral100(holder.imgInfo);
        theme.applyNeutral300(holder.tvDescription);
        theme.applyNeutral400(holder.tvLocation);
        theme.applyNeutral500(holder.tvTitle, holder.tvTime);
        theme.applyErrorColor(holder.imgCancel);
        // Both icons take the brand colour through SRC_ATOP, which recolours their opaque pixels.
        holder.imgCalendar.setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
        holder.imgLocation.setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Paging footer with a loading area and an error area; createFooterViewHolder wires its retry
     * text to reloadListener.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loading_fl)
        FrameLayout loadingFrameLayout;
        @BindView(R.id.error_rl)
        RelativeLayout errorRelativeLayout;
        @BindView(R.id.smoothProgressBar)
        CircularProgressBar smoothProgressBar;
        @BindView(R.id.reload_tv)
        MpTextView reloadTv;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header row with the title, the count badge and the edit/done button that toggleEditMode
     * restyles.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.tvSavedType)
        MpTextView tvSavedType;
        @BindView(R.id.tvCount)
        CBadgeView tvCount;
        @BindView(R.id.tvEdit)
        MpTextView tvEdit;
        @BindView(R.id.rlBookmarkHeader)
        RelativeLayout rlBookmarkHeader;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {

        MpTextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            // The cast requires the item view to be an MpTextView, which createEmptyView provides.
            this.textView = (MpTextView) itemView;
        }
    }
}
