/*
 * Shows a list of SessionRecord items as feed posts in a RecyclerView and turns taps on a row into
 * callbacks on an OnFeedItemListener. onCreateViewHolder inflates one row layout and builds a
 * FeedViewHolder, whose constructor binds the row's views and applies fixed theme colours.
 * onBindViewHolder then sets each view's visibility, text, icons and tints from the record at that
 * position. The inner holder reads the adapter's items and listener directly, so click callbacks
 * report the record at the holder's current adapter position. Callers replace the list through
 * setItems or change one record through setItemLikeCount, each triggering the matching
 * RecyclerView refresh.
 */
package com.wellatia.main.v7_mvp.home.feed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.SessionRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CProfileTimeView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Read by position both in binding and in the holder's click handlers; the constructor
     * substitutes an empty list for null, but setItems stores whatever it is given, which is why
     * getItemCount still checks for null.
     */
    private List<SessionRecord> items;
    /**
     * Fetched once at construction and reused for every bind and every new holder.
     */
    private ThemeColors theme;
    private OnFeedItemListener listener;

    public FeedAdapter(Context context, List<SessionRecord> items, OnFeedItemListener listener) {
        this.context = context;
        this.items = items == null ? new ArrayList<>() : items;
        this.theme = ServiceLocator.getThemeColors();
        this.listener = listener;
    }

    public void setItems(List<SessionRecord> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Writes the count into the record's duration and rebinds only that row; onBindViewHolder
     * shows getDuration() in tvCommentCount when it is above zero. position must be a valid index
     * into items or get throws.
     */
    public void setItemLikeCount(int count, int position) {
        items.get(position).setDuration(count);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored: the base implementation falls through to the two-argument
        // onBindViewHolder, so every partial update, including notifyItemChanged from
        // setItemLikeCount, rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Every row uses this one layout whatever the viewType; false leaves attaching the view to
        // RecyclerView.
        View root = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.segment_feed_general, viewGroup, false);

        return new FeedViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // All binding sits in one try block: any exception, such as a JSON parse failure on the
        // record's name, stops binding this row where it occurred, is printed, and goes to
        // Crashlytics only when BuildFlags enables crash reporting.
        try {
            SessionRecord item = items.get(position);
            FeedViewHolder vh = (FeedViewHolder) holder;

            // Visibility is set on every bind, both ways, because holders are recycled and would
            // otherwise keep the previous row's state; an owner sticky timestamp above zero shows
            // imgPinned.
            setVisible(vh.imgPinned, item.getOwner().getTimestampSticky() > 0);
            setVisible(vh.tvTitle, item.isFull());
            setVisible(vh.tvDescription, item.isWaitlisted());

            if (item.getOwner().getTimestampSticky() > 0) {
                vh.imgPinned.setColorFilter(theme.getBrandBg());
            }

            vh.tvFeedTS.setText(item.getCode());
            vh.tvFeedTS.setTextColor(theme.getNeutral300());

            if (item.isFull() && item.getSummary() != null) {
                vh.tvTitle.setText(item.getSummary());
                vh.tvTitle.setTextColor(theme.getNeutral500());
            }

            if (item.isWaitlisted() && item.getLocation() != null) {
                // strip leading and trailing blank lines
                String removedNewLines = item.getLocation().replaceAll("^(\\s*\\n\\s*)*|(\\s*\\n\\s*)*$", "");
                vh.tvDescription.setText(removedNewLines);
                vh.tvDescription.setTextColor(theme.getNeutral400());
            }

            // Records that are not enabled and are not user posts get a module header with an
            // icon; all others, including every userpost, get the profile view bound with the
            // record's start time and code. getSubtitle() must be non-null here, or the bind stops
            // in the catch below.
            if (!item.isEnabled() && !item.getSubtitle().equals("userpost")) {
                vh.ptvProfile.setVisibility(View.GONE);
                vh.rlFeedHeader.setVisibility(View.VISIBLE);

                // Stays 0 unless the name is a JSON object carrying moduleid: a name of
                // {"moduleid":12} yields 12, while plain text or JSON without that key leaves 0,
                // and braces around text that is not valid JSON throw JSONException.
                int moduleId = 0;

                if (item.getName().contains("{") && item.getName().contains("}")) {
                    JSONObject objMsg = new JSONObject(item.getName());
                    if (objMsg.has("moduleid")) {
                        moduleId = objMsg.getInt("moduleid");
                    }
                }

                // Picks the header icon by subtitle: slide types, weblink and announcement use
                // fixed drawables, every bm- meeting type shares the businessmatching key, and
                // anything else is resolved by ModuleUtils from the subtitle and moduleId.
                switch (item.getSubtitle()) {
                    case "slides":
                    case "slide":
                        vh.imgModule.setImageResource(R.drawable.ic_live_slides_v7);
                        break;
                    case "weblink":
                        vh.imgModule.setImageResource(R.drawable.ic_weblink_v7);
                        break;
                    case "refresh":
                        vh.imgModule.setImageResource(R.drawable.ic_refresh_v7);
                        // refresh sets its drawable and then makes the same ModuleUtils call as
                        // the default case, so any icon that call sets replaces the drawable.
                        ModuleUtils.setModuleIconById(item.getSubtitle(), moduleId, context, vh.imgModule);
                        break;
                    case "announcement":
                        vh.imgModule.setImageResource(R.drawable.ic_annoucement_32dp);
                        break;
                    case "bm-meetingconfirmed":
                    case "bm-meetingcancelled":
                    case "bm-meetingcancelled-requestor":
                    case "bm-meetingcancelled-requestee":
                    case "bm-meetingreminder":
                    case "bm-meetingdeclined":
                    case "bm-meetingrequested":
                    case "bm-meetingcompleted":
                        ModuleUtils.setModuleIconById("businessmatching", moduleId, context, vh.imgModule);
                        break;
                    default:
                        ModuleUtils.setModuleIconById(item.getSubtitle(), moduleId, context, vh.imgModule);

                }

            } else {
                vh.ptvProfile.setVisibility(View.VISIBLE);
                vh.ptvProfile.bindProfile(item.getStartTime(), item.getCode());
                vh.rlFeedHeader.setVisibility(View.GONE);
            }

            // The preview card shows when the record is mandatory or has a non-empty reference,
            // and the divider is hidden exactly when the record is mandatory.
            setVisible(vh.contentPanel, item.isMandatory() || !item.getReference().isEmpty());
            setVisible(vh.vDivider, !item.isMandatory());
            setVisible(vh.imgPreview, item.isAttending());
            setVisible(vh.tvPreviewTitle, item.isCheckedIn());
            setVisible(vh.tvPreviewMessage, item.isCancelled());
            // The inner preview block shows when a title, message or reference will show; the
            // attending flag, which controls imgPreview, is not part of this condition.
            setVisible(vh.rlRootPreview, item.isCheckedIn() || item.isCancelled() || !item.getReference().isEmpty());
            setVisible(vh.tvPreviewUrl, item.getReference().length() > 0);

            if (item.isMandatory()) {
                vh.llPreview.setBackgroundColor(theme.getFg());
            }

            LinearLayout.LayoutParams params;
            // Width is reset to MATCH_PARENT on every bind so a recycled row's params do not carry
            // over to the preview title.
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            vh.tvPreviewTitle.setLayoutParams(params);

            // A reference adds 7 dp of top padding above the preview title; without one the
            // padding returns to zero so a recycled row does not keep it.
            if (!item.getReference().equals("")) {
                if (item.getReference().length() > 0) {
                    vh.tvPreviewUrl.setText(item.getReference());
                    vh.tvPreviewTitle.setPadding(0, AppUtils.dpToPx(7.0F), 0, 0);
                }
            } else {
                vh.tvPreviewTitle.setPadding(0, 0, 0, 0);
            }

            if (item.isAttending()) {
                ImageLoader.loadImageSimple(context, item.getLabel(), vh.imgPreview);
            }

            if (item.isCheckedIn()) {
                vh.tvPreviewTitle.setText(item.getTag() + "");

                // The message's line budget follows the title's line count: 1 line leaves 2 for
                // the message, 2 leaves 1, 3 hides the message, and any other count leaves
                // maxLines as it was.
                if (vh.tvPreviewTitle.getLineCount() == 1)
                    vh.tvPreviewMessage.setMaxLines(2);
                else if (vh.tvPreviewTitle.getLineCount() == 2)
                    vh.tvPreviewMessage.setMaxLines(1);
                else if (vh.tvPreviewTitle.getLineCount() == 3)
                    vh.tvPreviewMessage.setVisibility(View.GONE);
            }

            if (item.isCancelled()) {
                vh.tvPreviewMessage.setText(AppUtils.formatText(item.getComment()));

                // Runs after the title-based limits above, so a cancelled record with an empty tag
                // gets 3 message lines.
                if (item.getTag().isEmpty()) {
                    vh.tvPreviewMessage.setMaxLines(3);
                }
            }

            // Comment panel follows isHidden(), share follows isSelected(), the like count shows
            // only for a positive repeat count and the comment count only for a positive duration.
            setVisible(vh.vPanelComment, item.isHidden());
            setVisible(vh.VPanelShare, item.isSelected());
            setVisible(vh.tvLikeCount, item.getRepeatCount() > 0);
            setVisible(vh.tvCommentCount, item.getDuration() > 0);

            // The like group gets a 5 dp end margin only when the count beside it is hidden; this
            // is decided here from getRepeatCount(), before the subtitle switch below.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (vh.tvLikeCount.getVisibility() == View.VISIBLE) {
                param.setMarginEnd(0);
            } else {
                param.setMarginEnd(AppUtils.dpToPx(5.0F));
            }

            vh.llLike.setLayoutParams(param);

            if (item.getRepeatCount() > 0) {
                vh.tvLikeCount.setText(item.getRepeatCount() + "");
            }

            vh.rlRootPreview.setBackgroundColor(theme.getFgSecondary());
            vh.tvPreviewTitle.setTextColor(theme.getNeutral500());
            vh.tvPreviewMessage.setTextColor(theme.getNeutral300());
            vh.tvPreviewUrl.setTextColor(theme.getNeutral300());
            // isAllDay() picks the filled like icon tinted with the brand colour; otherwise the
            // outline icon in neutral 500.
            vh.imgLike.setImageResource(item.isAllDay() ? R.drawable.ic_feed_liked_20dp : R.drawable.ic_feed_like_20dp);
            vh.imgLike.setColorFilter(item.isAllDay() ? theme.getBrandBg() : theme.getNeutral500());
            vh.tvLikeCount.setTextColor(theme.getNeutral500());
            vh.imgComment.setColorFilter(theme.getNeutral500());
            vh.tvCommentCount.setTextColor(theme.getNeutral500());
            vh.VPanelShare.setColorFilter(theme.getNeutral500());

            if (item.isHidden() && item.getDuration() > 0) {
                vh.tvCommentCount.setText(item.getDuration() + "");
            }

            // Second pass over the subtitle: slides, refresh and every bm- type replace the like
            // icon and hide the like count, while the singular slide is not listed and takes the
            // default. Social sources tint the circle with their colour and draw the icon white;
            // the default restores the brand tint, which a recycled holder needs after showing a
            // social row.
            switch (item.getSubtitle()) {
                case "slides":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "refresh":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_refresh_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "twitter":
                    vh.imgModule.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.social_feed_twitter), PorterDuff.Mode.SRC_ATOP);
                    vh.imgModule.setColorFilter(Color.WHITE);
                    break;
                case "facebook":
                    vh.imgModule.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.social_feed_facebook), PorterDuff.Mode.SRC_ATOP);
                    vh.imgModule.setColorFilter(Color.WHITE);
                    break;
                case "instagram":
                    vh.imgModule.getBackground().setColorFilter(ContextCompat.getColor(context, R.color.social_feed_insta), PorterDuff.Mode.SRC_ATOP);
                    vh.imgModule.setColorFilter(Color.WHITE);
                    break;
                case "bm-meetingconfirmed":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingcancelled":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingcancelled-requestee":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingcancelled-requestor":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingreminder":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingdeclined":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingrequested":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                case "bm-meetingcompleted":
                    vh.imgLike.setImageResource(R.drawable.ic_feed_view_20dp);
                    setVisible(vh.tvLikeCount, false);
                    break;
                default:
                    vh.imgModule.setColorFilter(theme.getBrandFg());
                    vh.imgModule.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING)
                Crashlytics.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * GONE rather than INVISIBLE, so hidden views give up their space in the row layout.
     */
    public void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Non-static inner class: it reads the enclosing adapter's theme, items and listener, and
     * ButterKnife.bind fills its fields from the ids in the annotations.
     */
    public class FeedViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imgModule)
        ImageView imgModule;
        @BindView(R.id.feedHeader)
        RelativeLayout rlFeedHeader;
        @BindView(R.id.ptvProfile)
        CProfileTimeView ptvProfile;
        @BindView(R.id.tvTimeStamp)
        MpTextView tvFeedTS;
        @BindView(R.id.tvFeedTitle)
        MpTextView tvTitle;
        @BindView(R.id.tvDescription)
        MpTextView tvDescription;
        @BindView(R.id.llLike)
        LinearLayout llLike;
        @BindView(R.id.rlRootPreview)
        LinearLayout rlRootPreview;
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.rootHeader)
        RelativeLayout rootHeader;
        @BindView(R.id.llComment)
        View vPanelComment;
        @BindView(R.id.imgShare)
        ImageView VPanelShare;
        @BindView(R.id.imgLike)
        ImageView imgLike;
        @BindView(R.id.tvLikesCount)
        MpTextView tvLikeCount;
        @BindView(R.id.tvCommentCount)
        MpTextView tvCommentCount;
        @BindView(R.id.contentPanel)
        CardView contentPanel;
        @BindView(R.id.llPreview)
        LinearLayout llPreview;
        @BindView(R.id.imgPreview)
        ImageView imgPreview;
        @BindView(R.id.tvPreviewTitle)
        MpTextView tvPreviewTitle;
        @BindView(R.id.tvPreviewMsg)
        MpTextView tvPreviewMessage;
        @BindView(R.id.tvPreviewUrl)
        MpTextView tvPreviewUrl;
        @BindView(R.id.imgComment)
        ImageView imgComment;
        @BindView(R.id.imgPinned)
        ImageView imgPinned;
        @BindView(R.id.vDivider)
        View vDivider;

        FeedViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the styling below, which uses the bound views; these
            // colours are applied once per holder, not on each bind.
            ButterKnife.bind(this, itemView);

            root.setBackgroundColor(theme.getFg());
            rootHeader.setBackgroundColor(theme.getFg());
            // The module icon sits on a circle drawable tinted with the brand background while the
            // icon takes the brand foreground; onBindViewHolder may later retint both by subtitle.
            imgModule.setBackgroundResource(R.drawable.background_circle);
            imgModule.getBackground().setColorFilter(theme.getBrandBg(), PorterDuff.Mode.SRC_ATOP);
            imgModule.setColorFilter(theme.getBrandFg());
        }

        @OnClick
        void onPreviewContentClicked() {
            // Reached from taps on the title, description and content card. Each handler here
            // looks up the record at getAdapterPosition() and does nothing when no listener was
            // given.
            if (listener != null)
                listener.onOpenContent(items.get(getAdapterPosition()), getAdapterPosition());
        }

        @OnClick
        public void onLikeClicked() {
            if (listener != null)
                listener.onLike(items.get(getAdapterPosition()), getAdapterPosition());
        }

        @OnClick
        public void onLikeCountClicked() {
            // Forwards only when the record has a positive repeat count, the same rule that hides
            // tvLikeCount otherwise.
            if (listener != null && items.get(getAdapterPosition()).getRepeatCount() > 0)
                listener.onShowLikes(items.get(getAdapterPosition()));
        }

        @OnClick
        public void onCommentClicked() {
            if (listener != null)
                listener.onComment(items.get(getAdapterPosition()), getAdapterPosition());
        }

        @OnClick
        public void onShareClicked() {
            if (listener != null)
                listener.onShare(items.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    /**
     * Callbacks for row actions; all but onShowLikes also receive the adapter position, which a
     * caller can pass back, for example to setItemLikeCount.
     */
    public interface OnFeedItemListener {

        void onLike(SessionRecord item, int position);

        void onComment(SessionRecord item, int position);

        void onShowLikes(SessionRecord item);

        void onShare(SessionRecord item, int position);

        void onOpenContent(SessionRecord item, int position);

    }
}
