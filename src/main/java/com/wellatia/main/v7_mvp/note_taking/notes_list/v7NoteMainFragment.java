/*
 * Hosts the notes list screen. It inflates and themes the layout, creates the presenter and asks
 * it to start loading, then shows the delivered notes through an adapter or an empty-state panel.
 * Tapping a row opens the note editor with that note's id, and the add button opens it with 0,
 * both inside the current activity. An EventBus event restarts loading, and the toolbar's right
 * icon opens an email screen. The stored notes list is read by both the adapter and the row click
 * handler.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.main.v7_mvp.note_taking.create_note.v7AddNoteFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class v7NoteMainFragment extends TitledFragment implements SmNavigationActivity.RightActionListener, NoteAdapter.OnNoteClickListener, NoteListContract.NoteListView {

    private final String TAG = v7NoteMainFragment.class.getSimpleName();
    private Context context;

    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvTitle)
    MpTextView tvTitle;
    @BindView(R.id.tvDesc)
    MpTextView tvDesc;
    @BindView(R.id.rvNotes)
    RecyclerView rvNotes;
    @BindView(R.id.no_notes)
    LinearLayout emptyNote;
    @BindView(R.id.fabAddNote)
    FloatingActionButton fabAddNote;

    private NoteAdapter adapter;
    private List<WordcloudRecord> notes;
    // progress dialog
    private CustomTextLoadingDialog loadingDialog;
    private String title = "Note Taking";
    private View rootView;
    private ThemeColors themeHelper;
    private NoteListContract.NoteListPresenter presenter;

    public v7NoteMainFragment() {

    }

    public static v7NoteMainFragment newInstance() {
        v7NoteMainFragment _this = new v7NoteMainFragment();
        return _this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This context is used by the presenter, the dialog, the layout manager and intents.
        // onAttach runs before onCreateView, so it is set in time.
        this.context = context;
    }

    private void applyTheme() {
        // apply the theme colors
        themeHelper.applyBgColor(root);
        themeHelper.applyNeutral50(ivEmptyState);
        themeHelper.applyNeutral300(tvTitle);
        themeHelper.applyNeutral200(tvDesc);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_note_listing, container, false);
        ButterKnife.bind(this, rootView);

        /*--- apply theme ---*/
        themeHelper = ServiceLocator.getThemeColors();
        applyTheme();

        // The guard avoids registering twice when the view is recreated; the matching unregister
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        presenter = new NoteListPresenterImpl(context, this);

        // Starts the first load. The presenter calls back initViews and showLoading before it
        // fetches.
        presenter.showNetworkError();

        return rootView;
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkError(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showMessage(messageId);
    }

    @Override
    public void initViews() {
        // Each load builds a new dialog, so any dialog still showing from an earlier load is
        // dismissed first.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = new CustomTextLoadingDialog(context, AppUtils.localize(getString(R.string.loading)));

        ModuleUtils.setModuleIcon("notetaking", this.context, ivEmptyState);

        rvNotes.setLayoutManager(new LinearLayoutManager(context));
        rvNotes.addItemDecoration(new DividerDecoration(context, false));

        fabAddNote.setBackgroundTintList(ColorStateList.valueOf(themeHelper.getButtonBg()));
        // setImageTintList is called only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            fabAddNote.setImageTintList(ColorStateList.valueOf(themeHelper.getButtonFg()));
        }

        // The right icon is set up only inside SmNavigationActivity; tapping it calls
        // onRightAction.
        if (getActivity() instanceof SmNavigationActivity) {
            ((SmNavigationActivity) getActivity()).hideRightText();
            ((SmNavigationActivity) getActivity()).showRightIcon();
            ((SmNavigationActivity) getActivity()).setRightIconAction(this, R.drawable.ic_email);
        }

    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initViews, so this relies on initViews having run first.
        // isAdded keeps the dialog from showing when the fragment is not attached.
        if (isAdded() && loadingDialog.isShowing() == false) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public String getTitle() {
        // Takes the first module record for this instance whose type is "ipad_module_notetaking",
        // and returns its localized name, or "" when there is none.
        DetailRecord notetaking = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder().where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId), CDModuleDao.Properties.ModuleType.eq("ipad_module_notetaking")).limit(1).unique();

        return notetaking == null ? "" : AppUtils.localize(notetaking.getModulename());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is looked up again on every resume.
        AppUtils.setToolbarTitle(getActivity(), getTitle());
    }

    @Override
    public void onNoteClick(int position) {
        try {
            // position indexes getNotes, the same list the adapter shows. The record's instance id
            // is cast to int and passed as the editor's id. An index of -1 throws, and the catch
            // only logs it.
            long instanceId = getNotes().get(position).getInstanceId();
            openFragment(v7AddNoteFragment.newInstance((int) instanceId));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.fabAddNote)
    public void onAddNewNote() {
        // default id is 0
        try {
            openFragment(v7AddNoteFragment.newInstance(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFragment(v7AddNoteFragment fragment) {
        // In SmNavigationActivity the list is replaced in the main frame and added to the back
        // stack, so Back returns to it. Any other host is cast to BottomNavigationActivity, and
        // the cast throws for other activity types.
        if (getActivity() instanceof SmNavigationActivity) {
            androidx.fragment.app.FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack(null);
            transaction.replace(R.id.activity_mainframe, fragment).commit();
        } else {
            ((BottomNavigationActivity) getActivity()).addFragment(fragment, "AddNoteFragment");
        }
    }

    @Override
    public void showNotes(List<WordcloudRecord> notes) {
        // This only stores the list; the rows change only when showAdapter runs.
        this.notes = notes;
    }

    public List<WordcloudRecord> getNotes() {
        // An empty list is returned for null, so the adapter and the click handler never receive
        // null.
        if (notes == null)
            return new ArrayList<WordcloudRecord>();
        else
            return notes;
    }

    @Override
    public void showAdapter() {
        // Each load builds a fresh adapter instead of updating the previous one.
        adapter = new NoteAdapter(context, getNotes(), this);
        rvNotes.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        emptyNote.setVisibility(View.VISIBLE);
        rvNotes.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyState() {
        emptyNote.setVisibility(View.GONE);
        rvNotes.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnForceRefreshEvent(VisibilityHolder forceRefreshEvent) {
        // A VisibilityHolder event, delivered on the main thread, runs the same full reload as the
        // first load.
        presenter.showNetworkError();
    }

    @Override
    public void onRightAction() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 5);

        // Opens EmailDialogActivity with the bundle above attached as extras.
        Intent intent = new Intent(context, EmailDialogActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
