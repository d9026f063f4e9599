/*
 * Shows the content blocks of one info page in a vertical list. newInstance stores the page id in
 * the arguments. onCreateView reads it back, sets the action bar title from the matching page
 * record, then setupRecycler loads the visible content rows for that page and the current
 * AppState.instanceId into a ContentAdapter, in contentOrder. Lifecycle callbacks pause, resume
 * and release the adapter's web items, and read events from the adapter are opened through
 * AppUtils.
 */
package com.wellatia.main.v7_mvp.infopage.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDInfoPageDao;
import com.wellatia.main.greendao.Catalog;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class InfoContentFragment extends TitledFragment implements ContentAdapter.ContentReadListener {

    /**
     * Stores the id under "infopageid", the same key onCreateView reads; 0 there means no page.
     */
    public static InfoContentFragment newInstance(int infopageId){
        InfoContentFragment fragment = new InfoContentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("infopageid",infopageId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvEmptyStateTitle;

    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;

    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;

    private RecyclerView recyclerView;

    @BindView(R.id.root)
    LinearLayout root;

    private List<ProfileRecord3> articles;

    /**
     * Stays 0 until onCreateView copies it from the arguments; a 0 skips the title lookup.
     */
    private int infoPageId = 0;

    private ThemeColors styleHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_infocontent, container, false);
        ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        infoPageId = bundle.getInt("infopageid",0);

        styleHelper = ServiceLocator.getThemeColors();


        styleHelper.applyNeutral50(ivEmptyState);
        styleHelper.applyNeutral300(tvEmptyStateTitle);
        styleHelper.applyNeutral200(tvEmptyStateSubTitle);

        // The title lookup needs both a page id and an instance; otherwise the action bar title is
        // not touched. If id 12 matches a record, the title becomes that record's page title; if
        // no record matches, the title is set to an empty string.
        if (infoPageId != 0 && AppState.instanceId != null) {
            Catalog articleEntity = DatabaseHelper.daoSession.getCDInfoPageDao().queryBuilder()
                    .where(CDInfoPageDao.Properties.id.eq(infoPageId)
                            ,CDInfoPageDao.Properties.instanceId.eq(AppState.instanceId))
                    .limit(1)
                    .unique();
            AppUtils.setActionBarTitle(getActivity() , articleEntity != null ? articleEntity.getPagetitle() : "");
        }

        // Must run after infoPageId is set, because the content query filters on it.
        setupRecycler(v);

        return v;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases whatever the adapter holds when the screen stops; a null view or adapter raises
        // a NullPointerException that is caught and printed, so onStop still completes.
        try{
            ((ContentAdapter)recyclerView.getAdapter()).releaseAll();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(recyclerView != null) {
            // Visits only the children currently laid out, and pauses each row whose view tag
            // implements ContentAdapter.WebLifecycle; rows not attached at that moment are not
            // reached.
            for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                Object obj = recyclerView.getLayoutManager().getChildAt(i).getTag();
                if(obj != null && obj instanceof ContentAdapter.WebLifecycle)
                {
                    ((ContentAdapter.WebLifecycle)obj).pause();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(recyclerView != null) {
            // Resumes the same tagged, currently laid-out rows that onPause paused.
            for (int i = 0; i < recyclerView.getLayoutManager().getChildCount(); i++) {
                Object obj = recyclerView.getLayoutManager().getChildAt(i).getTag();
                if(obj != null && obj instanceof ContentAdapter.WebLifecycle)
                {
                    ((ContentAdapter.WebLifecycle)obj).resume();
                }
            }
        }
    }

    @Override
    public String getTitle() {
        return null;
    }


    private void setupRecycler(View v){
        styleHelper.applyBgColor(root);
        recyclerView = (RecyclerView) v.findViewById(R.id.rv_infocontent_contentbox);
        recyclerView.setBackgroundColor(styleHelper.getFg());
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        ((LinearLayoutManager) manager).setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);

        // Keeps rows whose parentScheduleId equals infoPageId, with parentType 1, hidden 0 and the
        // current instance, sorted ascending by contentOrder; an empty result gives an adapter
        // with no rows.
        articles = DatabaseHelper.daoSession.getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.parentScheduleId.eq(infoPageId))
                .where(CDContentDao.Properties.parentType.eq(1))
                .where(CDContentDao.Properties.hidden.eq(0))
                .where(CDContentDao.Properties.instanceId.eq(AppState.instanceId))
                .orderAsc(CDContentDao.Properties.contentOrder)
                .list();

        // Passes the fragment itself as the ContentReadListener, so onContentRead below receives
        // the adapter's read events.
        ContentAdapter adapter = new ContentAdapter(getActivity(), articles, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onContentRead(ProfileRecord3 item) {
        // Ignores events that arrive after the fragment is detached from its activity.
        if (isAdded())
            AppUtils.showContent(item);
    }
}
