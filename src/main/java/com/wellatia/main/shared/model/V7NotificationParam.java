/*
 * Holds a notification's extra parameters: message, module and parent ids, a preview-hidden flag,
 * preview title, message and image, and a url. It is used as a LoganSquare JSON model and as an
 * Android Parcelable. The fields are package-private, so code outside this package goes through
 * the accessors, as the mapper does. The Parcel order differs from the declaration order and must
 * stay identical in the constructor and in writeToParcel.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7NotificationParam implements Parcelable {
    @JsonField(name = "messageid")
    int messageId;
    @JsonField(name = "moduleid")
    int moduleId;
    @JsonField(name = "parentid")
    int parentId;
    /**
     * Kept as an int rather than a boolean; the mapper stores 0 when the key is missing.
     */
    @JsonField(name = "previewhidden")
    int previewHidden;
    @JsonField(name = "previewimage")
    String previewImage;
    @JsonField(name = "previewmessage")
    String previewMessage;
    @JsonField(name = "previewtitle")
    String previewTitle;
    @JsonField(name = "url")
    String url;

    /**
     * The mapper creates the instance with this constructor and then fills it through setters.
     */
    public V7NotificationParam() {
    }

    /**
     * Reads four strings, url, previewTitle, previewMessage and previewImage, then four ints,
     * previewHidden, messageId, parentId and moduleId. This exact order is what writeToParcel
     * produces; changing one side alone shifts every later value.
     */
    protected V7NotificationParam(Parcel in) {
        this.url = in.readString();
        this.previewTitle = in.readString();
        this.previewMessage = in.readString();
        this.previewImage = in.readString();
        this.previewHidden = in.readInt();
        this.messageId = in.readInt();
        this.parentId = in.readInt();
        this.moduleId = in.readInt();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPreviewTitle() {
        return previewTitle;
    }

    public void setPreviewTitle(String previewTitle) {
        this.previewTitle = previewTitle;
    }

    public String getPreviewMessage() {
        return previewMessage;
    }

    public void setPreviewMessage(String previewMessage) {
        this.previewMessage = previewMessage;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public int getPreviewHidden() {
        return previewHidden;
    }

    public void setPreviewHidden(int previewHidden) {
        this.previewHidden = previewHidden;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null, so unset strings come back as null rather than "".
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.previewTitle);
        dest.writeString(this.previewMessage);
        dest.writeString(this.previewImage);
        dest.writeInt(this.previewHidden);
        dest.writeInt(this.messageId);
        dest.writeInt(this.parentId);
        dest.writeInt(this.moduleId);
    }

    /**
     * Android rebuilds instances through this CREATOR, which delegates to the Parcel constructor.
     * newArray only allocates an empty typed array.
     */
    public static final Parcelable.Creator<V7NotificationParam> CREATOR = new Parcelable.Creator<V7NotificationParam>() {
        @Override
        public V7NotificationParam createFromParcel(Parcel source) {
            return new V7NotificationParam(source);
        }

        @Override
        public V7NotificationParam[] newArray(int size) {
            return new V7NotificationParam[size];
        }
    };
}
