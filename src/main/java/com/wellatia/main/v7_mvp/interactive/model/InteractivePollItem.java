/*
 * Holds poll settings and results mapped from JSON. It is Serializable because InteractiveItem
 * writes it with writeSerializable, so every list element it holds must be Serializable too.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class InteractivePollItem implements Serializable {

    @JsonField
    public long id;

    /**
     * This field reads the lowercase key timeallowed, unlike the other fields, whose keys match
     * their names.
     */
    @JsonField(name = "timeallowed")
    public int timeAllowed;

    @JsonField
    public int multiple;

    @JsonField
    public int minimum;

    @JsonField
    public int showUser;

    @JsonField
    public int showPercentage;

    @JsonField
    public int showVote;

    @JsonField
    public int points;

    @JsonField(name = "userAnswered")
    public boolean userAnswered;

    @JsonField(name = "pollChoices")
    public List<InteractiveItemChoice> pollChoices;

    /**
     * Poll votes are Long values, while InteractiveItem's own votes list holds Integers.
     */
    @JsonField(name = "votes")
    public List<Long> votes;
}
