/*
 * Holds one quiz answer record whose fields map to JSON through the LoganSquare annotations.
 */
package com.wellatia.main.view.quiz;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.io.Serializable;

@JsonObject
public class QuizResultItem implements Serializable {

    /**
     * Boxed so a missing id stays null.
     */
    @JsonField
    public Long id;
    @JsonField
    public int instanceId;
    @JsonField
    public int userId;
    @JsonField
    public int quizId;
    @JsonField
    public int questionId;
    @JsonField
    public String answer;

}
