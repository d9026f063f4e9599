/*
 * Declares the two sides of the personnel profile screen: a view that is filled with personnel,
 * schedule, profile, custom fields, social media and feedback forms, and a presenter that reacts
 * to actions such as bookmarking, calling, editing, arranging a meeting and adding to a calendar.
 * The view extends ScreenController typed on the presenter, and the presenter extends MvpPresenter
 * typed on the view, so each side is bound to the other's interface. Both interfaces have package
 * access, so only code in this package can implement or call them.
 */
package com.wellatia.main.v7_mvp.personnel.profile;

import com.wellatia.main.greendao.DetailRecord2;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.InvoiceHeader;
import com.wellatia.main.greendao.ProfileRecord2;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.model.V7Profile;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.ArrayList;
import java.util.List;

public class PersonnelDetailContract{

        interface PersonnelProfileView extends ScreenController<PersonnelProfilePresenter> {

        void showPersonnel(ExtendedRecord personnel);

        void showSchedule(ProfileRecord2 rec);

        void showProfile(V7Profile profile);

        void showTitle(String title);

        void showCategoryFields(ArrayList<PersonnelCategoryFieldText> fields);

        void showCustomFields(List<CustomPersonnelField> fields);

        void setSelectedTab(int tab);

        void showDepartment(String department);

        void showSocialMedia(List<DetailRecord2> result);

        void setBookmarked(boolean bookmarked);

        void showFeedbackForms(List<InvoiceHeader> feedbacks);

        void showProgress();

        void hideProgress();

        void showEmptyState();

        void hideSpeakerSession();

        void hideFeedback();

        void showSessions();

        void showSpeakers();

        void showOptions();

        void getPersonnelId();

        void showContactInfo();

        void showBookmarkIcon();

        void showEditIcon();

        /**
         * The getters from here on let the presenter read back state the view holds, such as the
         * shown personnel, social media, profile, bookmark flag and selected tab.
         */
        ExtendedRecord getPersonnel();

        DetailRecord2 getSocialMedia();

        V7Profile getProfile();

        boolean isBookmarked();

        int getSelectedTab();

        void hideKeyboard();


        void onChatClicked();



    }

    interface PersonnelProfilePresenter extends MvpPresenter<PersonnelProfileView> {

        void init();

        void loadPersonnel();

        void toggleBookmark();

        void onCallRequested();

        void onEditRequested();

        void onArrangeMeeting();

        void onFeedbackRequested();

        void onSpeakerSelected();

        void onAddToCalendar();

    }

}
