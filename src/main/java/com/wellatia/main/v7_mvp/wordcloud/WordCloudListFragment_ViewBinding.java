/*
 * Assigns the fragment's seven @BindView fields from the inflated layout. ButterKnife.bind locates
 * this class by the fragment's name plus the _ViewBinding suffix. Utils.findRequiredViewAsType
 * looks up each id under source and casts the result to the given type. It throws when a view is
 * missing or has another type, and the quoted field name appears in the message.
 */
package com.wellatia.main.v7_mvp.wordcloud;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class WordCloudListFragment_ViewBinding implements Unbinder {
    private WordCloudListFragment target;

    /**
     * Needs source to be the inflated layout root that contains every id below.
     */
    public WordCloudListFragment_ViewBinding(WordCloudListFragment target, View source) {
        this.target = target;
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
        target.llEmptyState = Utils.findRequiredViewAsType(source, R.id.layout_wordcloud_empty, "field 'llEmptyState'", LinearLayout.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_wordcloud_questions, "field 'recyclerView'", RecyclerView.class);
        target.ivEmptyState = Utils.findRequiredViewAsType(source, R.id.ivEmptyState, "field 'ivEmptyState'", ImageView.class);
        target.tvEmptyStateTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateTitle, "field 'tvEmptyStateTitle'", MpTextView.class);
        target.tvEmptyStateSubTitle = Utils.findRequiredViewAsType(source, R.id.tvEmptyStateSubTitle, "field 'tvEmptyStateSubTitle'", MpTextView.class);
    }

    /**
     * Does not clear the fields, so the fragment keeps its view references after unbinding.
     */
    @java.lang.Override
    public void unbind() {
    }
}
