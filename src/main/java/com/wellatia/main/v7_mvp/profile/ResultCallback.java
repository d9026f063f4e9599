/*
 * Callback that reports whether an operation succeeded.
 */
package com.wellatia.main.v7_mvp.profile;

public interface ResultCallback {
    void onResult(boolean success);
}
