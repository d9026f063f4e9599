/*
 * Holds one custom question or field definition as delivered in JSON, with LoganSquare annotations
 * naming each field's JSON key and Parcelable support for moving it between Android components.
 * CustomField$$JsonObjectMapper fills the fields through the setters and writes them out through
 * the getters. writeToParcel and the Parcel constructor copy the fields directly in declaration
 * order, so the two must change together. Ids, flags, ordering values and timestamps are ints that
 * default to 0, and the text fields default to null.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class CustomField implements Parcelable {

    /**
     * The rsvpquestionid and rsvpdefaultqnid values are separate ints, and each defaults to 0 when
     * its key is absent.
     */
    @JsonField(name = "rsvpquestionid")
    public int rsvpQuestionId;

    @JsonField(name = "rsvpdefaultqnid")
    public int rsvpDefaultQnId;

    @JsonField(name = "instanceid")
    public int instanceId;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "fieldname")
    public String fieldName;

    @JsonField(name = "question")
    public String question;

    /**
     * choices and options are stored as raw strings. Nothing in this class splits or parses them.
     */
    @JsonField(name = "choices")
    public String choices;

    @JsonField(name = "options")
    public String options;

    /**
     * The JSON key is the camel-case bmActivated, unlike the lower-case keys around it.
     */
    @JsonField(name = "bmActivated")
    public int bmActivated;

    @JsonField(name = "adminhidden")
    public int adminHidden;

    @JsonField(name = "admindisplayorder")
    public int adminDisplayOrder;

    /**
     * Two ordering values are kept, displayorder and admindisplayorder, and the mapper reads and
     * writes each independently.
     */
    @JsonField(name = "displayorder")
    public int displayOrder;

    /**
     * Timestamps are ints, so the mapper coerces whatever JSON value arrives into an int.
     */
    @JsonField(name = "timestamp_created")
    public int timestampCreated;

    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;

    @JsonField(name = "visibility")
    public int visibility;

    /**
     * answer is declared last, and it is also written and read last in the parcel.
     */
    @JsonField(name = "answer")
    public String answer;

    /**
     * The mapper creates instances through this no-argument constructor and then calls the
     * setters.
     */
    public CustomField() {
        
    }

    public int getRsvpQuestionId() {
        return rsvpQuestionId;
    }

    public void setRsvpQuestionId(int rsvpQuestionId) {
        this.rsvpQuestionId = rsvpQuestionId;
    }

    public int getRsvpDefaultQnId() {
        return rsvpDefaultQnId;
    }

    public void setRsvpDefaultQnId(int rsvpDefaultQnId) {
        this.rsvpDefaultQnId = rsvpDefaultQnId;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getChoices() {
        return choices;
    }

    public void setChoices(String choices) {
        this.choices = choices;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public int getBmActivated() {
        return bmActivated;
    }

    public void setBmActivated(int bmActivated) {
        this.bmActivated = bmActivated;
    }

    public int getAdminHidden() {
        return adminHidden;
    }

    public void setAdminHidden(int adminHidden) {
        this.adminHidden = adminHidden;
    }

    public int getAdminDisplayOrder() {
        return adminDisplayOrder;
    }

    public void setAdminDisplayOrder(int adminDisplayOrder) {
        this.adminDisplayOrder = adminDisplayOrder;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public int getTimestampCreated() {
        return timestampCreated;
    }

    public void setTimestampCreated(int timestampCreated) {
        this.timestampCreated = timestampCreated;
    }

    public int getTimestampUpdated() {
        return timestampUpdated;
    }

    public void setTimestampUpdated(int timestampUpdated) {
        this.timestampUpdated = timestampUpdated;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The parcel holds three ints, five strings, seven ints and a string, in that order. The
     * Parcel constructor must read exactly this sequence, so adding a field means placing it at
     * the same spot in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rsvpQuestionId);
        dest.writeInt(this.rsvpDefaultQnId);
        dest.writeInt(this.instanceId);
        dest.writeString(this.type);
        dest.writeString(this.fieldName);
        dest.writeString(this.question);
        dest.writeString(this.choices);
        dest.writeString(this.options);
        dest.writeInt(this.bmActivated);
        dest.writeInt(this.adminHidden);
        dest.writeInt(this.adminDisplayOrder);
        dest.writeInt(this.displayOrder);
        dest.writeInt(this.timestampCreated);
        dest.writeInt(this.timestampUpdated);
        dest.writeInt(this.visibility);
        dest.writeString(this.answer);
    }

    /**
     * Reads back in the order writeToParcel wrote. Swapping any two adjacent reads of the same
     * type, such as adminHidden and adminDisplayOrder, would exchange their values with no error.
     */
    protected CustomField(Parcel in) {
        this.rsvpQuestionId = in.readInt();
        this.rsvpDefaultQnId = in.readInt();
        this.instanceId = in.readInt();
        this.type = in.readString();
        this.fieldName = in.readString();
        this.question = in.readString();
        this.choices = in.readString();
        this.options = in.readString();
        this.bmActivated = in.readInt();
        this.adminHidden = in.readInt();
        this.adminDisplayOrder = in.readInt();
        this.displayOrder = in.readInt();
        this.timestampCreated = in.readInt();
        this.timestampUpdated = in.readInt();
        this.visibility = in.readInt();
        this.answer = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a parcel.
     * newArray returns an array of nulls for the framework to fill.
     */
    public static final Parcelable.Creator<CustomField> CREATOR = new Parcelable.Creator<CustomField>() {
        @Override
        public CustomField createFromParcel(Parcel source) {
            return new CustomField(source);
        }

        @Override
        public CustomField[] newArray(int size) {
            return new CustomField[size];
        }
    };
}
