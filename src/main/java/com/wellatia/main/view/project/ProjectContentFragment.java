/*
 * Shows one project's content list: the title, a bookmark toggle and a RecyclerView fed by a
 * ContentAdapter. onCreateView loads the project row by the "projectid" argument and the current
 * AppState.instanceId, then uses that project for the name, the bookmark state and the content
 * query. PDF items whose file is not yet in AppState.cachePath are gathered into missingFiles. The
 * lifecycle callbacks forward pause, resume and release to the adapter's row views. The adapter
 * calls back through onContentRead.
 */
package com.wellatia.main.view.project;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBookmarkDao;
import com.wellatia.main.greendao.CDContentDao;
import com.wellatia.main.greendao.CDFileTranslationDao;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDProjectDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.Member;
import com.wellatia.main.greendao.OrderRecord;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.RecordTwelve;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BookmarkUtil;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.content.ContentAdapter;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.ArrayList;

public class ProjectContentFragment extends Fragment implements
        ContentAdapter.ContentReadListener {

    @BindView(R.id.rv_projectcontent_contentbox)
    RecyclerView mRecyclerView;

    @BindView(R.id.project_name)
    MpTextView tvProjectName;

    @BindView(R.id.imgBookmark)
    ImageView imgBookmark;

    @BindView(R.id.rlProjectContent)
    RelativeLayout rlProjectContent;

    private View rootView;

    /**
     * Visible content rows for the project, in ascending SortOrder; handed to the adapter by
     * reference.
     */
    private ArrayList<ProfileRecord3> contents;

    /**
     * Resolved file names of PDF items with no file of the same base name in the cache folder.
     */
    private ArrayList<String> missingFiles;

    private OrderRecord project;

    /**
     * Current screen title; empty means no title has been set yet.
     */
    private String downloadPath = "";

    private Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the layout manager in onCreateView, which runs after onAttach.
        this.context = context;
    }

    private ThemeColors style;

    public static ProjectContentFragment newInstance() {

        return new ProjectContentFragment();
    }

    public ProjectContentFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppUtils.trackScreen(this.getClass().getSimpleName(), EventKind.TRANSACTION);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.activity_projectcontent, container, false);
        ButterKnife.bind(this, rootView);
        style = ServiceLocator.getThemeColors();

        style.applyBrandColor(imgBookmark);
        style.applyFgColor(rlProjectContent, mRecyclerView);

        style.applyNeutral500(tvProjectName);
        // Sets the title colour explicitly as well as through applyNeutral500.
        tvProjectName.setTextColor(style.getNeutral500());

        downloadPath = AppUtils.getScreenTitle(getActivity());
        // Defaults to 0 when the activity passed no id.
        final int projectid = getArguments().getInt("projectid", 0);
        project = DatabaseHelper.daoSession
                .getCDProjectDao().queryBuilder()
                .where(CDProjectDao.Properties.ProjectId.eq(projectid),
                        CDProjectDao.Properties.InstanceId.eq(AppState.instanceId))
                .limit(1).unique();

        // Only an empty title is replaced: it takes the name of the module keyed
        // "ipad_module_project" for this instance, or stays "" when there is no such module.
        if (downloadPath.equals("")) {

            DetailRecord module = DatabaseHelper.daoSession
                    .getCDModuleDao().queryBuilder()
                    .where(CDModuleDao.Properties.InstanceId
                                    .eq(AppState.instanceId),
                            CDModuleDao.Properties.ModuleKey
                                    .eq("ipad_module_project")).limit(1).unique();

            AppUtils.setScreenTitle(getActivity(),
                    module == null ? "" : module.getModulename());
        }

        if (AppUtils.isFeatureEnabled("bookmark")) {

            imgBookmark.setVisibility(View.VISIBLE);
        } else {

            imgBookmark.setVisibility(View.GONE);
        }

        // A bookmark exists when a row of type "documents" matches this project id and instance;
        // its presence only picks the starting icon.
        RecordTwelve model = DatabaseHelper.daoSession
                .getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type
                                .eq("documents"),
                        CDBookmarkDao.Properties.ItemId.eq(project
                                .getProjectId()),
                        CDBookmarkDao.Properties.InstanceId
                                .eq(AppState.instanceId))
                .unique();

        if (model != null) {

            imgBookmark.setImageResource(R.drawable.ic_bookmark_selected);
        } else {

            imgBookmark.setImageResource(R.drawable.ic_bookmark_deselect);
        }

        showProjectName(rootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Keeps rows of this project with parentType 4, hidden 0 and the current instance, ordered
        // by SortOrder ascending.
        contents = (ArrayList<ProfileRecord3>) DatabaseHelper.daoSession
                .getCDContentDao().queryBuilder()
                .where(CDContentDao.Properties.ProjectId.eq(projectid)).where(CDContentDao.Properties.parentType.eq(4)).where(CDContentDao.Properties.hidden.eq(0), CDContentDao.Properties.InstanceId.eq(AppState.instanceId)).orderAsc(CDContentDao.Properties.SortOrder).list();

        missingFiles = new ArrayList<String>();

        // Collect the PDF files that are not yet present in the local cache folder
        String tempNames = "";
        // Only items of type "application/pdf" (any case) are checked; other types are never added
        // to missingFiles.
        for (ProfileRecord3 c : contents) {

            if (c.getType().equalsIgnoreCase("application/pdf")) {

                // Only a non-empty resolved name replaces tempNames.
                if (!resolveFileName(c).matches("")) {

                    tempNames = resolveFileName(c);
                }
                // The cache lookup uses the text after the last slash, e.g. "docs/manual.pdf"
                // checks cachePath/manual.pdf; a name without a slash is used whole.
                File tempFile = new File(AppState.cachePath, tempNames.substring(tempNames.lastIndexOf("/") + 1));
                if (!tempFile.exists()) {
                    missingFiles.add(resolveFileName(c));
                }
            }
        }

        // Passing this makes the fragment the adapter's ContentReadListener.
        ContentAdapter adapter = new ContentAdapter(getActivity(), contents, this);
        mRecyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Starts from the content's own file name and swaps in the name of a file-translation row when
     * one matches this instance, type "content", the content id and AppState.eventId. With no
     * match the stored file name is returned unchanged.
     */
    private String resolveFileName(ProfileRecord3 content) {

        String name = content.getFile();

        long userId = AppState.eventId;

        Member trans = DatabaseHelper.daoSession.getCDFileTranslationDao().queryBuilder().where(CDFileTranslationDao.Properties.InstanceId.eq(AppState.instanceId), CDFileTranslationDao.Properties.Type.eq("content"), CDFileTranslationDao.Properties.ItemId.eq(content.getId()), CDFileTranslationDao.Properties.EventId.eq(userId)).limit(1).unique();

        if (trans != null) {

            name = trans.getName();
        }


        return name;
    }

    private void showProjectName(View root) {

        tvProjectName.setText(project.getName());
    }

    /**
     * Reads the bookmark afresh instead of trusting the icon, so the toggle follows the database.
     * The icon is set from the state before the toggle: an existing bookmark is removed and shows
     * the deselected icon, otherwise one is added and shows the selected icon.
     */
    @OnClick(R.id.imgBookmark)
    public void onBookmarkClicked() {

        RecordTwelve bookmark = DatabaseHelper.daoSession
                .getCDBookmarkDao().queryBuilder()
                .where(CDBookmarkDao.Properties.Type
                                .eq("documents"),
                        CDBookmarkDao.Properties.ItemId.eq(project
                                .getProjectId()),
                        CDBookmarkDao.Properties.InstanceId
                                .eq(AppState.instanceId))
                .unique();

        if (bookmark != null)
            BookmarkUtil.removeBookmark("documents", project.getProjectId());
        else
            BookmarkUtil.addBookmark("documents", project.getProjectId());

        imgBookmark.setImageResource(bookmark != null ? R.drawable.ic_bookmark_deselect : R.drawable.ic_bookmark_selected);
    }


    /**
     * Pauses each attached row whose view tag is a ContentAdapter.WebLifecycle. Only children the
     * layout manager currently holds are visited, and any exception is printed instead of being
     * thrown.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            for (int x = 0; x < mRecyclerView.getLayoutManager().getChildCount(); x++) {
                Object object = mRecyclerView.getLayoutManager().getChildAt(x).getTag();
                if (object != null) {
                    if (object instanceof ContentAdapter.WebLifecycle) {
                        ((ContentAdapter.WebLifecycle) object).pause();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors onPause, resuming the same kind of tagged rows among the attached children.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            for (int x = 0; x < mRecyclerView.getLayoutManager().getChildCount(); x++) {
                Object object = mRecyclerView.getLayoutManager().getChildAt(x).getTag();
                if (object != null) {
                    if (object instanceof ContentAdapter.WebLifecycle) {
                        ((ContentAdapter.WebLifecycle) object).resume();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the adapter to release everything; a missing or different adapter ends in the printed
     * exception instead of a crash.
     */
    @Override
    public void onStop() {
        super.onStop();
        try {
            ((ContentAdapter) mRecyclerView.getAdapter()).releaseAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onContentRead(ProfileRecord3 content) {
        // Marks content read only while the fragment is attached to an activity; calls made after
        // detachment are dropped.
        if (isAdded()) AppUtils.markContentRead(content);
    }
}
