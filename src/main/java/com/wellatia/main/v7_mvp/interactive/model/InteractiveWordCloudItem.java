/*
 * Holds word cloud limits and answers, with the lowercase keys numwords, numchars and wordlimit
 * mapped to camel-case fields. It is Serializable so InteractiveItem can parcel it through
 * writeSerializable.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;
import java.util.List;

@JsonObject
public class InteractiveWordCloudItem implements Serializable {

    @JsonField
    public long id;

    @JsonField(name = "numwords")
    public int numWords;

    @JsonField(name = "numchars")
    public int numChars;

    @JsonField(name = "wordlimit")
    public int wordLimit;

    @JsonField
    public List<WordCloudAnswerItem> answers;

}
