/*
 * Holds one user record: int ids, flags and timestamps, plus String profile fields. It is filled
 * from JSON by its mapper through the setters, and passed between Android components as a
 * Parcelable. The Parcel constructor reads the 38 fields in exactly the order writeToParcel writes
 * them, because a Parcel stores values by position, not by name. A few extra getters expose the
 * same flag fields under other names.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7InstanceUser implements Parcelable{
    /**
     * Reads 3 ints, 4 strings, 19 ints and then 12 strings, mirroring writeToParcel line for line.
     * Adding, removing or reordering a field on only one side shifts every later value, for
     * example reading a string where an int was written, so both methods must change together.
     */
    protected V7InstanceUser(Parcel in) {
        id = in.readInt();
        instanceId = in.readInt();
        userId = in.readInt();
        // Parcel.writeString accepts null and readString returns it, so null profile strings
        // survive the trip through a Parcel.
        type = in.readString();
        qrCode = in.readString();
        uniqueId = in.readString();
        source = in.readString();
        rsvpStatus = in.readInt();
        activated = in.readInt();
        chatStatus = in.readInt();
        bmStatus = in.readInt();
        isDuplicatedUser = in.readInt();
        createdBy = in.readInt();
        rsvpAdhoc = in.readInt();
        checkInAdhoc = in.readInt();
        registeredWithEmail = in.readInt();
        invitedByAdmin = in.readInt();
        integrationId = in.readInt();
        showContact = in.readInt();
        showEmail = in.readInt();
        timestampOnboarded = in.readInt();
        timestampLastLogin = in.readInt();
        timestampCreated = in.readInt();
        timestampUpdated = in.readInt();
        timestampDeleted = in.readInt();
        deleted = in.readInt();
        email = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        title = in.readString();
        company = in.readString();
        phoneNumber = in.readString();
        profilePhoto = in.readString();
        biography = in.readString();
        photoPath = in.readString();
        businessCardPath = in.readString();
        isValid = in.readString();
        fullName = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(int instanceId) {
        this.instanceId = instanceId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getRsvpStatus() {
        return rsvpStatus;
    }

    public void setRsvpStatus(int rsvpStatus) {
        this.rsvpStatus = rsvpStatus;
    }

    public int getActivated() {
        return activated;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getTimestampOnboarded() {
        return timestampOnboarded;
    }

    public void setTimestampOnboarded(int timestampOnboarded) {
        this.timestampOnboarded = timestampOnboarded;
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

    public int getBmStatus() {
        return bmStatus;
    }

    public void setBmStatus(int bmStatus) {
        this.bmStatus = bmStatus;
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


    /**
     * The mapper's parse builds a user with this constructor and then calls setters, so fields
     * missing from the JSON keep the defaults of 0 for ints and null for strings.
     */
    public V7InstanceUser(){
    }

    /**
     * Android locates this public static field by its name CREATOR to rebuild users from a Parcel.
     * newArray lets the framework create typed arrays when unparceling lists of users.
     */
    public static final Creator<V7InstanceUser> CREATOR = new Creator<V7InstanceUser>() {
        @Override
        public V7InstanceUser createFromParcel(Parcel in) {
            return new V7InstanceUser(in);
        }

        @Override
        public V7InstanceUser[] newArray(int size) {
            return new V7InstanceUser[size];
        }
    };

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getSource() {
        return this.source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getIsDuplicatedUser() {
        return isDuplicatedUser;
    }

    public void setIsDuplicatedUser(int isDuplicatedUser) {
        this.isDuplicatedUser = isDuplicatedUser;
    }

    public int getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(int createdBy) {
        this.createdBy = createdBy;
    }

    public int getRsvpAdhoc() {
        return rsvpAdhoc;
    }

    public void setRsvpAdhoc(int rsvpAdhoc) {
        this.rsvpAdhoc = rsvpAdhoc;
    }

    public int getCheckInAdhoc() {
        return checkInAdhoc;
    }

    public void setCheckInAdhoc(int checkInAdhoc) {
        this.checkInAdhoc = checkInAdhoc;
    }

    public int getRegisteredWithEmail() {
        return registeredWithEmail;
    }

    public void setRegisteredWithEmail(int registeredWithEmail) {
        this.registeredWithEmail = registeredWithEmail;
    }

    public int getInvitedByAdmin() {
        return invitedByAdmin;
    }

    public void setInvitedByAdmin(int invitedByAdmin) {
        this.invitedByAdmin = invitedByAdmin;
    }

    public int getIntegrationId() {
        return integrationId;
    }

    public void setIntegrationId(int integrationId) {
        this.integrationId = integrationId;
    }

    public int getTimestampLastLogin() {
        return timestampLastLogin;
    }

    public void setTimestampLastLogin(int timestampLastLogin) {
        this.timestampLastLogin = timestampLastLogin;
    }

    public int getTimestampDeleted() {
        return timestampDeleted;
    }

    public void setTimestampDeleted(int timestampDeleted) {
        this.timestampDeleted = timestampDeleted;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getBusinessCardPath() {
        return businessCardPath;
    }

    public void setBusinessCardPath(String businessCardPath) {
        this.businessCardPath = businessCardPath;
    }

    public String getIsValid() {
        return isValid;
    }

    public void setIsValid(String isValid) {
        this.isValid = isValid;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The int and string groups are interleaved (ints, strings, ints, strings), so a new field
        // must be placed at the same position in the constructor as well.
        dest.writeInt(id);
        dest.writeInt(instanceId);
        dest.writeInt(userId);
        dest.writeString(type);
        dest.writeString(qrCode);
        dest.writeString(uniqueId);
        dest.writeString(source);
        dest.writeInt(rsvpStatus);
        dest.writeInt(activated);
        dest.writeInt(chatStatus);
        dest.writeInt(bmStatus);
        dest.writeInt(isDuplicatedUser);
        dest.writeInt(createdBy);
        dest.writeInt(rsvpAdhoc);
        dest.writeInt(checkInAdhoc);
        dest.writeInt(registeredWithEmail);
        dest.writeInt(invitedByAdmin);
        dest.writeInt(integrationId);
        dest.writeInt(showContact);
        dest.writeInt(showEmail);
        dest.writeInt(timestampOnboarded);
        dest.writeInt(timestampLastLogin);
        dest.writeInt(timestampCreated);
        dest.writeInt(timestampUpdated);
        dest.writeInt(timestampDeleted);
        dest.writeInt(deleted);
        dest.writeString(email);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(title);
        dest.writeString(company);
        dest.writeString(phoneNumber);
        dest.writeString(profilePhoto);
        dest.writeString(biography);
        dest.writeString(photoPath);
        dest.writeString(businessCardPath);
        dest.writeString(isValid);
        dest.writeString(fullName);
    }

    /**
     * These fields are public and are also reached through setters and getters. The mapper uses
     * only the accessors, so renaming an accessor means updating the mapper too.
     */
    @JsonField(name = "id")
    public int id;

    @JsonField(name = "instanceid")
    public int instanceId;

    @JsonField(name = "userid")
    public int userId;

    @JsonField(name = "type")
    public String type;

    @JsonField(name = "uniqueid")
    public String uniqueId;

    @JsonField(name = "rsvpstatus")
    public int rsvpStatus;

    @JsonField(name = "activated")
    public int activated;

    @JsonField(name = "chatstatus")
    public int chatStatus;

    @JsonField(name = "bmstatus")
    public int bmStatus;

    @JsonField(name = "isDuplicatedUser")
    public int isDuplicatedUser;

    @JsonField(name = "createdBy")
    public int createdBy;

    @JsonField(name = "rsvpAdhoc")
    public int rsvpAdhoc;

    @JsonField(name = "checkInAdhoc")
    public int checkInAdhoc;

    @JsonField(name = "registeredWithEmail")
    public int registeredWithEmail;

    @JsonField(name = "invitedByAdmin")
    public int invitedByAdmin;

    @JsonField(name = "integrationid")
    public int integrationId;

    @JsonField(name = "showContact")
    public int showContact;

    @JsonField(name = "showEmail")
    public int showEmail;

    /**
     * The five timestamp fields are plain ints, and 0 is what a user gets when the key is missing
     * from the JSON.
     */
    @JsonField(name = "timestamp_onboarded")
    public int timestampOnboarded;

    @JsonField(name = "timestamp_lastlogin")
    public int timestampLastLogin;

    @JsonField(name = "timestamp_created")
    public int timestampCreated;

    @JsonField(name = "timestamp_updated")
    public int timestampUpdated;

    @JsonField(name = "timestamp_deleted")
    public int timestampDeleted;

    @JsonField(name = "deleted")
    public int deleted;

    @JsonField(name = "email")
    public String email;

    @JsonField(name = "firstname")
    public String firstName;

    @JsonField(name = "lastname")
    public String lastName;

    @JsonField(name = "title")
    public String title;

    @JsonField(name = "company")
    public String company;

    @JsonField(name = "phonenumber")
    public String phoneNumber;

    @JsonField(name = "profilephoto")
    public String profilePhoto;

    @JsonField(name = "biography")
    public String biography;

    @JsonField(name = "photoPath")
    public String photoPath;

    @JsonField(name = "businessCardPath")
    public String businessCardPath;

    /**
     * isValid is text, unlike the other flag-like fields, which are ints; see the mapper for how
     * non-string JSON values become text here.
     */
    @JsonField(name = "isValid")
    public String isValid;

    @JsonField(name = "fullName")
    public String fullName;

    /**
     * qrCode is declared after the other profile strings but is parceled in the early string group
     * with type, uniqueId and source.
     */
    @JsonField(name = "qrcode")
    public String qrCode;

    // Source related properties
    @JsonField(name = "source")
    public String source;

    /**
     * Returns the raw chatStatus value unchanged; no conversion to a boolean is made, so callers
     * compare the int themselves.
     */
    public int getChatEnabled() {
        return chatStatus;
    }

    /**
     * getBusinessMatchingEnabled and getBusinessMatchingStatus both return bmStatus, so setting
     * bmStatus changes the result of both.
     */
    public int getBusinessMatchingEnabled() {
        return bmStatus;
    }

    public int getBusinessMatchingStatus() {
        return bmStatus;
    }

    /**
     * getEmailStatus returns showEmail unchanged. getPhoneStatus below returns showContact
     * unchanged.
     */
    public int getEmailStatus() {
        return showEmail;
    }

    public int getPhoneStatus() {
        return showContact;
    }
}
