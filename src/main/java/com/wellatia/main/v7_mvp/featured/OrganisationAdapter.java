/*
 * Feeds a RecyclerView of organisation tiles. Each organisation becomes a fixed-width tile showing
 * its name and a logo loaded with Glide over a tinted placeholder, themed from ServiceLocator's
 * ThemeColors. When the list handed in holds exactly one organisation, the constructor appends an
 * extra entry, and the last position is then shown as an add tile. Clicks on either tile go to the
 * owning fragment, which must implement OrganisationListener. Tile width comes from
 * setColumnWidth, so it should be set before binding.
 */
package com.wellatia.main.v7_mvp.featured;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

/**
 * Adapter for Featured's list of organisations
 */

public class OrganisationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<V7Organisation> organisations;
    private OrganisationListener listener;
    private RequestOptions glideOptions;
    /**
     * Tile width in pixels; stays 0 until setColumnWidth is called.
     */
    private int columnWidth;
    /**
     * True only when the constructor appended the add entry; the list's last index is then the add
     * tile.
     */
    private boolean showAddItem = false;

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Being final
     * constants, they can serve as case labels.
     */
    private final int normalViewType = 1;
    private final int addViewType = 2;

    public OrganisationAdapter(Context context, List<V7Organisation> organisations, Fragment fragment) {
        this.context = context;
        this.organisations = organisations;
        // Throws ClassCastException at construction if the fragment does not implement
        // OrganisationListener.
        listener = (OrganisationListener) fragment;
        // The extra entry goes into the caller's own list, since the field holds that same
        // reference. Example: a one-item list becomes two items, with position 0 a normal tile and
        // position 1 the add tile. Lists of zero, or of two or more, get no add tile.
        if(organisations.size() == 1){
            this.showAddItem = true;
            this.organisations.add(new V7Organisation("0"));
        }

        // Shared by every logo load: high priority with center-inside fitting.
        this.glideOptions = new RequestOptions().priority(Priority.HIGH);
        glideOptions.centerInside();
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case normalViewType:
                View viewNormal = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.segment_search_organisation_horizontal_item, viewGroup, false);
                return new ViewHolderNormal(viewNormal);
            case addViewType:
                View viewAdd = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.segment_search_organisation_horizontal_item_add, viewGroup, false);
                return new ViewHolderAdd(viewAdd);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is the add tile, and only when showAddItem is set.
        if(showAddItem) {
            if (position != organisations.size() - 1) // Add Item will be on the last index
                return normalViewType;
            else
                return addViewType;
        }else
            return normalViewType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ThemeColors themeColors = ServiceLocator.getThemeColors();

        if (viewHolder instanceof ViewHolderNormal) {
            final ViewHolderNormal holder = (ViewHolderNormal) viewHolder;
            V7Organisation organisation = organisations.get(i);
            // Width comes from columnWidth and height wraps content. The 10dp right margin is
            // converted for the current density, e.g. 30px at a density of 3.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(columnWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), 0);
            holder.root.setLayoutParams(params);

            holder.tvName.setText(organisation.getName());
            holder.imgPlaceHolder.setColorFilter(context.getResources().getColor(R.color.colorBorder));
            themeColors.applyFgColor(holder.tvName, holder.root);
            themeColors.applyNeutral500(holder.tvName);

            // The background is reset from the rounded resource on each bind and then cast to
            // GradientDrawable, so that drawable must be a shape. Its stroke is 1dp of the theme
            // border colour and its fill the theme foreground.
            holder.root.setBackgroundResource(R.drawable.background_rounded_white);
            GradientDrawable gradientDrawable = (GradientDrawable) holder.root.getBackground();
            gradientDrawable.setStroke(AppUtils.dpToPx(1.0F), themeColors.getBorder());
            gradientDrawable.setColor(themeColors.getFg());

            // setResource is empty and onResourceReady is overridden without calling super, so the
            // logo view is changed only by the callbacks below.
            ImageLoader.loadIntoTarget(context, organisation.getLogoPath(), glideOptions, new ImageViewTarget<Drawable>(holder.imgOrganisation) {
                @Override
                protected void setResource(Drawable resource) {
                }

                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    holder.imgPlaceHolder.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Set place holder to invisible to see the image later
                    holder.imgPlaceHolder.setVisibility(View.GONE);
                    holder.imgOrganisation.setVisibility(View.VISIBLE);
                    holder.imgOrganisation.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    holder.imgOrganisation.setVisibility(View.GONE);
                }
            }, null);

        } else if (viewHolder instanceof ViewHolderAdd) {
            ViewHolderAdd holder = (ViewHolderAdd) viewHolder;
            // The add tile matches the column width at a fixed 160dp height, e.g. 480px at a
            // density of 3.
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(columnWidth, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160, context.getResources().getDisplayMetrics()));
            holder.root.setLayoutParams(params2);


        }
    }

    @Override
    public int getItemCount() {
        // Includes the appended add entry when there is one.
        return organisations.size();
    }

    /********************************
     * Callback
     ********************************/
    public interface OrganisationListener {
        /**
         * Receives the tapped organisation and its adapter position.
         */
        void onItemClick(V7Organisation organisation, int position);
        /**
         * Fired only by the add tile, which carries no organisation.
         */
        void onAddClick();
    }

    /*******************************
     * View Holders
     *******************************/
    public class ViewHolderNormal extends RecyclerView.ViewHolder {

        /**
         * Package-private so the binding class in this package can assign these views.
         */
        @BindView(R.id.root) LinearLayout root;
        @BindView(R.id.tvName) MpTextView tvName;
        @BindView(R.id.imgOrganisation) ImageView imgOrganisation;
        @BindView(R.id.imgPlaceHolder) ImageView imgPlaceHolder;

        ViewHolderNormal(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * Reads the holder's adapter position at click time, so the organisation reported follows
         * later list changes.
         */
        @OnClick(R.id.root) public void onClick() {
            if (listener != null)
                listener.onItemClick(organisations.get(getAdapterPosition()), getAdapterPosition());
        }
    }

    public class ViewHolderAdd extends RecyclerView.ViewHolder {

        @BindView(R.id.root) LinearLayout root;
        @BindView(R.id.tvAddOrganisation) MpTextView tvAddOrganisation;

        ViewHolderAdd(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.root) public void onClick() {
            if (listener != null)
                listener.onAddClick();
        }
    }
}
