/*
 * Declares the note editor's contract. View2 supplies the typed message and the annotation id, and
 * shows loading, messages, errors, the keyboard state and a saved signal. Presenter loads the note
 * and its content, exposes both, and creates, updates or deletes the note.
 */
package com.wellatia.main.v7_mvp.note_taking.create_note;

import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;

public class CreateNoteContract {

    /**
     * Screen side; its getMessage and getAnnotationId are the presenter's inputs.
     */
    interface View2 {
        void showLoading();

        void hideLoading();

        void hideKeyboard();

        void showMessage(int resId);

        void showError();

        void onSaved();

        String getMessage();

        int getAnnotationId();
    }

    /**
     * Logic side; getAnnotation and getContent return what loadNote found.
     */
    interface Presenter extends MvpPresenter<View2> {
        void loadNote();

        WordcloudRecord getAnnotation();

        ProfileRecord3 getContent();

        void createNote();

        void updateNote();

        void deleteNote();
    }
}
