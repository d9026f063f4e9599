package com.wellatia.main.v7_mvp.side_menu;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.model.ItemDetail;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;

import java.util.List;

/** Contract between the side menu presenter and its view. */
public interface SideMenuContract {

    interface SideMenuPresenter extends MvpPresenter<SideMenuView> {
        void start();

        int getSelectedPosition();

        int getItemCount();

        void stop();

        int getSectionCount();

        int getHeaderCount();
    }

    interface SideMenuView{

        void showFragment(Fragment fragmentAtSelectedFeatureListItemIndex);

        void openCustomer(long customerId);

        void showCustomer(long customerId);

        String getUserName();

        void showMessage(String message);

        void showError(String message);

        void showLoading();

        void hideLoading();

        void refreshProfile();

        void showMessageRes(int resId);

        View getMenuView();

        SparseArray<Integer[]> getSectionItemsIndex();

        String getInstanceName();

        SmNavigationActivity getNavigationActivity();

        ItemDetail getSelectedItemDetail();

        void setItemDetails(List<ItemDetail> itemDetails);

        void showInfo(String message);

        void setSectionItemsIndex(SparseArray<Integer[]> sectionItemsIndex);

        void updateNavigation();

        void showProfile();

        void bindUser(V7InstanceUser v7InstanceUser);

        Fragment getCurrentFragment();

        void clearSelection();

        DetailRecord getSelectedDetailRecord();

        void setSelectedDetailRecord(DetailRecord selectedItemDetailRecord);

        void setDetailRecord(DetailRecord detailRecord);

        void exitApp();

        DetailRecord getDetailRecord();

        void closeMenu();
    }
}
