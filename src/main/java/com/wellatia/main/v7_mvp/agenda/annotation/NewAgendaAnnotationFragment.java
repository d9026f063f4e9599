/*
 * Shows the annotations for one schedule and content type in a swipe-to-refresh list and acts as
 * the view for AgendaAnnotationPresenterImpl. onCreateView binds the layout, creates the presenter
 * and starts it, and the presenter then calls back into initViews, applyStyles and the list and
 * state setters. Row actions arrive from the adapter. Tapping opens the slide viewer at the
 * annotation's page, edit opens AddAnnotationActivity, share sends the note text, and delete
 * confirms first and then lets the presenter remove the row at the stored position. onResume
 * reloads local data, swipe refresh fetches again, and onDestroy detaches the presenter.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.BaseFragment;
import com.wellatia.main.shared.dialog.ConfirmDialog;
import com.wellatia.main.shared.model.EventDetails;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.live_slides.LiveSlideActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class NewAgendaAnnotationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
AgendaAnnotationAdapter.OnAnnotationActionListener, AgendaAnnotationContract.AgendaAnnotationView {
    private int scheduleId;
    private int type;
    /**
     * This is the row chosen for deletion. onDeleteClick sets it before the dialog, and the
     * presenter reads it through getPosition.
     */
    private int position;
    private AgendaAnnotationAdapter adapter;
    /**
     * This is the list the current adapter was built from. setAnnotations replaces it, and
     * resetAdapter rebuilds the adapter around the new list.
     */
    private List<EventDetails> annotations;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.mSwipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.ivEmptyState)
    ImageView ivEmptyState;
    @BindView(R.id.tvEmptyState)
    MpTextView tvEmptyState;
    private ConfirmDialog dialog;
    private AgendaAnnotationContract.AgendaAnnotationPresenter presenter;

    public NewAgendaAnnotationFragment() {
    }

    /**
     * The bundle keys must match the ones onCreate reads.
     */
    public static NewAgendaAnnotationFragment newInstance(int type, int scheduleId) {
        NewAgendaAnnotationFragment fragment = new NewAgendaAnnotationFragment();
        Bundle args = new Bundle();
        args.putInt("scheduleid", scheduleId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both ids stay 0, and the presenter then queries with 0 for schedule
        // and type.
        if (this.getArguments() != null) {
            this.scheduleId = this.getArguments().getInt("scheduleid");
            this.type = this.getArguments().getInt("type");
        }

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agenda_annotation_, container, false);
        // Binding must come before start, because start calls initViews and applyStyles, which use
        // the bound views.
        ButterKnife.bind(this, view);
        this.presenter = new AgendaAnnotationPresenterImpl(this.getHostContext(), this);
        this.presenter.start();
        return view;
    }

    @Override
    public void initViews() {
        // Starts with an empty list until the presenter supplies rows.
        this.annotations = new ArrayList<>();
        this.mSwipeRefreshLayout.setOnRefreshListener(this);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getHostContext()));
        this.adapter = new AgendaAnnotationAdapter(this.getHostContext(), this.annotations, this);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void applyStyles() {
        this.getThemeColors().applyIconTint(this.ivEmptyState);
        this.getThemeColors().applyTextColor(this.tvEmptyState);
        this.getThemeColors().applyBackground(this.root, this.mRecyclerView);
    }

    @Override
    public void resetAdapter() {
        // A new adapter is created so that it wraps the list most recently stored by
        // setAnnotations.
        this.adapter = new AgendaAnnotationAdapter(this.getHostContext(), this.annotations, this);
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void stopRefreshing() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showEmptyState() {
        this.llEmptyState.setVisibility(View.VISIBLE);
        // Hiding the refresh layout also hides the list inside it.
        this.mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showList() {
        this.llEmptyState.setVisibility(View.GONE);
        this.mSwipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAnnotations(List<EventDetails> annotations) {
        // This only swaps the stored reference. Nothing redraws until resetAdapter runs.
        this.annotations = annotations;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getScheduleId() {
        return this.scheduleId;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public List<EventDetails> getAnnotations() {
        return this.annotations;
    }

    @Override
    public void onItemClick(EventDetails details, int position) {
        Intent intent = new Intent(AppState.appContext, LiveSlideActivity.class);

        try {
            intent.putExtra("action", "activate");
            // The activity expects its extras as strings, so the content id and the page number
            // are converted.
            intent.putExtra("contentID", String.valueOf(details.getVenue().getId()));
            // The viewer receives the stored page number plus one. For example, a stored 4 becomes
            // "5".
            intent.putExtra("pageNum", String.valueOf(details.getTicketCount() + 1));
            intent.putExtra("QAActive", "0");
            intent.putExtra("ExitActivate", "1");
            intent.putExtra("fromAnnotationComponent", true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppState.appContext.startActivity(intent);
    }

    @Override
    public void onEditClick(EventDetails details, int position) {
        Intent intent = new Intent(this.getHostContext(), AddAnnotationActivity.class);
        // maxSeats holds the annotation id, which the edit screen receives as "annotationid".
        intent.putExtra("annotationid", details.getMaxSeats());
        intent.putExtra("action", "edit");
        this.getHostContext().startActivity(intent);
    }

    @Override
    public void onShareClick(EventDetails details, int position) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        // Shares the formatted note text kept in the location field.
        intent.putExtra("android.intent.extra.TEXT", details.getLocation());
        intent.setType("text/plain");
        this.startActivity(intent);
    }

    @Override
    public void onDeleteClick(EventDetails details, int position) {
        // The position is stored first because deleteAnnotation reads it through getPosition
        // instead of taking it as an argument.
        this.setPosition(position);
        this.dialog = new ConfirmDialog(this.getHostContext());
        this.dialog.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewAgendaAnnotationFragment.this.dialog.dismiss();
            }
        });
        this.dialog.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed whether or not a presenter exists.
                if (NewAgendaAnnotationFragment.this.presenter != null) {
                    NewAgendaAnnotationFragment.this.presenter.deleteAnnotation();
                }

                NewAgendaAnnotationFragment.this.dialog.dismiss();
            }
        });
        this.dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the local database on every resume, so changes made in the edit screen show
        // on return.
        if (this.presenter != null) {
            this.presenter.loadAnnotations();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) {
            // Detaches the view from the presenter and cancels any parse in progress.
            this.presenter.hideLoading();
        }

    }

    @Override
    public void onRefresh() {
        // The refresh runs only while the fragment is attached. The screen is blanked with an
        // empty adapter, the stored list is left unchanged, and the presenter fetches again. Its
        // load step then refills the list and stops the spinner.
        if (this.isAdded()) {
            this.adapter = new AgendaAnnotationAdapter(this.getHostContext(), new ArrayList<>(), this);
            this.mRecyclerView.setAdapter(this.adapter);
            if (this.presenter != null) {
                this.presenter.fetchFromServer();
            }

        }
    }
}
