/*
 * Holds one interactive item parsed from JSON by LoganSquare and lets Android pass it between
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the same fields
 * in the same order, so a new field has to be added at the same position in both. Poll, vote and
 * word cloud data travel as Java-serialized objects rather than field by field.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;

@JsonObject
public class InteractiveItem implements Parcelable {

    @JsonField
    public long id;

    @JsonField
    public long screenId;

    @JsonField
    public long timestampCreated;

    @JsonField
    public long timestampUpdated;

    @JsonField
    public long timestampDeleted;

    @JsonField
    public String title;

    @JsonField
    public String type;

    @JsonField
    public String extension;

    @JsonField(name = "start_live")
    public int startLive;

    @JsonField(name = "show_result")
    public int showResult;

    @JsonField
    public int displayOrder;

    @JsonField(name = "poll")
    public InteractivePollItem poll;

    @JsonField(name = "votes")
    ArrayList<Integer> votes;

    @JsonField(name = "wordcloud")
    public InteractiveWordCloudItem wordCloud;

    /**
     * LoganSquare builds instances through this no-argument constructor, so fields keep Java
     * defaults (0 or null) until the parser fills them.
     */
    public InteractiveItem(){
    }

    /**
     * Reads in exactly the order writeToParcel wrote: five longs, three strings, three ints, then
     * three serialized objects. One mismatched read would shift every read after it.
     */
    public InteractiveItem(Parcel aData){
        this.id = aData.readLong();
        this.screenId = aData.readLong();
        this.timestampCreated = aData.readLong();
        this.timestampUpdated = aData.readLong();
        this.timestampDeleted = aData.readLong();
        this.title = aData.readString();
        this.type = aData.readString();
        this.extension = aData.readString();
        this.startLive = aData.readInt();
        this.showResult = aData.readInt();
        this.displayOrder = aData.readInt();
        // readSerializable returns Object, so each cast depends on writeToParcel having written
        // the matching type at this position, and a null that was written comes back as null.
        this.poll = (InteractivePollItem) aData.readSerializable();
        this.votes = (ArrayList<Integer>) aData.readSerializable();
        this.wordCloud = (InteractiveWordCloudItem) aData.readSerializable();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.screenId);
        dest.writeLong(this.timestampCreated);
        dest.writeLong(this.timestampUpdated);
        dest.writeLong(this.timestampDeleted);
        dest.writeString(this.title);
        dest.writeString(this.type);
        dest.writeString(this.extension);
        dest.writeInt(this.startLive);
        dest.writeInt(this.showResult);
        dest.writeInt(this.displayOrder);
        // writeSerializable needs the poll, the votes list and the word cloud to be Serializable,
        // and so must every element of their nested lists.
        dest.writeSerializable(this.poll);
        dest.writeSerializable(this.votes);
        dest.writeSerializable(this.wordCloud);
    }

    /**
     * Android calls createFromParcel and newArray when unparcelling, and each one only delegates
     * to createItem or createArray.
     */
    public static final Parcelable.Creator<InteractiveItem> CREATOR = new Parcelable.Creator() {
        public InteractiveItem createItem(Parcel in){
            return new InteractiveItem(in);
        }
        public InteractiveItem[] createArray(int size){
            return new InteractiveItem[size];
        }

        @Override
        public InteractiveItem createFromParcel(Parcel parcel){
            return createItem(parcel);
        }
        @Override
        public InteractiveItem[] newArray(int size){
            return createArray(size);
        }
    };

}
