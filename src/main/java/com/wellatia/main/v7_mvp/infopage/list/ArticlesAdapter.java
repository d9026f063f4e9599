/*
 * Lists articles as rows with a title, an optional picture, an optional subtitle and an arrow. The
 * constructor takes the owning fragment as the click listener, so that fragment must implement
 * OnArticleClickListener. bindItem fills a row from the V7Article's Catalog entity. The ViewHolder
 * passes a tap to the listener only when the article id is positive.
 */
package com.wellatia.main.v7_mvp.infopage.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.shared.model.V7Article;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter {

    public interface OnArticleClickListener {
        void onArticleClick(Catalog article, int position);
    }

    public Context context;
    /**
     * Read by position in bindItem and onClick; the constructor keeps the caller's list itself,
     * not a copy.
     */
    public List<V7Article> articles;
    public OnArticleClickListener listener;
    private ThemeColors styleHelper;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    public ArticlesAdapter(Context context, List<V7Article> articles, Fragment fragment) {
        this.context = context;
        this.articles = articles;
        // The cast throws ClassCastException when the fragment does not implement
        // OnArticleClickListener.
        this.listener = (OnArticleClickListener) fragment;
        styleHelper = ServiceLocator.getThemeColors();
    }

    /**
     * Every row uses the same portrait layout; viewType is not used.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.segment_article_portrait, parent, false);

        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        // Any exception while filling the row, such as a null entity or null text, is printed, and
        // the row keeps whatever was set before it.
        try {
            Catalog articleEntity = articles.get(position).getArticleEntity();
            holder.tvTitle.setText(articleEntity.getPagetitle());
            // An empty picture path hides the image; otherwise the image is shown and ImageLoader
            // fetches it into the view.
            if (articleEntity.getPagepicture().isEmpty()) {
                holder.imgTopic.setVisibility(View.GONE);
            } else {
                holder.imgTopic.setVisibility(View.VISIBLE);
                ImageLoader.loadImageSimple(context, articleEntity.getPagepicture(), holder.imgTopic);
            }
            holder.tvContent.setText(articleEntity.getPagesubtitle());
            holder.tvContent.setLineSpacing(0, 1.5f);
            holder.tvContent.setVisibility(articleEntity.getPagesubtitle().isEmpty() ? View.GONE : View.VISIBLE);
            // The arrow shows only for article ids above 0, the same rows onClick will open; an id
            // of 0 gives a row without an arrow that ignores taps.
            holder.imgArrow.setVisibility(articles.get(position).getArticleId() > 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root)
        RelativeLayout root;

        @BindView(R.id.tvTitle)
        MpTextView tvTitle;

        @BindView(R.id.imgTopic)
        ImageView imgTopic;

        @BindView(R.id.tvContent)
        MpTextView tvContent;

        @BindView(R.id.imgArrow)
        ImageView imgArrow;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Theme colours are applied once when the holder is created, not on each bind.
            root.setBackgroundColor(styleHelper.getFg());
            styleHelper.applyNeutral100(imgArrow);
            styleHelper.applyNeutral400(tvContent);
            styleHelper.applyNeutral500(tvTitle);
        }

        @OnClick(R.id.root)
        public void onClick() {
            // The position is read at tap time so the current row is used even after the list
            // shifts; the id check keeps rows without an arrow inert.
            if (listener != null && articles.get(getAdapterPosition()).getArticleId() > 0) {
                listener.onArticleClick(articles.get(getAdapterPosition()).getArticleEntity(), getAdapterPosition());
            }
        }
    }
}
