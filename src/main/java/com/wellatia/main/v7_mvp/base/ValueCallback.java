package com.wellatia.main.v7_mvp.base;

/**
 * Single-method callback that receives one value of type T.
 */
public interface ValueCallback<T> {

    void onValue(T t);
}
