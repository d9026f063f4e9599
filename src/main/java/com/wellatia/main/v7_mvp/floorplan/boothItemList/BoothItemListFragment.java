/*
 * Shows a booth's items in a vertical RecyclerView as the view side of the booth item list
 * contract. newInstance stores the booth id in the arguments, and readArguments loads it. The
 * presenter built in onCreateView is expected to supply the booth and items through setBooth and
 * setItems before setupAdapter is called. The title comes from the floorplan module record of the
 * current instance. If no booth has been set by onResume, the screen leaves with a back press.
 */
package com.wellatia.main.v7_mvp.floorplan.boothItemList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.List;

public class BoothItemListFragment extends TitledFragment implements BoothItemListContract.View2 {
    private View rootView;
    private BoothItemListContract.Presenter presenter;

    @BindView(R.id.layout_booth_itemlist)
    LinearLayout llItemList;
    @BindView(R.id.rvItemList)
    RecyclerView rvItemList;
    @BindView(R.id.rvSchedules)
    RecyclerView rvSchedules;

    private BoothItemAdapter adapter;

    private List<RecordTenStrings> items;
    private int boothId;
    private RecordSeventeen booth;
    private Context context;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(int messageResource) {
        AppUtils.showMessage(messageResource);
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public String getTitle() {

        // Looks up the first module whose setting name is ipad_module_floorplan in the current
        // instance; with no such row the title is "".
        DetailRecord moduleData = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
                .where(CDModuleDao.Properties.instanceid.eq(AppState.instanceId),
                        CDModuleDao.Properties.settingname.eq("ipad_module_floorplan"))
                .limit(1).unique();

        return null == moduleData ? "" : moduleData.getModulename();
    }


    // MARK: - Object lifecycle
    // 通常のイニシャライザは使わないでこれを使う
    public static BoothItemListFragment newInstance(int boothId) {

        Bundle args = new Bundle();
        // readArguments reads the id back under the same "boothid" key.
        args.putInt("boothid", boothId);

        BoothItemListFragment fragment = new BoothItemListFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.trackScreen(getClass().getSimpleName(), EventKind.TRANSACTION);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_booth_itemlist, container, false);

        context = getActivity();

        ButterKnife.bind(this, rootView);
        // The presenter is created after binding, so rvItemList is set before any callback from
        // the presenter reaches the view.
        presenter = new BoothItemListPresenter(getContext(), this);

        presenter.showNetworkError();

        return rootView;
    }


    @Override
    public void setupAdapter() {
        setupLayoutManager();
        // The adapter reads booth in bindHeader and items in getItemCount, so setBooth and
        // setItems must run before this.
        adapter = new BoothItemAdapter(context, booth, getItems());
        rvItemList.setAdapter(adapter);
    }


    @Override
    public void readArguments() {

        Bundle args = getArguments();

        if (null != args) {
            // Without arguments boothId stays 0.
            this.boothId = args.getInt("boothid");
        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // When nothing has set a booth by the time the fragment resumes, the screen closes through
        // the back press.
        if (null == booth) {
            getActivity().onBackPressed();
        }

    }

    private void setupLayoutManager() {

        // Returns when binding has not happened or a manager is already set, so repeated
        // setupAdapter calls keep the first manager.
        if (null == rvItemList || null != rvItemList.getLayoutManager())
            return;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rvItemList.setLayoutManager(layoutManager);
    }

    @Override
    public void setBooth(RecordSeventeen booth) {
        this.booth = booth;
    }

    @Override
    public int getBoothId() {
        return boothId;
    }


    public List<RecordTenStrings> getItems() {
        return items;
    }

    @Override
    public void setItems(List<RecordTenStrings> items) {
        this.items = items;
    }

}
