package com.wellatia.main.shared.model;

import lombok.Getter;
import lombok.Setter;

/**
 * An identity the user can post a discussion message as: the user's own profile, or anonymous
 * ({@code read} set).
 */
@Getter
@Setter
public class MessageRecord {
    private String subject = "";
    private String body = "";
    private long sentAt;
    private boolean read;
    private String author = "";
    private int priority;

    public MessageRecord() {
    }
}
