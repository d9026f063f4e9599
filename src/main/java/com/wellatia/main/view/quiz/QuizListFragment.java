/*
 * Shows the quizzes for the current instance in a swipe-to-refresh list, or an empty-state message
 * when there are none. onCreateView binds the views, themes them and starts a LoadQuizzesTask.
 * That task queries visible quizzes off the main thread, and on completion either fills the list
 * with a QuizAdapter or opens the only quiz directly. Each refresh starts a new task held in
 * loadTask, and onDestroy cancels whichever task is held there. Tapping a quiz opens a
 * StartQuizFragment for it in the host activity.
 */
package com.wellatia.main.view.quiz;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDQuizDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.LargeRecord;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;

public class QuizListFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<LargeRecord> {

    @BindView(R.id.root)
    LinearLayout rlDiscussionRoom;

    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.rvRooms)
    RecyclerView rvRooms;

    @BindView(R.id.tvEmptyStateTitle)
    MpTextView tvQuizEmptyStateTitle;

    @BindView(R.id.tvEmptyStateSubTitle)
    MpTextView tvEmptyStateSubTitle;

    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;

    private Context context;
    /**
     * This fragment itself, handed to each QuizAdapter so that taps reach onItemClick.
     */
    private AbstractRoomAdapter.OnItemClickListener<LargeRecord> adapterListener;
    /**
     * Holds only the most recently started load, which is the one cancelled in onDestroy.
     */
    private LoadQuizzesTask loadTask;
    private ThemeColors theme;

    public static QuizListFragment newInstance() {
        return new QuizListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the ButterKnife bind right after it must come before any use
        // of the bound fields.
        View view = inflater.inflate(R.layout.activity_discussion_room, null);

        ButterKnife.bind(this, view);

        context = getActivity();

        adapterListener = this;

        // Module record for the quiz feature of the current instance; its name fills the
        // empty-state title, and an empty name is used when no record exists.
        DetailRecord moduleQuiz =
                DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(
                            CDModuleDao.Properties.settingname.eq("ipad_module_quiz"),
                            CDModuleDao.Properties.instanceid.eq(AppState.instanceId))
                                    .limit(1).unique();


        tvQuizEmptyStateTitle.setText(String.format(getString(R.string.no_quiz_available), moduleQuiz == null ? "" : moduleQuiz.getModulename()));
        // Must run before the refresh colours are set, because this is where theme is assigned.
        applyTheme();

        ModuleUtils.setModuleIcon("quiz", context, ivEmptyState);
        
        loadTask = new LoadQuizzesTask();
        // The first load starts before the RecyclerView has its layout manager; the results arrive
        // later in onPostExecute.
        loadTask.execute();

        rvRooms.setLayoutManager(new LinearLayoutManager(context));
        rvRooms.addItemDecoration(new DividerDecoration(context, false));

        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Replaces the previous task reference; an older task that is still running is not
                // cancelled here.
                loadTask = new LoadQuizzesTask();
                loadTask.execute();
            }
        });

        return view;
    }

    private void applyTheme(){
        theme = ServiceLocator.getThemeColors();
        theme.applyNeutral50(ivEmptyState);
        theme.applyNeutral200(tvEmptyStateSubTitle);
        theme.applyNeutral300(tvQuizEmptyStateTitle);
        rlDiscussionRoom.setBackgroundColor(theme.getBg());
    }

    @Override
    public String getTitle() {
        // Same lookup as in onCreateView, returning an empty title when no quiz module exists for
        // this instance.
        DetailRecord moduleQuiz =
                DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(
                        CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_quiz"))
                        .limit(1)
                        .unique();
        if (moduleQuiz == null) return "";
        return moduleQuiz.getModulename();
    }

    @Override
    public void onItemClick(LargeRecord quiz, int position) {

        Fragment fragment = StartQuizFragment.newInstance();
        Bundle args = new Bundle();
        // The quiz id is passed under the "id" argument key.
        args.putInt("id", quiz.getQuizId());
        fragment.setArguments(args);

        // Tablets push the fragment through BottomNavigationActivity, so the host must be one, or
        // the cast throws.
        if (AppUtils.isTablet()){
            BottomNavigationActivity activity = (BottomNavigationActivity) context;
            activity.addFragment(fragment, "StartQuizFragment");

        } else {
            // On phones the frame is replaced with a back-stack entry so Back returns to the list;
            // hosts other than these two activities get no navigation.
            if (context instanceof SmNavigationActivity){
                androidx.fragment.app.FragmentTransaction ft = ((SmNavigationActivity)context).getSupportFragmentManager().beginTransaction();
                ft.addToBackStack((String) null);
                ft.replace(R.id.activity_mainframe, fragment).commit();
            } else if (context instanceof QuizFragmentActivity){
                androidx.fragment.app.FragmentTransaction ft = ((QuizFragmentActivity)context).getSupportFragmentManager().beginTransaction();
                ft.addToBackStack((String) null);
                ft.replace(R.id.activity_mainframe, fragment).commit();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            if (loadTask != null) {
                // Passing true lets the task's thread be interrupted if it is still querying.
                loadTask.cancel(true);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showEmptyState(){
        tvQuizEmptyStateTitle.setVisibility(View.VISIBLE);
        tvEmptyStateSubTitle.setVisibility(View.VISIBLE);
        ivEmptyState.setVisibility(View.VISIBLE);

        rvRooms.setVisibility(View.GONE);
    }

    private void showQuizList(){
        tvQuizEmptyStateTitle.setVisibility(View.GONE);
        tvEmptyStateSubTitle.setVisibility(View.GONE);
        ivEmptyState.setVisibility(View.GONE);

        rvRooms.setVisibility(View.VISIBLE);
    }

    protected class LoadQuizzesTask extends AsyncTask<Void, Void, ArrayList<LargeRecord>> {

        ArrayList<LargeRecord> quizzes;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            quizzes = new ArrayList<>();
        }

        @Override
        protected ArrayList<LargeRecord> doInBackground(Void... voids) {

            // Only quizzes of the current instance with hidden equal to 0 are loaded, ascending by
            // displayOrder.
            quizzes = (ArrayList<LargeRecord>) DatabaseHelper.daoSession.getCDQuizDao().queryBuilder()
                    .where(
                            CDQuizDao.Properties.instanceId.eq(AppState.instanceId),
                            CDQuizDao.Properties.hidden.eq(0)
                    )
                    .orderAsc(CDQuizDao.Properties.displayOrder)
                    .list();

            return quizzes;
        }

        @Override
        protected void onPostExecute(ArrayList<LargeRecord> quizzes) {
            super.onPostExecute(quizzes);

            // An empty result shows the empty-state views and hides the list; any other result
            // hides them again and shows the list.
            if (quizzes.size() == 0)
                showEmptyState();
            else
                showQuizList();

            // With exactly one quiz, the option enabled and a phone, the list is skipped and the
            // quiz opens at once. This replace adds no back-stack entry and passes the record's
            // getId value as "id".
            if (quizzes.size() == 1 && AppUtils.isOptionEnabled("option_iphone_tabbardirect") && !AppUtils.isTablet()) {

                // Go directly to quiz
                LargeRecord quiz = quizzes.get(0);

                Fragment fragment = StartQuizFragment.newInstance();
                Bundle args = new Bundle();
                args.putInt("id", quiz.getId().intValue());
                fragment.setArguments(args);

                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.activity_mainframe, fragment).commit();
            } else {
                // A fresh adapter replaces any earlier one on every load, including refreshes.
                QuizAdapter adapter = new QuizAdapter(quizzes, context, adapterListener);
                rvRooms.setAdapter(adapter);
            }

            // The refresh spinner is cleared 2000 ms after results arrive, via a Handler on the
            // main thread where onPostExecute runs.
            if (mSwipeRefreshLayout.isRefreshing()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        }
    }
}
