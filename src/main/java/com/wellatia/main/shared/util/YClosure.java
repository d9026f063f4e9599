/*
 * Error callback that discards every error and message it receives.
 */
package com.wellatia.main.shared.util;

class YClosure implements RestRequestBuilder.ErrorCallback {

    @Override
    public void onErrorResponse(Exception err, String errorMsg) {
        // Ignores the error.
    }
}
