/*
 * Holds one word cloud answer that LoganSquare fills from the JSON keys "id" and "answer", and
 * that Java serialization can also write.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class WordCloudAnswerItem implements Serializable {

    @JsonField(name = "id")
    public long answerId;

    @JsonField(name = "answer")
    public String text;
}
