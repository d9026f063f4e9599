/*
 * Defines the edit-personnel screen's view and presenter interfaces. The view reports the form's
 * text fields, biography HTML, chosen image file and a changed flag, and it holds the loaded
 * ExtendedRecord plus its custom fields and their edit texts. The presenter is an MvpPresenter
 * over that view and exposes start, detachView and savePersonnel.
 */
package com.wellatia.main.v7_mvp.personnel.edit;

import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.shared.model.CustomPersonnelField;
import com.wellatia.main.shared.model.PersonnelCategoryFieldText;
import com.wellatia.main.shared.view.CPersonnelCustomEditText;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

import java.io.File;
import java.util.List;

public class EditPersonnelContract {

    /**
     * Declared without an access modifier, as is the presenter interface below, so both are
     * visible only inside this package and any class that implements them must live here too.
     */
    interface EditPersonnelView {
        void readArguments();

        void init();

        void applyTheme();

        void buildDialog();

        void populateFields();

        void addCustomFields();

        void showLoading();

        void hideLoading();

        void hideKeyboard();

        void showToast(int stringResId);

        void showUpdateDialog();

        void setPersonnel(ExtendedRecord personnel);

        ExtendedRecord getPersonnel();

        int getPersonnelId();

        void setCustomEditTexts(List<CPersonnelCustomEditText> customEditTexts);

        List<CPersonnelCustomEditText> getCustomEditTexts();

        void setCustomFields(List<CustomPersonnelField> customFields);

        List<CustomPersonnelField> getCustomFields();

        List<PersonnelCategoryFieldText> getCategoryFieldTexts();

        File getImageFile();

        String getFirstName();

        String getLastName();

        String getTitle();

        String getEmail();

        String getPhone();

        String getAddress();

        String getBiographyHtml();

        boolean isChanged();
    }

    interface EditPersonnelPresenter extends MvpPresenter<EditPersonnelView> {
        void start();

        void detachView();

        void savePersonnel();
    }
}
