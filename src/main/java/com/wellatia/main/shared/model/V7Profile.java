/*
 * Holds a user profile that V7Profile$$JsonObjectMapper reads from JSON and that Android passes
 * between components as a Parcelable, including a nested V7InstanceUser and a list of UserInterest
 * entries. After JSON parsing, normalizeFields replaces null first name, last name, company and
 * phone with empty strings and derives displayName, which exists in memory and in Parcels but
 * never in JSON. Several getters return an empty string in place of null. Alias getters expose the
 * name, title, photo path, score and rank under other names. The Parcel constructor must read the
 * 24 values in the order writeToParcel writes them.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;

import java.util.List;

@JsonObject
public class V7Profile implements Parcelable {

    /**
     * Lets the Parcelable framework rebuild profiles through the protected Parcel constructor and
     * create typed arrays of this class.
     */
    public static final Creator<V7Profile> CREATOR = new Creator<V7Profile>() {
        @Override
        public V7Profile createFromParcel(Parcel in) {
            return new V7Profile(in);
        }

        @Override
        public V7Profile[] newArray(int size) {
            return new V7Profile[size];
        }
    };
    /**
     * The fields are public but the mapper goes through the setters. Key names must match the
     * literals used in the mapper.
     */
    @JsonField(name = "userid") public int userId;
    @JsonField(name = "firstname") public String firstName;
    @JsonField(name = "lastname") public String lastName;
    @JsonField(name = "email") public String email;
    @JsonField(name = "qrcode") public String qrCode;
    @JsonField(name = "phonenumber") public String phoneNumber;
    @JsonField(name = "photo") public String photo;
    @JsonField(name = "company") public String company;
    @JsonField(name = "title") public String title;
    @JsonField(name = "language") public String language;
    @JsonField(name = "timestamp_created") public int timestampCreated;
    @JsonField(name = "timestamp_updated") public int timestampUpdated;

    @JsonField(name = "photoPath") public String photoPath;
    @JsonField(name = "businessCardPath") public String businessCardPath;
    @JsonField(name = "timestamp_onboarded") public int timestampOnboarded;
    /**
     * Stored as a nested Parcelable, so V7InstanceUser must itself be Parcelable for writeToParcel
     * to work.
     */
    @JsonField(name = "instanceUser") public V7InstanceUser instanceUser;

    @JsonField(name = "showEmail") public int showEmail;
    @JsonField(name = "showContact") public int showContact;
    @JsonField(name = "totalScore") public int totalScore;
    /**
     * May be null, either when the key is missing or when its value is not an array.
     */
    @JsonField(name = "interestUser") public List<com.wellatia.main.shared.model.UserInterest> interests;
    @JsonField(name = "rank") public int rank;
    @JsonField(name = "biography") public String biography;
    /**
     * Has no JSON key. It is filled by normalizeFields or setDisplayName and survives a Parcel
     * round trip.
     */
    public String displayName;

    @JsonField(name = "type") public String type;

    /**
     * The mapper creates each instance with this constructor. displayName stays null until
     * normalizeFields runs, though getDisplayName reports it as "".
     */
    public V7Profile() {
    }

    /**
     * Sets only userId and does not run normalizeFields, so getDisplayName returns "" here, not
     * "Guest".
     */
    public V7Profile(int userId) {
        setUserId(userId);
    }

    protected V7Profile(Parcel in) {
        this.userId = in.readInt();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.email = in.readString();
        this.qrCode = in.readString();
        this.phoneNumber = in.readString();
        this.photo = in.readString();
        this.company = in.readString();
        this.title = in.readString();
        this.language = in.readString();
        this.timestampCreated = in.readInt();
        this.timestampUpdated = in.readInt();

        this.photoPath = in.readString();
        this.businessCardPath = in.readString();
        this.timestampOnboarded = in.readInt();
        // Passes V7InstanceUser's class loader so the nested Parcelable's class can be resolved. A
        // null written by writeParcelable reads back as null.
        this.instanceUser = in.readParcelable(V7InstanceUser.class.getClassLoader());

        this.showEmail = in.readInt();
        this.showContact = in.readInt();
        this.totalScore = in.readInt();
        // Rebuilds the list with UserInterest.CREATOR. writeTypedList writes a length first, and a
        // null list reads back as null.
        this.interests = in.createTypedArrayList(com.wellatia.main.shared.model.UserInterest.CREATOR);
        this.rank = in.readInt();
        this.biography = in.readString();
        this.displayName = in.readString();

        this.type = in.readString();
    }

    // Parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(email);
        dest.writeString(qrCode);
        dest.writeString(phoneNumber);
        dest.writeString(photo);
        dest.writeString(company);
        dest.writeString(title);
        dest.writeString(language);
        dest.writeInt(timestampCreated);
        dest.writeInt(timestampUpdated);

        dest.writeString(photoPath);
        dest.writeString(businessCardPath);
        dest.writeInt(timestampOnboarded);
        // Passes the caller's flags on to the nested object.
        dest.writeParcelable(instanceUser, flags);

        dest.writeInt(showEmail);
        dest.writeInt(showContact);
        dest.writeInt(totalScore);
        dest.writeTypedList(interests);
        dest.writeInt(rank);
        dest.writeString(biography);
        dest.writeString(displayName);

        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getTitle() {
        // Maps a null title to "", so callers never see null from this getter.
        return this.title == null? "" : this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public String getPhotoPath() {
        // Maps a null path to "". getImage returns the raw field instead.
        return this.photoPath == null? "" : this.photoPath;
    }

    public void setPhotoPath(String path) {
        this.photoPath = path;
    }

    public int getTimestampOnboarded() {
        return timestampOnboarded;
    }

    public void setTimestampOnboarded(int timestampOnboarded) {
        this.timestampOnboarded = timestampOnboarded;
    }

    public V7InstanceUser getInstanceUser() {
        return instanceUser;
    }

    public void setInstanceUser(V7InstanceUser instanceUser) {
        this.instanceUser = instanceUser;
    }

    public String getBusinessCardPath() {
        return businessCardPath;
    }

    public void setBusinessCardPath(String businessCardPath) {
        this.businessCardPath = businessCardPath;
    }

    public String getDisplayName() {
        // Gives "" for a profile that never went through normalizeFields.
        return displayName == null? "" : displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getShowEmail() {
        return showEmail;
    }

    public void setShowEmail(int showEmail) {
        this.showEmail = showEmail;
    }

    public int getShowContact() {
        return showContact;
    }

    public void setShowContact(int showContact) {
        this.showContact = showContact;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public List<com.wellatia.main.shared.model.UserInterest> getInterests() {
        return interests;
    }

    public void setInterests(List<com.wellatia.main.shared.model.UserInterest> interests) {
        this.interests = interests;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @OnJsonParseComplete
    public void normalizeFields() {
        // Nulls are replaced before the concatenation below so the text "null" never appears in
        // displayName. getTitle already maps null to "", so its check leaves a null title field as
        // it is.
        if(getFirstName() == null) setFirstName("");
        if(getLastName() == null) setLastName("");
        if(getCompany()  == null) setCompany("");
        if(getTitle()    == null) setTitle("");
        if(getPhoneNumber() == null) setPhoneNumber("");

        // trim().matches("") is true only when both names are empty or whitespace, and then
        // "Guest" is used. Otherwise the untrimmed concatenation is kept, so firstName "Ann" with
        // an empty lastName gives "Ann " with a trailing space.
        String displayName = getFirstName() + " " + getLastName();
        setDisplayName(displayName.trim().matches("") ? "Guest" : displayName);

    }

    /**
     * Returns the same value as getDisplayName.
     */
    public String getName() {
        return getDisplayName();
    }

    /**
     * Same result as getTitle: "" for a null title.
     */
    public String getJobTitle() {
        return title == null ? "" : title;
    }

    /**
     * Returns the raw photoPath, which may be null, unlike getPhotoPath.
     */
    public String getImage() {
        return photoPath;
    }

    /**
     * Alias for totalScore.
     */
    public int getScore() {
        return totalScore;
    }

    /**
     * Alias for rank.
     */
    public int getSequence() {
        return rank;
    }
}
