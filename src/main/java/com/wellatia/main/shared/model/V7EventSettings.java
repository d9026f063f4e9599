/*
 * Holds an event's settings, which consist only of the time zone text read from "event_timezone",
 * and lets them travel in a Parcel as one string.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class V7EventSettings implements Parcelable {

	/**
	 * Package-private, so code elsewhere goes through getTimezone and setTimezone. A null value is
	 * written to the Parcel and read back as null.
	 */
	@JsonField(name = "event_timezone")
	String timezone;

	public V7EventSettings() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.timezone);
	}

	protected V7EventSettings(Parcel in) {
		this.timezone = in.readString();
	}

	public static final Creator<V7EventSettings> CREATOR = new Creator<V7EventSettings>() {
		@Override
		public V7EventSettings createFromParcel(Parcel source) {
			return new V7EventSettings(source);
		}

		@Override
		public V7EventSettings[] newArray(int size) {
			return new V7EventSettings[size];
		}
	};

	public String getTimezone() {
		return timezone;
	}

	public void setTimezone(String timezone) {
		this.timezone = timezone;
	}
}
