/*
 * Defines the two sides of the privacy settings screen. The view takes module flags, languages and
 * the user from the presenter and reports its four switch states back. The presenter loads that
 * data, saves the switches and can drop its view.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.settings;

import com.wellatia.main.greendao.CDLanguage;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;

public class PrivacySettingContract {
  interface View2 extends ScreenController<Presenter> {
    void updateViews();

    void setUser(V7InstanceUser user);

    void setLanguages(ArrayList<CDLanguage> languages);

    void setBmEnabled(boolean enabled);

    void setBmSwitchOn(boolean bmSwitchOn);

    boolean isBmSwitchOn();

    void setChatEnabled(boolean chatEnabled);

    void setChatSwitchOn(boolean chatSwitchOn);

    boolean isChatSwitchOn();

    boolean isEmailSwitchOn();

    boolean isPhoneSwitchOn();
  }

  interface Presenter extends MvpPresenter<View2> {
    void loadData();

    void detachView();

    void savePrivacySettings();
  }
}
