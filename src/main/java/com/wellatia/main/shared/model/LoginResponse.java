/*
 * Holds the result of a login call as read from JSON: a key string, a numeric user id, a
 * no-password flag, an onboarding integer and an optional nested profile. The @JsonField names tie
 * each field to its JSON key, and the generated mapper fills the fields through the setters.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.bluelinelabs.logansquare.annotation.OnPreJsonSerialize;

@JsonObject
public class LoginResponse {
    @JsonField(name="apikey")
    String apiKey;
    @JsonField(name="userid")
    int userId;
    @JsonField(name="noPassword")
    boolean noPassword;
    @JsonField(name="onBoarded")
    int onBoarded;
    @JsonField(name="userProfile")
    V7Profile userProfile;

    public LoginResponse() {}

    public String getApiKey() {
        return apiKey;
    }

    /**
     * Stores the argument as the API key, whatever the parameter is called.
     */
    public void setApiKey(String userAccount) {
        this.apiKey = userAccount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int reserved) {
        this.userId = reserved;
    }

    public boolean getNoPassword() {
        return noPassword;
    }

    public void setNoPassword(boolean noPassword) {
        this.noPassword = noPassword;
    }

    public int getOnBoarded() {
        return onBoarded;
    }

    public void setOnBoarded(int onBoarded) {
        this.onBoarded = onBoarded;
    }

    public V7Profile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(V7Profile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * The mapper calls this after all keys are read and calls onPreSerialize before writing; both
     * are empty, so derived state can be added here without touching the mapper.
     */
    @OnJsonParseComplete void onParseComplete() {}

    @OnPreJsonSerialize void onPreSerialize() {}
}
