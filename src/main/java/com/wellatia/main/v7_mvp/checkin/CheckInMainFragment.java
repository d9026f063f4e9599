/*
 * Shows the user's check-in QR code, the list of scanned check-in records and actions to email,
 * scan or edit a business card. onAttach supplies the context; onCreateView binds the layout and
 * creates checkinView and presenter, then setupViews starts a record fetch and builds the adapter
 * over the shared scannedItems list. Each fetch passes the JSON records to CheckinRecordsSync,
 * refills scannedItems from checkinView.getCheckins(), and sizes the collapsing toolbar from
 * heights measured by layout listeners. When AppState.qrCode is set, onResume generates the QR
 * bitmap on a background task and reloads records; pause and destroy cancel that task.
 */
package com.wellatia.main.v7_mvp.checkin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.sync.CheckinRecordsSync;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CheckinRecord;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.DetailedRecord;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.profile.event_profile.AdvEditProfileActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckInMainFragment extends TitledFragment implements ScannedItemAdapter.ItemActionListener,
        CheckinContract.CheckinPresenter {

    @BindView(R.id.clRoot) CoordinatorLayout clRoot;
    @BindView(R.id.llQrCodeRoot) LinearLayout llQrCodeRoot;
    @BindView(R.id.llScanQrCodeCard) LinearLayout llScanQrCodeCard;
    @BindView(R.id.llEmailMeCard) LinearLayout llEmailMeCard;
    @BindView(R.id.tvQrTitle) MpTextView tvQrTitle;
    @BindView(R.id.tvQrLoadingSuccess) MpTextView tvQrLoadingSuccess;
    @BindView(R.id.emptyQrCodeView) MpTextView emptyQrCodeView;
    @BindView(R.id.tvScanTitle) MpTextView tvScanTitle;
    @BindView(R.id.imgScanQrCode) ImageView imgScanQrCode;
    @BindView(R.id.imgEmailMe) ImageView imgEmailMe;
    @BindView(R.id.tvScanQrCode) MpTextView tvScanQrCode;
    @BindView(R.id.tvEmailTitle) MpTextView tvEmailTitle;
    @BindView(R.id.tvEmailMe) MpTextView tvEmailMe;
    @BindView(R.id.tvScannedTitle) MpTextView tvScannedTitle;
    @BindView(R.id.imgQRCode) ImageView imgQRCode;
    @BindView(R.id.progressBar) LinearLayout progressBar;
    @BindView(R.id.llParentLayout) AppBarLayout llParentLayout;
    @BindView(R.id.collapsingToolbar) CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.rvScannedItem) RecyclerView rvScannedItem;
    @BindView(R.id.llScanHistory) LinearLayout llScanHistory;
    @BindView(R.id.mSwipeRefreshLayout) SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.tvMobileDescription) MpTextView tvMobileDescription;
    @BindView(R.id.tvEditBusinessCard) MpTextView tvEditBusinessCard;


    private Context context;
    private V7InstanceUser instanceUser;
    private ScannedItemAdapter scannedItemAdapter;
    /**
     * The adapter holds this same list, so loadRecords refills it in place and notifies the
     * adapter.
     */
    private List<CheckinRecord> scannedItems = new ArrayList<>();
    private CheckinContract.CheckinView checkinView;
    private LoadQrCodeTask qrTask;
    /**
     * Both heights come from global layout listeners and feed the toolbar minimum height in
     * loadRecords; until the first layout pass they are 0.
     */
    private int qrCardHeight;
    private int qrRootHeight = 0;
    private CustomTextLoadingDialog loadingDialog;
    private ThemeColors themeHelper;
    /**
     * Source of the card-data fetch in loadRecords; checkinView supplies check-ins, the QR bitmap
     * and user lookups.
     */
    private CheckinModel presenter;


    public static CheckInMainFragment newInstance() {
        return new CheckInMainFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The tracked screen name is the module name from getTitle, or empty when no check-in
        // module row exists.
        AppUtils.trackScreen(getActivity(), getTitle());

        themeHelper = ServiceLocator.getThemeColors();

        View view = inflater.inflate(R.layout.fragment_qrcode, container, false);
        ButterKnife.bind(this, view);

        // Both must exist before setupViews, whose first step is loadRecords; context here is the
        // one stored in onAttach.
        checkinView = new CheckinPresenterImpl(context);
        presenter = new CheckinModel(context);

        setupViews();

        return view;
    }


    @Override
    public void hideLoading() {
        // loadingDialog is created in setupViews, so this must not run before onCreateView has
        // completed.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(int resId) {

    }

    public void setupViews() {

        // Starts the card-data fetch; its callback writes into scannedItems, which the adapter
        // created next wraps.
        loadRecords();

        scannedItemAdapter = new ScannedItemAdapter(context, scannedItems, this);
        rvScannedItem.setAdapter(scannedItemAdapter);

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatText(getString(R.string.loading)));

        rvScannedItem.setLayoutManager(new LinearLayoutManager(context));

        rvScannedItem.addItemDecoration(new DividerDecoration(context, false));


        mSwipeRefreshLayout.setColorSchemeColors(themeHelper.getPrimaryColor());
        // Pull-to-refresh reloads records and replaces the adapter; refreshList decides when the
        // spinner stops.
        mSwipeRefreshLayout.setOnRefreshListener(CheckInMainFragment.this::refreshList);

        // Global layout listeners fire on every layout pass, so the stored heights follow later
        // size changes of the cards.
        llScanQrCodeCard.getViewTreeObserver().addOnGlobalLayoutListener(CheckInMainFragment.this::updateCardHeight);

        llQrCodeRoot.getViewTreeObserver().addOnGlobalLayoutListener(CheckInMainFragment.this::updateRootHeight);

        themeHelper.applyTitleColor(tvQrTitle, tvScanTitle, tvEmailTitle, tvScannedTitle);
        themeHelper.applyHintColor(emptyQrCodeView, tvQrLoadingSuccess);
        themeHelper.applyIconTint(imgEmailMe, imgScanQrCode);

        themeHelper.applyButtonColor(tvEditBusinessCard, tvEmailMe, tvScanQrCode);

        themeHelper.applyCardBorder(llQrCodeRoot, llEmailMeCard);

        themeHelper.applyBackground(llParentLayout, clRoot);

        themeHelper.applyCardBackground(tvScanQrCode, llQrCodeRoot, llEmailMeCard, llScanHistory, llScanQrCodeCard);

    }

    private void refreshList() {

        loadRecords();

        scannedItemAdapter = new ScannedItemAdapter(context, scannedItems, this);
        rvScannedItem.setAdapter(scannedItemAdapter);

        if (mSwipeRefreshLayout.isRefreshing()) {
            // The spinner is stopped two seconds later on a timer, whether or not the fetch has
            // returned.
            new Handler().postDelayed(this::stopRefresh, 2000);
        }
    }

    private void stopRefresh() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void updateCardHeight() {
        // The stored value is the measured height plus 12; loadRecords subtracts the list's
        // estimated height from the sum of both stored heights.
        qrCardHeight = llScanQrCodeCard.getMeasuredHeight() + 12;
    }

    private void updateRootHeight() {
        qrRootHeight = llQrCodeRoot.getMeasuredHeight() + 12;
    }

    private void loadRecords() {

        if (presenter != null) {
            presenter.fetchCardData(new ResultCallback<JSONObject>() {
                @Override
                public void onValue(JSONObject value) {

                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar
                            .getLayoutParams();

                    // Only a non-empty records array shows the list and enables toolbar
                    // collapsing; an empty one hides the email card and clears the scroll flags.
                    if (value.optJSONArray("records").length() > 0) {
                        // Parsing runs before getCheckins is read below, so that read comes after
                        // the sync call.
                        new CheckinRecordsSync().parseArray(value.optJSONArray("records"));

                        // Only the counts are compared: if checkinView returns the same number of
                        // records with different contents, the list and adapter are left as they
                        // were.
                        if (scannedItems.size() != checkinView.getCheckins().size()) {
                            scannedItems.clear();
                            scannedItems.addAll(checkinView.getCheckins());
                            scannedItemAdapter.notifyDataSetChanged();
                        }

                        llEmailMeCard.setVisibility(View.VISIBLE);
                        llScanHistory.setVisibility(View.VISIBLE);
                        rvScannedItem.setVisibility(View.VISIBLE);

                        // Estimates 270 per scanned row: with card 400 and root 600, two rows give
                        // 1000 minus 540 = 460; four rows give minus 80, clamped to 0 below.
                        int footer = (qrCardHeight + qrRootHeight) - (scannedItems.size() * 270);

                        collapsingToolbar.setMinimumHeight(footer < 0 ? 0 : footer);

                        // With these flags the toolbar scrolls off until it reaches the minimum
                        // height computed above.
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                    } else {
                        llEmailMeCard.setVisibility(View.GONE);
                        params.setScrollFlags(0);
                    }

                    // Setting the params back applies the changed scroll flags.
                    collapsingToolbar.setLayoutParams(params);
                }

                @Override
                public void onError(Throwable error, String message) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public String getTitle() {
        // Picks at most one module row for the current instance with the check-in module type;
        // limit(1) keeps unique() from throwing on duplicates, and unique() yields null when none
        // matches, giving an empty title.
        DetailRecord module = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDModuleDao.Properties.ModuleType.eq("ipad_module_checkin")).limit(1).unique();

        return (module == null) ? "" : module.getModulename();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a QR code in app state, neither the bitmap task nor the record reload runs on
        // resume.
        if (AppState.qrCode == null) {
            return;
        }

        try {

            qrTask = new LoadQrCodeTask();
            // The thread-pool executor lets this task run alongside other AsyncTasks instead of
            // waiting in the default serial queue.
            qrTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            loadRecords();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qrTask != null) {
            // cancel(true) interrupts the background work and makes AsyncTask call onCancelled
            // instead of onPostExecute, so the views are not touched after pause.
            qrTask.cancel(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qrTask != null) {
            qrTask.cancel(true);
        }
    }


    @Override
    public void onProfileTapped(int profileId, int bgColor) {
        // Both the error and the completion callbacks dismiss the loading dialog if it is showing.
        checkinView.loadUser(profileId, new ResultCallback<V7InstanceUser>() {
            @Override
            public void onError(Throwable error, String message) {
                CheckInMainFragment.this.hideLoading();
            }

            @Override
            public void onComplete() {
                CheckInMainFragment.this.hideLoading();
            }

            @Override
            public void onValue(V7InstanceUser value) {
                try {

                    instanceUser = value;

                    // A null user opens nothing; otherwise the user goes to ViewNameCardActivity
                    // as the parcelable extra "profile".
                    if (instanceUser != null) {
                        Intent intent1 = new Intent(getActivity(), ViewNameCardActivity.class);
                        Bundle args = new Bundle();
                        args.putParcelable("profile", instanceUser);
                        intent1.putExtras(args);
                        startActivity(intent1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void onModuleTapped(DetailedRecord detailedRecord, int position) {

        // A null intent leaves the tap without effect.
        Intent intent = ModuleUtils.createRedirectIntent(detailedRecord);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onCreateView runs; every context use in this fragment reads this field.
        this.context = context;
    }


    /**
     * An inner class, so it reads checkinView and the bound views of the enclosing fragment.
     */
    private class LoadQrCodeTask extends AsyncTask<Void, Void, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Bitmap doInBackground(Void[] objects) {
            return loadQrBitmap(objects);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            showQrBitmap(bitmap);
        }

        protected Bitmap loadQrBitmap(Void... objects) {
            // Called from doInBackground, so QR generation runs off the main thread.
            return checkinView.generateQrCode();
        }

        /**
         * Runs from onPostExecute on the main thread. A null bitmap hides the whole QR card and
         * shows the empty-state text instead.
         */
        protected void showQrBitmap(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                progressBar.setVisibility(View.GONE);
                imgQRCode.setVisibility(View.VISIBLE);
                imgQRCode.setImageBitmap(bitmap);
            } else {
                progressBar.setVisibility(View.GONE);
                llQrCodeRoot.setVisibility(View.GONE);
                emptyQrCodeView.setVisibility(View.VISIBLE);
            }
        }

    }


    @Optional
    @OnClick(R.id.tvEmailMe)
    public void onEmailOptionClicked() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 4);

        Intent intent = new Intent(context, EmailDialogActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Optional
    @OnClick(R.id.tvScanQrCode)
    public void onScanQrCodeClicked() {
        Intent intent = new Intent(getActivity(), ScanActivity.class);
        startActivityForResult(intent, 6);
    }


    @Optional
    @OnClick(R.id.tvEditBusinessCard)
    public void onEditBusinessCardClicked() {
        // getActivity() is null once the fragment is detached; the intent itself is built from the
        // application context in AppState.
        if (getActivity() != null) {
            Intent i = new Intent(AppState.appContext, AdvEditProfileActivity.class);
            i.putExtra("isShowBusinessCard", true);
            getActivity().startActivity(i);
        }
    }
}
