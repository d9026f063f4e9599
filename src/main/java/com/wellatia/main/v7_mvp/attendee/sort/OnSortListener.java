/*
 * Receives the sort type picked in the sort dialog, 0 to 3.
 */
package com.wellatia.main.v7_mvp.attendee.sort;

public interface OnSortListener {
    void onSortSelected(int id);
}
