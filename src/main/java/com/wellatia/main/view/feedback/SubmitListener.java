/*
 * Single callback through which a host is asked to submit its survey answers.
 */
package com.wellatia.main.view.feedback;

public interface SubmitListener {
    void onSubmitRequested();
}
