package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class PersonnelCategoryFieldText {
    @JsonField(name = "speakercategoryfieldid")
    int fieldId;
    @JsonField(name = "text")
    String text;

    public PersonnelCategoryFieldText() {
    }

    public int getFieldId() {
        return fieldId;
    }

    public void setFieldId(int fieldId) {
        this.fieldId = fieldId;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
