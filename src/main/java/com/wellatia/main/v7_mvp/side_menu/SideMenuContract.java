/*
 * Declares the two interfaces through which the side menu's presenter and view call each other:
 * the presenter is bound to a SideMenuView through MvpPresenter and offers start/stop hooks plus
 * counts and a layout resource id. The view exposes display commands alongside setters and getters
 * for state such as the user, menu items, section items, order and cart, so the presenter can read
 * values back from the view.
 */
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

        int getNavigationCount();

        int getFeatureCount();

        void stop();

        int getMenuItemCount();

        int getLayoutResId();
    }

    interface SideMenuView{

        void showFragment(Fragment fragmentAtSelectedFeatureListItemIndex);

        void setCustomerId(long id);

        void setOutletId(long id);

        String getProfileName();

        void setTitle(String profileTitle);

        void showError(String message);

        void showEmptyState();

        void hideProgress();

        void refreshMenu();

        void showMessageRes(int resId);

        View getHeaderView();

        /**
         * Section items are keyed by int in a SparseArray with an Integer array per key;
         * setSectionItems takes the same shape back in.
         */
        SparseArray<Integer[]> getSectionItems();

        String getProfileTitle();

        SmNavigationActivity getNavigationActivity();

        ItemDetail getSelectedMenuItem();

        void setMenuItems(List<ItemDetail> menuItems);

        void openUrl(String value);

        void setSectionItems(SparseArray<Integer[]> items);

        void navigateHome();

        void showLogoutDialog();

        void setUser(V7InstanceUser user);

        Fragment getCurrentFragment();

        void updateProfile();

        DetailRecord getOrder();

        void setOrder(DetailRecord qrCode);

        void showOrder(DetailRecord bookmark);

        void finishActivity();

        DetailRecord getCart();

        void closeMenu();
    }
}
