/*
 * Fills a RecyclerView with one row per V7Organisation from the list given to the constructor.
 * Each ViewHolder binds its views and sets placeholder and theme colours once when it is created.
 * onBindViewHolder writes the name and description and loads the logo through ImageLoader, using a
 * custom ImageViewTarget that swaps between the logo and a placeholder icon. Taps on a row reach
 * the constructor's fragment through OnOrganisationClickListener. The list is held by reference,
 * so the caller must notify the adapter after changing it.
 */
package com.wellatia.main.v7_mvp.search_result;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.RequestOptions;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7Organisation;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class OrganisationSearchAdapter extends RecyclerView.Adapter {

    private List<V7Organisation> organisations;
    private Context context;
    private OnOrganisationClickListener listener;
    private RequestOptions requestOptions;
    private ThemeColors themeHelper;

    /**
     * The fragment must implement OnOrganisationClickListener or the cast throws
     * ClassCastException. A null fragment gives a null listener, which onClick checks for.
     */
    public OrganisationSearchAdapter(Context context, List<V7Organisation> organisations, Fragment fragment) {
        this.context = context;
        this.organisations = organisations;
        listener = (OnOrganisationClickListener) fragment;
        // centerInside scales a logo down to fit the view without cropping. HIGH priority asks
        // Glide to run these loads ahead of normal-priority requests.
        requestOptions = new RequestOptions()
                .centerInside()
                .priority(Priority.HIGH);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }



    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.segment_search_organisation_item, parent, false);
        return new ViewHolder(view);
    }



    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because holders come only from inflateViewHolder.
        bindOrganisation((ViewHolder) holder, position);
    }



    public void bindOrganisation(final ViewHolder holder, int position) {
        V7Organisation organisation = organisations.get(position);
        holder.tvName.setText(organisation.getName());
        holder.tvDescription.setText(organisation.getDescription());



        // Every row shares the same options instance, and the logo path is passed to the loader as
        // it stands.
        ImageLoader.load(context, organisation.getLogoPath(), requestOptions, new ImageViewTarget<Drawable>(holder.imgOrganisation) {
            @Override
            public void setResource(@Nullable Drawable resource) {

            }



            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                super.onLoadFailed(placeholder);
                // On failure the placeholder icon replaces the logo, so the row never shows an
                // empty image area.
                holder.imgPlaceHolder.setVisibility(View.VISIBLE);
                holder.imgOrganisation.setVisibility(View.GONE);
            }



            @Override
            public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                // On success the placeholder is hidden, and the drawable is shown as Glide
                // delivered it after centerInside.
                holder.imgPlaceHolder.setVisibility(View.GONE);
                holder.imgOrganisation.setVisibility(View.VISIBLE);
                holder.imgOrganisation.setImageDrawable(resource);
            }
        }, null);
    }



    @Override
    public int getItemCount() {
        // The count follows the held list, which may change without notice unless the caller
        // notifies the adapter.
        return organisations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root)
        LinearLayout root;
        @BindView(R.id.llPlaceHolder)
        LinearLayout llPlaceHolder;
        @BindView(R.id.tvName)
        MpTextView tvName;
        @BindView(R.id.tvDescription)
        MpTextView tvDescription;
        @BindView(R.id.imgOrganisation)
        ImageView imgOrganisation;
        @BindView(R.id.imgPlaceHolder)
        ImageView imgPlaceHolder;



        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each new holder writes the adapter's shared themeHelper. Unlike event cards, which
            // are tinted white on each bind, this row's root gets the theme foreground colour
            // once.
            themeHelper = ServiceLocator.getThemeColors();
            imgPlaceHolder.setColorFilter(context.getResources().getColor(R.color.colorBorder));
            llPlaceHolder.setBackgroundColor(context.getResources().getColor(R.color.colorFgSecondary));
            themeHelper.applyNeutral300(tvDescription);
            themeHelper.applyNeutral500(tvName);
            themeHelper.applyFgColor(root);
        }



        @OnClick(R.id.root)
        public void onClick() {
            if (listener != null) {
                // The position is read at tap time, so the organisation passed matches the row's
                // current place in the list.
                listener.onItemClick(organisations.get(getAdapterPosition()), getAdapterPosition());
            }
        }
    }



    public interface OnOrganisationClickListener {
        void onItemClick(V7Organisation organisation, int position);
    }
}
