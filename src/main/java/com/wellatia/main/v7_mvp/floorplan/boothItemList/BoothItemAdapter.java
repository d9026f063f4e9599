/*
 * Shows a booth as a list: a header row with the booth's name, subtitle and a link to the
 * exhibitor map, followed by one row per item. Position 0 is always the header and every later
 * position maps to items[position - 1]. An item row reads its module type, module id, room type
 * and url from its text fields, where text1 may hold JSON. It then picks an icon, a title and a
 * subtitle. A click starts whichever intent the module helpers build; a null intent does nothing.
 * Theme colors come from the service locator once, in the constructor.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.shared.model.ModuleEntry;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.view.exhibitor.ExhibitorMapActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

class BoothItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The header constant also serves as the header's position, which getItemViewType compares
     * against.
     */
    private static final int VIEW_ITEM = 1;
    private static final int VIEW_HEADER = 0;

    protected List<RecordTenStrings> items;
    private Context context;
    /**
     * Source of the header texts and of the boothid extra sent to the map.
     */
    private RecordSeventeen booth;
    private ThemeColors theme;

    BoothItemAdapter(Context context, RecordSeventeen booth, List<RecordTenStrings> items) {
        this.items = items;
        this.context = context;
        this.booth = booth;
        theme = ServiceLocator.getThemeColors();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType != VIEW_HEADER ? createItemHolder(parent) : createHeaderHolder(parent);
    }

    private RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.segment_booth_header, parent, false);
        RecyclerView.ViewHolder vh = new BoothHeaderVH(v);
        return vh;
    }

    private RecyclerView.ViewHolder createItemHolder(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.segment_inapp, parent, false);
        RecyclerView.ViewHolder vh = new BoothItemVH(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case VIEW_ITEM:
                bindItem(holder, position);
                break;
            case VIEW_HEADER:
                bindHeader(holder);
                break;
            default:
                break;
        }
    }

    private void bindHeader(RecyclerView.ViewHolder holder) {
        BoothHeaderVH vh = (BoothHeaderVH) holder;

        // Only an exact empty string hides the title; a null text1 is not equal to "" and goes to
        // setText.
        if ("".equals(booth.getText1())) {
            vh.tvHeaderTitle.setVisibility(View.GONE);
        } else {
            vh.tvHeaderTitle.setVisibility(View.VISIBLE);
            vh.tvHeaderTitle.setText(booth.getText1());
        }
        if ("".equals(booth.getText2())) {
            vh.tvHeaderSubtitle.setVisibility(View.GONE);
        } else {
            vh.tvHeaderSubtitle.setVisibility(View.VISIBLE);
            vh.tvHeaderSubtitle.setText(booth.getText2());
        }

        theme.applyFgColor(vh.layout_booth_name);
        vh.tvView.setTextColor(theme.getInfo());
        vh.tvView.setBackgroundColor(theme.getFg());
    }


    private void bindItem(RecyclerView.ViewHolder holder, int position) {
        BoothItemVH vh = (BoothItemVH) holder;
        vh.tvInAppSubtitle.setEllipsize(TextUtils.TruncateAt.END);
        // Shifted by one for the header, so position 1 shows items.get(0).
        final RecordTenStrings item = items.get(position - 1);

        theme.applyFgColor(vh.root);
        theme.applyNeutral500(vh.tvInAppTitle, vh.ivInAppIcon);
        theme.applyNeutral300(vh.tvInAppSubtitle);
        theme.applyNeutral100(vh.ivMore);

        // The row background must be a GradientDrawable or the cast throws; it gets a 1dp stroke
        // in the border color and the foreground fill.
        GradientDrawable drawable = (GradientDrawable) vh.clInAppItem.getBackground();
        drawable.setStroke(AppUtils.dpToPx(1.0F), theme.getBorder());
        drawable.setColor(theme.getFg());

        String content = item.getText1();
        String moduleType = item.getText2();
        int moduleId = 0;
        int roomType = 0;
        String url = "";

        // text1 is parsed only when it contains both braces; on a parse error the stack trace is
        // printed and the defaults remain (moduleId 0, roomType 0, url "").
        if (content.contains("{") && content.contains("}")) {
            // case roomtype
            try {
                JSONObject jsonObject = new JSONObject(content);
                if (jsonObject.has("moduleid")) {
                    moduleId = jsonObject.optInt("moduleid");
                }
                if (jsonObject.has("roomType")) {
                    roomType = jsonObject.optInt("roomType");
                }
                if (jsonObject.has("url")) {
                    url = jsonObject.optString("url");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // For example, roomType 3 turns moduleType into "discussion" and roomType 2 into "canvas".
        // Only the title lookups use this value; the icon and both click intents still receive the
        // raw text2.
        if (roomType == 1 || roomType == 3) {
            moduleType = "discussion";
        } else if (roomType == 2) {
            moduleType = "canvas";
        }

        ModuleUtils.setModuleIconById(item.getText2(), moduleId, context, vh.ivInAppIcon);

        if (item.getInteger3() == 0) {
            // custom item without using module entry
            if (item.getText2().equalsIgnoreCase("weblink")) {
                vh.tvInAppTitle.setVisibility(View.GONE);
                vh.tvInAppSubtitle.setText(url);
                vh.tvInAppSubtitle.setVisibility(View.VISIBLE);
                theme.applyInfoColor(vh.tvInAppSubtitle);
            } else {
                vh.tvInAppTitle.setText(ModuleUtils.getIndexedModuleTitle(ModuleEntry.getModuleName(moduleType), moduleId));
                vh.tvInAppTitle.setVisibility(View.VISIBLE);
                vh.tvInAppSubtitle.setVisibility(View.GONE);
            }

            // A new listener replaces the previous one on every bind, so a recycled holder opens
            // the item it was bound to last.
            vh.itemView.setOnClickListener(new ThrottledClickListener(1000) {
                @Override
                public void onThrottledClick(View v) {
                    // Gets the full raw text1, JSON included, along with the instance id.
                    Intent intent = ModuleUtils.createIntent(item.getText2(), item.getInteger3(), item.getText1(), AppState.instanceId);
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // custom item using module entry
            ModuleEntry entry = ModuleEntry.createFor(moduleType, item.getInteger3(), moduleId);

            // Hiding and clearing empty titles and subtitles keeps a recycled holder from showing
            // text from an earlier item.
            if (!entry.title.equalsIgnoreCase("")) {
                vh.tvInAppTitle.setText(entry.title);
                vh.tvInAppTitle.setVisibility(View.VISIBLE);
            } else {
                vh.tvInAppTitle.setText("");
                vh.tvInAppTitle.setVisibility(View.GONE);
            }

            if (!entry.subtitle.equalsIgnoreCase("")) {
                // Only exhibitor subtitles go through AppUtils.formatText; other types are shown
                // as given.
                if (item.getText2().equalsIgnoreCase("exhibitor")) {
                    vh.tvInAppSubtitle.setText(AppUtils.formatText(entry.subtitle));
                } else {
                    vh.tvInAppSubtitle.setText(entry.subtitle);
                }
                vh.tvInAppSubtitle.setVisibility(View.VISIBLE);
            } else {
                vh.tvInAppSubtitle.setText("");
                vh.tvInAppSubtitle.setVisibility(View.GONE);
            }

            vh.itemView.setOnClickListener(new ThrottledClickListener(1000) {
                @Override
                public void onThrottledClick(View v) {
                    // This intent depends only on text2 and integer3, unlike the one used when
                    // integer3 is 0.
                    Intent intent = ModuleUtils.createModuleIntent(item.getText2(), item.getInteger3());
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty item list still shows the header alone.
        return items.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        return (position == VIEW_HEADER) ? VIEW_HEADER : VIEW_ITEM;
    }


    public class ScheduleTitleVH extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        protected ScheduleTitleVH() {
            super(null);
        }
    }

    /**
     * A non-static inner class, like BoothHeaderVH, so holders can reach the adapter's fields.
     */
    class BoothItemVH extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.clInAppItem)
        ConstraintLayout clInAppItem;
        @BindView(R.id.ivInAppIcon)
        ImageView ivInAppIcon;
        @BindView(R.id.ivMore)
        ImageView ivMore;
        @BindView(R.id.tvInAppTitle)
        MpTextView tvInAppTitle;
        @BindView(R.id.tvInAppSubtitle)
        MpTextView tvInAppSubtitle;

        BoothItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    class BoothHeaderVH extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_booth_name)
        ConstraintLayout layout_booth_name;
        @BindView(R.id.tvHeaderTitle)
        MpTextView tvHeaderTitle;
        @BindView(R.id.tvHeaderSubtitle)
        MpTextView tvHeaderSubtitle;
        @BindView(R.id.tvView)
        MpTextView tvView;

        BoothHeaderVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The generated binding calls this on clicks on tvView; integer1 of the booth becomes the
         * boothid extra for the map screen.
         */
        @OnClick
        void goToExhibitorMap() {
            Intent intent = new Intent(context, ExhibitorMapActivity.class);
            intent.putExtra("boothid", booth.getInteger1());
            context.startActivity(intent);
        }
    }

}
