/*
 * Lists the floorplans stored for the current instance, sorted by display order, and opens the
 * selected floor's view. loadFloorplans queries the local database synchronously and builds a
 * fresh adapter each time. It runs once in onCreateView and again on each pull-to-refresh. A
 * tapped row becomes a FloorplanViewFragment. In tab mode it goes through the bottom-navigation
 * host; otherwise it is added by a fragment transaction.
 */
package com.wellatia.main.v7_mvp.floorplan.floorplanList;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.wellatia.main.base.TitledFragment;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDFloorplanDao;
import com.wellatia.main.greendao.Room;
import com.wellatia.main.shared.adapter.AbstractRoomAdapter;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.floorplan.floorplanView.FloorplanViewFragment;
import com.wellatia.main.v7_mvp.tab_mode.BottomNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FloorplanListFragment extends TitledFragment implements AbstractRoomAdapter.OnItemClickListener<Room> {

    private RecyclerView rvFloorplans;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    private Context context;
    private FloorplanListAdapter adapter;
    private List<Room> floorplans;
    private ThemeColors theme;

    public static FloorplanListFragment newInstance() {
        return new FloorplanListFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_projectlist, container, false);
        rvFloorplans = view.findViewById(R.id.listview_projectlist_projects);
        mSwipeRefreshLayout = view.findViewById(R.id.mSwipeRefreshLayout);

        theme = ServiceLocator.getThemeColors();
        // Paints both the root and the list with the theme background.
        theme.applyBgColor(view, rvFloorplans);

        rvFloorplans.setLayoutManager(new LinearLayoutManager(context));
        rvFloorplans.addItemDecoration(new DividerDecoration(context, false));

        // The refresh spinner uses the brand background color.
        mSwipeRefreshLayout.setColorSchemeColors(theme.getBrandBg());
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFloorplans();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        loadFloorplans();
        return view;
    }

    private void loadFloorplans() {
        floorplans = DatabaseHelper.daoSession.getCDFloorplanDao().queryBuilder()
                .where(CDFloorplanDao.Properties.InstanceId.eq(AppState.instanceId))
                .list();
        // Ascending by display order; orders 3, 1, 2 become 1, 2, 3. Integer.compare avoids the
        // overflow a subtraction could give on extreme values.
        Collections.sort(floorplans, new Comparator<Room>() {
            @Override
            public int compare(Room lhs, Room rhs) {
                return Integer.compare(lhs.getDisplayOrder(), rhs.getDisplayOrder());
            }
        });

        // A new adapter replaces the old one on every load rather than updating its items in
        // place.
        adapter = new FloorplanListAdapter(floorplans, context, this);
        rvFloorplans.setAdapter(adapter);
    }

    /**
     * Title comes from the floorplan module's configured name.
     */
    @Override
    public String getTitle() {
        return ModuleUtils.getModuleTitle("ipad_module_floorplan");
    }

    @Override
    public void onItemClick(Room item, int position) {
        // The new screen is built from the tapped room's floor value.
        FloorplanViewFragment fragment = FloorplanViewFragment.newInstance(item.getFloor());

        // Tab mode casts the host to BottomNavigationActivity and lets it add the fragment under
        // its tag. Otherwise the fragment is added over the list with slide animations for
        // entering, exiting and their reverse on pop. It goes on the back stack so Back returns to
        // the list. The null check covers a detached fragment.
        if (AppUtils.isTabMode()) {
            ((BottomNavigationActivity) getActivity()).addFragment(fragment, "FloorplanViewFragment");
        } else if (getActivity() != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.add(R.id.activity_mainframe, fragment)
                    .addToBackStack("")
                    .commit();
        }
    }
}
