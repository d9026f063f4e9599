/*
 * Pairs a view that renders guest form fields, holds the picked photo's state and shows server
 * validation errors with a presenter that uploads that photo and submits the answers as a JSON
 * array. The presenter reads the view's photo and onboarding getters to shape its requests.
 */
package com.wellatia.main.v7_mvp.profile.event_profile.custom_fields;

import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;
import com.wellatia.main.v7_mvp.profile.GuestItems;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public class GuestFieldContract {
    interface GuestFieldView extends ScreenController<GuestFieldPresenter> {
        void renderFields();
        void setupTheme();
        void setItems(GuestItems items);
        void updateItem(GuestItems items);
        void refreshPhotoField();

        File getPhotoFile();
        boolean isMediaPhoto();
        boolean isPhotoChanged();

        void showInvalidAnswers(JSONObject error);
        void clearErrors();
        void setLoading(boolean bool);

        void showUpdateDialog();

        boolean isOnboarding();
    }

    interface GuestFieldPresenter extends MvpPresenter<GuestFieldView> {
        void uploadPhoto();
        void submitAnswers(JSONArray customFields);
    }
}
