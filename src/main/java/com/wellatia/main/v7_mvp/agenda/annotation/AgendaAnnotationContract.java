/*
 * Declares the two sides of the annotation list screen. The view supplies the schedule, type and
 * chosen row that the presenter reads, and it takes the built list along with the empty, list and
 * refreshing states that the presenter sets.
 */
package com.wellatia.main.v7_mvp.agenda.annotation;

import com.wellatia.main.shared.model.EventDetails;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

public interface AgendaAnnotationContract {
    interface AgendaAnnotationView extends ScreenController<AgendaAnnotationPresenter> {
        void initViews();
        void setAnnotations(List<EventDetails> annotations);
        void resetAdapter();
        void stopRefreshing();
        void showEmptyState();
        /**
         * The presenter reads these two values to filter stored content down to this screen.
         */
        int getScheduleId();
        int getType();
        int getPosition();
        List<EventDetails> getAnnotations();
        void applyStyles();
        void showList();
    }

    interface AgendaAnnotationPresenter extends MvpPresenter<AgendaAnnotationView> {
        void start();
        void loadAnnotations();
        void fetchFromServer();
        void deleteAnnotation();
    }
}
