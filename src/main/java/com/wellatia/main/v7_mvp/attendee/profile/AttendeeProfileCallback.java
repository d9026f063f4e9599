/*
 * Declares four callbacks: loading state, a toast by string id, a field update marked as coming
 * from the network or not, and interest views.
 */
package com.wellatia.main.v7_mvp.attendee.profile;

import android.view.View;

import java.util.List;

public interface AttendeeProfileCallback {
    public void setLoading(boolean isLoading);
    public void showToast(int resId);
    public void setFieldValue(String fieldName, boolean isFromNetwork);
    public void showInterests(List<View> interestViews);
}
