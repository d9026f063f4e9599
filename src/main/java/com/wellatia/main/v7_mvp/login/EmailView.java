/*
 * Single-method callback through which other code sets the email address shown on screen.
 */
package com.wellatia.main.v7_mvp.login;

public interface EmailView {
    void setEmail(String email);
}
