/*
 * Shows agenda entries in a RecyclerView using two row layouts: starred entries get a card-style
 * workshop row and all others get the schedule row. Theme colors are applied once when a holder is
 * created, and each bind fills text, visibility, tags and a nested speaker list; recycling clears
 * part of that state again. Taps on a row, its location, register area or bookmark go to an
 * ItemActionListener with the entry and its current position. Taps on a speaker in a schedule row
 * open a personnel detail screen directly. updateItems replaces the contents through a DiffUtil
 * pass.
 */
package com.wellatia.main.v7_mvp.agenda.list;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.BuildFlags;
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
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.wefika.flowlayout.FlowLayout;

import java.util.List;
import java.util.Objects;

public class AgendaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        PersonnelAdapter.OnPersonnelClickListener {

    /**
     * View type values returned by getItemViewType; the bind switch handles only these two, while
     * onCreateViewHolder builds a schedule row for any type other than the workshop one.
     */
    private static final int TYPE_ITEM_NORMAL = 1;
    private static final int TYPE_WORKSHOP_ITEM_NORMAL = 41;
    private Context context;
    private ItemActionListener listener;
    /**
     * The same list instance the caller passed in; updateItems clears and refills it in place
     * rather than swapping the reference.
     */
    private List<AgendaItem> items;
    private ThemeColors styler;
    /**
     * Read once at construction, so changing the option later does not affect an existing adapter.
     */
    private boolean bookmarksEnabled;

    AgendaListAdapter(Context context, List<AgendaItem> items, ItemActionListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.styler = ServiceLocator.getThemeColors();
        this.bookmarksEnabled = AppUtils.isOptionEnabled("option_ipad_bookmarks");
    }

    /**
     * The diff is computed before items is touched, because the callback compares the old contents
     * with the new ones; move detection is on. The result is dispatched only after items holds the
     * new entries, so the notified positions match what getItemCount and onBindViewHolder then
     * read.
     */
    public void updateItems(List<AgendaItem> newItems) {
        DiffUtil.DiffResult result
                = DiffUtil.calculateDiff(new AgendaDiffCallback(items, newItems), true);
        items.clear();
        items.addAll(newItems);
        result.dispatchUpdatesTo(AgendaListAdapter.this);
    }

    /**
     * Inflates the layout for the view type and applies theme colors and speaker-list setup here,
     * once per holder, so binds only change content.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_WORKSHOP_ITEM_NORMAL:
                View workShopChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_agenda_workshop, parent, false);
                VhWorkshop vhWorkShop = new VhWorkshop(workShopChild);

                vhWorkShop.cardView.setCardBackgroundColor(styler.getFgSecondary());
                styler.applyFgColor(vhWorkShop.root);
                styler.applyNeutral50(vhWorkShop.vDividerTitle);
                styler.applyNeutral500(vhWorkShop.tvStartTime, vhWorkShop.tvTitle);
                styler.applyNeutral400(vhWorkShop.tvLocation);
                styler.applyNeutral300(vhWorkShop.tvSubtitle);
                styler.applyNeutral100(vhWorkShop.imgArrow);
                styler.applyBrandColor(vhWorkShop.imgBookmark);
                styler.applyHeaderStyle(vhWorkShop.tvStartTime, styler.getBrandBg());
                styler.applyHeaderStyle(vhWorkShop.tvLocation, styler.getBrandBg());

                vhWorkShop.rvSpeakers.setLayoutManager(new LinearLayoutManager(context));
                // The speaker list's item animator is assumed to be a SimpleItemAnimator; if it is
                // null or of another type, the exception is printed and creation continues.
                try {
                    SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) Objects.requireNonNull(vhWorkShop.rvSpeakers.getItemAnimator());
                    simpleItemAnimator.setSupportsChangeAnimations(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vhWorkShop.rvSpeakers.setItemAnimator(null);
                vhWorkShop.llTimeWrapper.setBackgroundResource(android.R.color.transparent);
                return vhWorkShop;

            default:
                View scheduleItemChild = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_agenda_item, parent, false);
                VhSchedule vhSchedule = new VhSchedule(scheduleItemChild);

                // Schedule rows also give the time header the foreground color, while workshop
                // rows make it transparent.
                styler.applyFgColor(vhSchedule.root, vhSchedule.llTimeWrapper);
                styler.applyNeutral500(vhSchedule.tvStartTime, vhSchedule.tvTitle);
                styler.applyNeutral400(vhSchedule.tvLocation);
                styler.applyNeutral300(vhSchedule.tvSubtitle);
                styler.applyBorderColor(vhSchedule.vDividerTitle, vhSchedule.vDividerSpeaker);
                styler.applyNeutral100(vhSchedule.imgArrow);
                styler.applyBrandColor(vhSchedule.imgBookmark, vhSchedule.ivBreakImage);
                // tvRegister is optional in the binding, so this call receives null when the
                // layout lacks that view.
                styler.applyButtonStyle(vhSchedule.tvRegister);
                styler.applyHeaderStyle(vhSchedule.tvLocation, styler.getBrandBg());

                vhSchedule.rvSpeakers.setLayoutManager(new LinearLayoutManager(context));
                vhSchedule.rvSpeakers.setItemAnimator(null);
                // The divider decoration is added once per holder here; decorations accumulate, so
                // adding one on every bind would stack dividers.
                vhSchedule.rvSpeakers.addItemDecoration(new DividerDecoration(context, false));
                return vhSchedule;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same entry, so the holder cast below matches what
        // onCreateViewHolder built for this position.
        final AgendaItem item = items.get(position);
        switch (getItemViewType(position)) {
            case TYPE_ITEM_NORMAL:
                VhSchedule vhSchedule = (VhSchedule) holder;
                // The bookmark shows only when the option is on and the entry's start hour is not
                // 31; its icon follows the entry's active flag.
                vhSchedule.imgBookmark.setVisibility(bookmarksEnabled && item.getStartHour() != 31 ? View.VISIBLE : View.GONE);
                vhSchedule.imgBookmark.setImageResource(item.isActive() ?
                        R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

                vhSchedule.tvStartTime.setText(item.getTitle());
                // The title fills tvStartTime, and an empty title hides both the time header and
                // the divider under it.
                vhSchedule.llTimeWrapper.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
                vhSchedule.vDividerTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
                // The register area appears only for expanded entries; its label reads change when
                // a reminder is set and register otherwise.
                vhSchedule.llRegister.setVisibility(item.isExpanded() ? View.VISIBLE : View.GONE);
                if (item.isExpanded()) {
                    vhSchedule.tvRegister.setText(context.getString(item.isReminderSet() ? R.string.change : R.string.register));
                }
                // getColorIndex is used as a drawable resource id, with -1 meaning none; in that
                // case the image keeps whatever it last showed.
                if (item.getColorIndex() != -1) {
                    vhSchedule.ivBreakImage.setImageResource(item.getColorIndex());
                }

                // Text fields are shifted: the subtitle goes into tvTitle, the location into
                // tvSubtitle and the speaker into tvLocation. Each of these views is hidden when
                // its string is empty.
                vhSchedule.tvTitle.setText(item.getSubtitle());
                vhSchedule.tvTitle.setVisibility(item.getSubtitle().equals("") ? View.GONE : View.VISIBLE);
                // Tag views come prebuilt from the entry and are moved into this row. A view can
                // have only one parent, so each one is first detached from wherever it was, such
                // as another row that showed the same entry. Any failure is printed and the rest
                // of the bind still runs.
                try {
                    if (!item.getViews().isEmpty()) {
                        vhSchedule.llTags.setVisibility(View.VISIBLE);
                        vhSchedule.llTags.removeAllViews();
                        for (View view : item.getViews()) {
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            vhSchedule.llTags.addView(view);
                        }
                    } else {
                        vhSchedule.llTags.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                vhSchedule.tvSubtitle.setText(item.getLocation());
                vhSchedule.tvSubtitle.setVisibility(item.getLocation().equals("") ? View.GONE : View.VISIBLE);
                // With an empty speaker the view is hidden and its old text is left in place.
                vhSchedule.tvLocation.setVisibility(item.getSpeaker().equals("") ? View.GONE : View.VISIBLE);
                if (!item.getSpeaker().equals("")) {
                    vhSchedule.tvLocation.setText(item.getSpeaker());
                }

                // A new PersonnelAdapter is built on every bind with this adapter as its listener,
                // so speaker taps reach onPersonnelClick.
                if (item.getRecords().size() > 0) {
                    vhSchedule.vDividerSpeaker.setVisibility(View.VISIBLE);
                    vhSchedule.rvSpeakers.setVisibility(View.VISIBLE);
                    vhSchedule.rvSpeakers.setAdapter(new PersonnelAdapter(context, item.getRecords(), this));
                } else {
                    vhSchedule.vDividerSpeaker.setVisibility(View.GONE);
                    vhSchedule.rvSpeakers.setVisibility(View.GONE);
                }

                // Without details the arrow is INVISIBLE rather than GONE, so it keeps its space;
                // with details it gets 30dp of top padding, otherwise none.
                vhSchedule.imgArrow.setVisibility(item.hasDetails() ?
                        View.VISIBLE : View.INVISIBLE);
                vhSchedule.imgArrow.setPadding(0, item.hasDetails() ?
                        AppUtils.dpToPx(context, 30.0F) : 0, 0, 0);
                break;
            case TYPE_WORKSHOP_ITEM_NORMAL:
                VhWorkshop vhWorkshop = (VhWorkshop) holder;

                // Workshop rows follow the schedule rules for the bookmark, header and texts, but
                // have no tags or register area.
                vhWorkshop.imgBookmark.setVisibility(bookmarksEnabled && item.getStartHour() != 31? View.VISIBLE : View.GONE);
                vhWorkshop.imgBookmark.setImageResource(item.isActive() ?
                        R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

                vhWorkshop.tvStartTime.setText(item.getTitle());
                vhWorkshop.llTimeWrapper.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
                vhWorkshop.vDividerTitle.setVisibility(item.getTitle().equals("") ? View.GONE : View.VISIBLE);
                // Here the color resource becomes a left drawable on the start time text instead
                // of a separate image.
                if (item.getColorIndex() != -1) {
                    vhWorkshop.tvStartTime.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, item.getColorIndex()), null, null, null);
                }

                vhWorkshop.tvTitle.setText(item.getSubtitle());
                vhWorkshop.tvTitle.setVisibility(item.getSubtitle().equals("") ? View.GONE : View.VISIBLE);
                vhWorkshop.tvSubtitle.setText(item.getLocation());
                vhWorkshop.tvSubtitle.setVisibility(item.getLocation().equals("") ? View.GONE : View.VISIBLE);
                vhWorkshop.tvLocation.setVisibility(item.getSpeaker().equals("") ? View.GONE : View.VISIBLE);
                if (!item.getSpeaker().equals("")) {
                    vhWorkshop.tvLocation.setText(item.getSpeaker());
                }
                if (item.getRecords().size() > 0) {
                    vhWorkshop.rvSpeakers.setVisibility(View.VISIBLE);
                    // Workshop speakers use AgendaProfileAdapter, which is not given this adapter
                    // as a listener, so onPersonnelClick is not reached from these rows.
                    AgendaProfileAdapter adapter = new AgendaProfileAdapter(context, item.getRecords(), true);
                    vhWorkshop.rvSpeakers.setAdapter(adapter);
                } else {
                    vhWorkshop.rvSpeakers.setVisibility(View.GONE);
                }
                vhWorkshop.imgArrow.setVisibility(item.hasDetails() ?
                        View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    /**
     * Clears texts, hides the header pieces and detaches the speaker adapter, so a recycled holder
     * does not show the previous entry's content. Removing the tags here also frees those tag
     * views to join another row. Bookmark, location and arrow are left for the next bind to set.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        try {
            if (holder instanceof VhSchedule) {
                VhSchedule vhSchedule = (VhSchedule) holder;
                vhSchedule.tvStartTime.setText("");
                vhSchedule.llTimeWrapper.setVisibility(View.GONE);
                vhSchedule.vDividerTitle.setVisibility(View.GONE);
                vhSchedule.tvTitle.setText("");
                vhSchedule.llTags.removeAllViews();
                vhSchedule.tvSubtitle.setText("");
                vhSchedule.rvSpeakers.setAdapter(null);
                vhSchedule.rvSpeakers.setVisibility(View.GONE);
            } else if (holder instanceof VhWorkshop) {
                VhWorkshop vhWorkshop = (VhWorkshop) holder;
                vhWorkshop.tvStartTime.setText("");
                vhWorkshop.llTimeWrapper.setVisibility(View.GONE);
                vhWorkshop.vDividerTitle.setVisibility(View.GONE);
                vhWorkshop.tvTitle.setText("");
                vhWorkshop.tvSubtitle.setText("");
                vhWorkshop.rvSpeakers.setAdapter(null);
                vhWorkshop.rvSpeakers.setVisibility(View.GONE);
            }
        } catch  (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starred entries get the workshop layout and every other entry gets the schedule layout.
     */
    @Override
    public int getItemViewType(int position) {
        AgendaItem obj = items.get(position);
        return obj.isStarred() ? TYPE_WORKSHOP_ITEM_NORMAL : TYPE_ITEM_NORMAL;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Opens the detail screen for a tapped speaker, passing its id narrowed to int plus an
     * isFromAgenda flag. On tablets the fragment goes through
     * BottomNavigationActivity.addFragment. Otherwise it is added over activity_mainframe with
     * slide animations and placed on the back stack, so Back removes it. Both paths cast context
     * to an activity type, and any exception, including a failed cast, is printed and sent to
     * crash reporting when that build flag is on.
     */
    @Override
    public void onPersonnelClick(ExtendedRecord personnel, int pos) {
        try {
            final Fragment mFragment = V7PersonnelDetailFragment.newInstance();
            Bundle args = new Bundle();
            args.putInt("personnelid", personnel.getId().intValue());
            args.putBoolean("isFromAgenda", true);
            mFragment.setArguments(args);
            if(AppUtils.isTablet()) {
                ((BottomNavigationActivity) context).addFragment(mFragment,"personnelDetail");
            } else {
                FragmentTransaction fragmentTransaction = ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();
                mFragment.setArguments(args);
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,R.anim.slide_out_left,R.anim.slide_in_left,R.anim.slide_out_right);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.add(R.id.activity_mainframe, mFragment).commit();
            }
        } catch (Exception expt) {
            expt.printStackTrace();
            if(BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(expt);
            }
        }
    }

    /**
     * Returns the position itself, so an entry's id changes whenever it moves in the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives taps on a row, its location, its bookmark and its register area, each with the
     * entry and its adapter position at tap time.
     */
    public interface ItemActionListener {
        void onItemClicked(AgendaItem entry, int position);
        void onLocationClicked2(AgendaItem entry, int position);
        void onBookmarkClicked2(AgendaItem entry, int position);
        void onRegisterClicked2(AgendaItem entry, int position);
    }

    /**
     * Holder for schedule rows; as an inner class it reads the adapter's items and listener
     * directly when handling taps.
     */
    public class VhSchedule extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.llTimeWrapper)
        View llTimeWrapper;
        @BindView(R.id.imgBookmark)
        ImageView imgBookmark;
        @BindView(R.id.tvStartTime)
        MpTextView tvStartTime;
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;
        @BindView(R.id.llTags)
        FlowLayout llTags;
        @BindView(R.id.tvSubtitle)
        MpTextView tvSubtitle;
        @BindView(R.id.tvLocation)
        MpTextView tvLocation;
        @BindView(R.id.rvSpeakers)
        RecyclerView rvSpeakers;
        @BindView(R.id.imgArrow)
        ImageView imgArrow;
        @BindView(R.id.vDividerTitle)
        View vDividerTitle;
        @BindView(R.id.vDividerSpeaker)
        View vDividerSpeaker;
        @BindView(R.id.llRegister)
        LinearLayout llRegister;
        @BindView(R.id.ivBreakImage)
        ImageView ivBreakImage;
        @BindView(R.id.tvRegister)
        MpTextView tvRegister;

        /**
         * Fields are bound first because the click listener below is attached to root.
         */
        VhSchedule(View v) {
            super(v);
            ButterKnife.bind(this, v);
            root.setOnClickListener(new ThrottledClickListener(1000L) {
                @Override
                public void onThrottledClick(View v) {
                    // A position of -1 means the holder has no valid place in the data, for
                    // example after a removal, so the tap is ignored instead of indexing items
                    // with -1.
                    if (getAdapterPosition() == -1) return;
                    if (listener != null) {
                        listener.onItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        /**
         * Reached through the binding's listener on tvLocation, which shows the speaker text.
         */
        @OnClick(R.id.tvLocation)
        public void onLocationClicked() {
            if (getAdapterPosition() == -1) return;
            if (listener != null) {

                listener.onLocationClicked2(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * Reached through the binding's listener on llRegister, which is visible only for expanded
         * entries.
         */
        @OnClick(R.id.llRegister)
        void onRegisterClicked() {
            if (getAdapterPosition() == -1) return;
            if (listener != null) {

                listener.onRegisterClicked2(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * Notifies the listener before toggling, so the listener sees the entry's old active
         * state. It then flips the flag on the shared entry, swaps the icon and plays the toggle
         * animation on it. Because the entry itself is changed, the new state survives rebinding.
         */
        @OnClick(R.id.imgBookmark)
        public void onBookmarkClicked() {
            if (getAdapterPosition() == -1) return;
            AgendaItem entry = items.get(getAdapterPosition());

            if (listener != null) {
                listener.onBookmarkClicked2(entry, getAdapterPosition());
            }
            entry.setActive(!entry.isActive());
            imgBookmark.setImageResource(entry.isActive() ?
                    R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);

            AnimatorSet animatorSet = (AnimatorSet) AnimatorInflater.loadAnimator(context,
                    R.animator.state_toggle);
            animatorSet.setTarget(imgBookmark);
            animatorSet.start();
        }
    }

    /**
     * Holder for starred workshop rows, with a card root and no tags or register area; like
     * VhSchedule, it reads the adapter's items and listener directly.
     */
    public class VhWorkshop extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.cardRoot)
        public CardView cardView;
        @BindView(R.id.llTimeWrapper)
        View llTimeWrapper;
        @BindView(R.id.imgBookmark)
        ImageView imgBookmark;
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
        @BindView(R.id.vDividerTitle)
        View vDividerTitle;

        VhWorkshop(View v) {
            super(v);
            ButterKnife.bind(this, v);
            root.setOnClickListener(new ThrottledClickListener(1000L) {
                @Override
                public void onThrottledClick(View view) {
                    if (getAdapterPosition() == -1) return;
                    if (listener != null) {
                        listener.onItemClicked(items.get(getAdapterPosition()), getAdapterPosition());
                    }
                }
            });
        }

        @OnClick(R.id.tvLocation)
        public void onLocationClicked() {
            if (getAdapterPosition() == -1) return;
            if (listener != null) {

                listener.onLocationClicked2(items.get(getAdapterPosition()), getAdapterPosition());
            }
        }

        /**
         * Same order as the schedule version, with the listener first and the old state, then the
         * toggle and icon swap, but without the animation.
         */
        @OnClick(R.id.imgBookmark)
        public void onBookmarkClicked() {
            if (getAdapterPosition() == -1) return;
            AgendaItem entry = items.get(getAdapterPosition());

            if (listener != null) {
                listener.onBookmarkClicked2(entry, getAdapterPosition());
            }
            entry.setActive(!entry.isActive());
            imgBookmark.setImageResource(entry.isActive() ?
                    R.drawable.ic_bookmark_selected : R.drawable.ic_bookmark_deselect);
        }
    }
}
