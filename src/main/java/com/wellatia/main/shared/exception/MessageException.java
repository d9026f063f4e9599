/*
 * A checked exception carrying a message; its private copy falls back to an empty string when
 * given null.
 */
package com.wellatia.main.shared.exception;

public class MessageException extends Exception {

    private String message = "";

    public MessageException(String message) {
        super(message);
        if (message != null) {
            this.message = message;
        }
    }
}
