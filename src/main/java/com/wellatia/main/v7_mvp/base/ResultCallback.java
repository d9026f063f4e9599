package com.wellatia.main.v7_mvp.base;

/**
 * Extends ValueCallback with completion and error (throwable plus message) notifications.
 */
public interface ResultCallback<T> extends ValueCallback<T> {

    void onComplete();

    void onError(Throwable throwable, String error);
}
