/*
 * One-method callback that hands a result of any type to the listener as Object.
 */
package com.wellatia.main.shared.callback;

public interface SuccessCallback {
    void success(Object object);
}
