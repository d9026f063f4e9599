/*
 * Declares the contract for the notes list screen. The view exposes setup, note delivery, adapter
 * display and empty-state toggles, and the presenter adds nothing beyond MvpPresenter.
 */
package com.wellatia.main.v7_mvp.note_taking.notes_list;

import com.wellatia.main.greendao.WordcloudRecord;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public class NoteListContract {
    interface NoteListView extends ScreenController<NoteListPresenter> {
        void initViews();

        void showNotes(List<WordcloudRecord> notes);

        void showAdapter();

        void showEmptyState();

        void hideEmptyState();
    }

    interface NoteListPresenter extends MvpPresenter<NoteListView> {

    }
}
