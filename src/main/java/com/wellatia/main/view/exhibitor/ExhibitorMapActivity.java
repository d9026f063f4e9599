/*
 * Opens a full-screen map for one exhibitor's booth. It reads an item id and/or a booth id from
 * the launching intent, and when no booth id is given it resolves the booth through the item. It
 * then loads the booth and its floorplan for the current instance and hands their values to an
 * ExhibitorMapFragment placed in the content area. Any lookup that finds nothing closes the
 * activity. Only the title and the close button are shown; the bottom options bar is hidden.
 */
package com.wellatia.main.view.exhibitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ThemedActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDBoothDao;
import com.wellatia.main.greendao.CDBoothItemDao;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.RecordSeventeen;
import com.wellatia.main.greendao.RecordTenStrings;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;

public class ExhibitorMapActivity extends ThemedActivity {

    @BindView(R.id.ivClose)
    ImageView ivClose;

    private List<Integer> boothIds;
    @BindView(R.id.llBtmOptions)
    LinearLayout llBtmOptions;
    private int itemId;
    private int boothId;
    private int level;
    private ThemeColors theme;


    public ExhibitorMapActivity() {
        level = 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        AppUtils.logScreenEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
        // The no-title feature has to be requested before setContentView builds the window decor.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        theme = ServiceLocator.getThemeColors();
        setContentView(R.layout.dialog_cbase);
        ButterKnife.bind(this);

        showCloseButton();
        llBtmOptions.setVisibility(View.GONE);

        Intent intent = getIntent();
        Bundle bundle = new Bundle();
        // A missing extra reads as 0, so 0 means "not supplied" for both ids; with neither
        // supplied there is nothing to show.
        itemId = intent.getIntExtra("id", 0);
        boothId = intent.getIntExtra("boothid", 0);
        if (itemId == 0 && boothId == 0) {
            finishActivity();
            return;
        }
        ViewGroup llContent = findViewById(R.id.llContent);
        llContent.removeAllViews();

        RecordTenStrings boothItem = DatabaseHelper.daoSession.getCDBoothItemDao().queryBuilder().
                where(CDBoothItemDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBoothItemDao.Properties.Type.eq("exhibitor"),
                        CDBoothItemDao.Properties.ItemId.eq(itemId)).
                limit(1).unique();
        // An explicit booth id wins, and the item's booth link (getInteger4) is used only when the
        // intent gave none; for example, id=12 with boothid=0 takes the booth from item 12.
        if (boothItem != null && boothId == 0) {
            boothId = boothItem.getInteger4();
        }
        // Reached when the booth id came from nowhere: no item record matched, or the item's link
        // was itself 0.
        if (boothId == 0) {
            finishActivity();
            return;
        }

        RecordSeventeen booth = DatabaseHelper.daoSession.getCDBoothDao().queryBuilder().
                where(CDBoothDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDBoothDao.Properties.BoothId.eq(boothId)).
                limit(1).unique();
        if (booth == null) {
            finishActivity();
            return;
        }

        // The booth's getInteger3 value is matched against the floorplan id.
        Room floorplan = DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder().
                where(CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId),
                        CDFloorplanDao.Properties.FloorplanId.eq(booth.getInteger3())).
                limit(1).unique();
        ((TextView) findViewById(R.id.tvTitle)).setText(getString(R.string.exhibitor_button_map));

        if (floorplan == null) {
            finishActivity();
            return;
        }
        // The fragment reads these same keys back in onCreateView.
        bundle.putInt("floorplanid", floorplan.getFloor());
        bundle.putInt("boothid", booth.getInteger1());
        bundle.putIntegerArrayList("boothids", (java.util.ArrayList<Integer>) boothIds);

        // On recreation the framework restores the fragment that was already added, so adding it
        // again would stack a second map; only level is restored here.
        if (savedInstanceState == null) {
            ExhibitorMapFragment fragment = ExhibitorMapFragment.newInstance(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.llContent, fragment).commit();
        } else {
            level = savedInstanceState.getInt("level");
        }
    }

    private void showCloseButton() {
        ivClose.setVisibility(View.VISIBLE);
    }

    @OnClick
    public void closeMap() {
        // Closing goes through normal back handling, so the close icon behaves like the system
        // back button.
        onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("level", level);
    }

    private void finishActivity() {
        finish();
    }
}
