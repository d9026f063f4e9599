/*
 * Holds one event as described by JSON and carries it between Android components. The annotated
 * fields are filled by the JSON mapper through the setters. After that, formatDates turns the
 * start and end timestamps into display strings and millisecond values, stored in the plain public
 * fields below. writeToParcel and the Parcel constructor copy every field, derived ones included,
 * in one fixed order. An event passed through a Parcel therefore keeps its formatted dates without
 * re-running formatDates.
 */
package com.wellatia.main.shared.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.OnJsonParseComplete;
import com.bluelinelabs.logansquare.annotation.OnPreJsonSerialize;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.state.AppState;
import com.wellatia.yum.pizzahut_apac.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@JsonObject
public class V7Event implements Parcelable {

	/**
	 * Read and written under the JSON key "id"; getId and setId expose it under that name.
	 */
	@JsonField(name = "id")
	public int eventId;

	@JsonField(name = "accountid")
	public int accountId;

	@JsonField(name = "name")
	public String name;

	@JsonField(name = "idescription")
	public String description;

	@JsonField(name = "displayorder")
	public int displayOrder;

	@JsonField(name = "status")
	public int status;

	@JsonField(name = "remark")
	public String remark;

	@JsonField(name = "venue")
	public String venue;

	@JsonField(name = "address")
	public String address;

	@JsonField(name = "event_categoryid")
	public int categoryId;

	@JsonField(name = "event_categoryname")
	public String categoryName;

	@JsonField(name = "freeforall")
	public int freeForAll;

	@JsonField(name = "ispublic")
	public int isPublic;

	/**
	 * Treated as seconds since the epoch: formatDates multiplies it by 1000 to get startMillis.
	 */
	@JsonField(name = "timestamp_start")
	public int startTimestamp;

	@JsonField(name = "timestamp_end")
	public int endTimestamp;

	@JsonField(name = "timestamp_onboarding")
	public int onboardingTimestamp;

	@JsonField(name = "timestamp_updated")
	public int updatedTimestamp;

	@JsonField(name = "mainlogo")
	public String mainLogo;

	@JsonField(name = "logo")
	public String logo;

	@JsonField(name = "photo")
	public String photo;

	@JsonField(name = "registrationUrl")
	public String registrationUrl;

	@JsonField(name = "banners")
	public List<Banner> banners;

	@JsonField(name = "organizerName")
	public String organizerName;

	@JsonField(name = "account")
	public V7Organisation account;

	@JsonField(name = "languages")
	public List<V7Language> languages;

	@JsonField(name = "settings")
	public V7EventSettings settings;

	/**
	 * Free text that formatDates appends to endTime; it is never interpreted as a time zone.
	 */
	@JsonField(name = "eventTimezoneOffset")
	public String timezoneOffset;

	// Custom fields
	public boolean enabled;
	public String label;
	/**
	 * These fields have no JSON key and are never serialized, but they are copied through the
	 * Parcel. startDateText through endMillis are filled by formatDates from the timestamps.
	 */
	public String startDateText;
	public String endDateText;
	public String startMonth;
	public String startDay;
	public String startYear;
	public String startTime;
	public String endTime;
	/**
	 * The same instant as startTimestamp in milliseconds; for example, 86400 seconds gives
	 * 86400000.
	 */
	public long startMillis;
	public long endMillis;

	public V7Event() {
	}

	/**
	 * Builds an entry with only the enabled flag and label set. venue is set to an empty string
	 * rather than left null, and every other field keeps its default.
	 */
	public V7Event(boolean enabled, String label) {
		this.enabled = enabled;
		this.label = label;
		this.venue = "";
	}

	/**
	 * Only the id is set; no dates are formatted, so the derived text fields stay null.
	 */
	public V7Event(int eventId) {
		this.eventId = eventId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The read order in V7Event(Parcel) must match this write order exactly. Inserting or
		// moving one field here without the same change there shifts every later value.
		dest.writeInt(eventId);
		dest.writeInt(accountId);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeInt(displayOrder);
		dest.writeInt(status);
		dest.writeString(remark);
		dest.writeString(venue);
		dest.writeString(address);
		dest.writeInt(categoryId);
		dest.writeString(categoryName);
		dest.writeInt(freeForAll);
		dest.writeInt(isPublic);
		dest.writeInt(startTimestamp);
		dest.writeInt(endTimestamp);
		dest.writeInt(onboardingTimestamp);
		dest.writeInt(updatedTimestamp);
		dest.writeString(mainLogo);
		dest.writeString(logo);
		dest.writeString(photo);
		dest.writeString(registrationUrl);
		// A null list is written as a marker, and createTypedArrayList reads it back as null
		// rather than empty.
		dest.writeTypedList(banners);
		dest.writeString(organizerName);
		dest.writeParcelable(account, flags);
		dest.writeTypedList(languages);
		dest.writeParcelable(settings, flags);
		dest.writeString(timezoneOffset);
		// The flag is stored as a single byte, 1 for true, and any nonzero byte is read back as
		// true.
		dest.writeByte((byte) (this.enabled ? 1 : 0));
		dest.writeString(label);
		dest.writeString(startDateText);
		dest.writeString(endDateText);
		dest.writeString(startMonth);
		dest.writeString(startDay);
		dest.writeString(startYear);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeLong(startMillis);
		dest.writeLong(endMillis);
	}

	/**
	 * Reads the fields in exactly the order writeToParcel wrote them.
	 */
	protected V7Event(Parcel in) {
		eventId = in.readInt();
		accountId = in.readInt();
		name = in.readString();
		description = in.readString();
		displayOrder = in.readInt();
		status = in.readInt();
		remark = in.readString();
		venue = in.readString();
		address = in.readString();
		categoryId = in.readInt();
		categoryName = in.readString();
		freeForAll = in.readInt();
		isPublic = in.readInt();
		startTimestamp = in.readInt();
		endTimestamp = in.readInt();
		onboardingTimestamp = in.readInt();
		updatedTimestamp = in.readInt();
		mainLogo = in.readString();
		logo = in.readString();
		photo = in.readString();
		registrationUrl = in.readString();
		banners = in.createTypedArrayList(Banner.CREATOR);
		organizerName = in.readString();
		// Nested objects are read with their own class's loader so that their creators can be
		// found.
		account = in.readParcelable(V7Organisation.class.getClassLoader());
		languages = in.createTypedArrayList(V7Language.CREATOR);
		settings = in.readParcelable(V7EventSettings.class.getClassLoader());
		timezoneOffset = in.readString();
		this.enabled = in.readByte() != 0;
		label = in.readString();
		startDateText = in.readString();
		endDateText = in.readString();
		startMonth = in.readString();
		startDay = in.readString();
		startYear = in.readString();
		startTime = in.readString();
		endTime = in.readString();
		startMillis = in.readLong();
		endMillis = in.readLong();
	}

	/**
	 * Lets Android rebuild events, and arrays of them, from a Parcel.
	 */
	public static final Creator<V7Event> CREATOR = new Creator<V7Event>() {
		@Override
		public V7Event createFromParcel(Parcel source) {
			return new V7Event(source);
		}

		@Override
		public V7Event[] newArray(int size) {
			return new V7Event[size];
		}
	};

	public int getId() {
		return eventId;
	}

	public void setId(int id) {
		this.eventId = id;
	}

	public int getAccountId() {
		return accountId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getDisplayOrder() {
		return displayOrder;
	}

	public void setDisplayOrder(int displayOrder) {
		this.displayOrder = displayOrder;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getVenue() {
		return venue;
	}

	public void setVenue(String venue) {
		this.venue = venue;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public int getFreeForAll() {
		return freeForAll;
	}

	public void setFreeForAll(int freeForAll) {
		this.freeForAll = freeForAll;
	}

	public int getIsPublic() {
		return isPublic;
	}

	public void setIsPublic(int isPublic) {
		this.isPublic = isPublic;
	}

	public int getStartTimestamp() {
		return startTimestamp;
	}

	public void setStartTimestamp(int startTimestamp) {
		this.startTimestamp = startTimestamp;
	}

	public int getEndTimestamp() {
		return endTimestamp;
	}

	public void setEndTimestamp(int endTimestamp) {
		this.endTimestamp = endTimestamp;
	}

	public int getOnboardingTimestamp() {
		return onboardingTimestamp;
	}

	public void setOnboardingTimestamp(int onboardingTimestamp) {
		this.onboardingTimestamp = onboardingTimestamp;
	}

	public int getUpdatedTimestamp() {
		return updatedTimestamp;
	}

	public void setUpdatedTimestamp(int updatedTimestamp) {
		this.updatedTimestamp = updatedTimestamp;
	}

	public String getMainLogo() {
		return mainLogo;
	}

	public void setMainLogo(String mainLogo) {
		this.mainLogo = mainLogo;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getRegistrationUrl() {
		return registrationUrl;
	}

	public void setRegistrationUrl(String registrationUrl) {
		this.registrationUrl = registrationUrl;
	}

	public List<Banner> getBanners() {
		return banners;
	}

	public void setBanners(List<Banner> banners) {
		this.banners = banners;
	}

	public String getStartMonth() {
		return startMonth;
	}

	public void setStartMonth(String startMonth) {
		this.startMonth = startMonth;
	}

	public String getStartDay() {
		return startDay;
	}

	public void setStartDay(String startDay) {
		this.startDay = startDay;
	}

	public void setStartYear(String startYear) {
		this.startYear = startYear;
	}

	public String getOrganizerName() {
		return organizerName;
	}

	public void setOrganizerName(String organizerName) {
		this.organizerName = organizerName;
	}

	public String getStartDateText() {
		return startDateText;
	}

	public void setStartDateText(String startDateText) {
		this.startDateText = startDateText;
	}

	public String getEndDateText() {
		return endDateText;
	}

	public void setEndDateText(String endDateText) {
		this.endDateText = endDateText;
	}

	public V7Organisation getAccount() {
		return account;
	}

	public void setAccount(V7Organisation account) {
		this.account = account;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public long getStartMillis() {
		return startMillis;
	}

	public void setStartMillis(long startMillis) {
		this.startMillis = startMillis;
	}

	public long getEndMillis() {
		return endMillis;
	}

	public void setEndMillis(long endMillis) {
		this.endMillis = endMillis;
	}

	public List<V7Language> getLanguages() {
		return languages;
	}

	public void setLanguages(List<V7Language> languages) {
		this.languages = languages;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public String getLabel() {
		return label;
	}

	public V7EventSettings getSettings() {
		return settings;
	}

	public void setSettings(V7EventSettings settings) {
		this.settings = settings;
	}

	public String getTimezoneOffset() {
		return timezoneOffset;
	}

	public void setTimezoneOffset(String timezoneOffset) {
		this.timezoneOffset = timezoneOffset;
	}

	/*
     * LoganSquare Parsing Hooks
     */

	@OnJsonParseComplete
	void formatDates() {
		// Needs AppState.appContext in place, since the day and month names and the day and year
		// suffixes come from its resources. The week array is indexed by DAY_OF_WEEK minus 1 (0
		// for Sunday) and the month array by MONTH (0 for January), so they need at least 7 and 12
		// entries.
		String[] daysInWeek = AppState.appContext.getResources().getStringArray(R.array.dayInWeek);
		String[] monthsShort = AppState.appContext.getResources().getStringArray(R.array.shortMonths);
		String day = AppState.appContext.getString(R.string.day);
		String year = AppState.appContext.getString(R.string.year);
		// Pads the day of month to two digits, so 2 becomes "02"; startDateText uses the unpadded
		// number.
		DecimalFormat df = new DecimalFormat("00");
		SimpleDateFormat sdf1 = new SimpleDateFormat("h:mm a");

		// Times are formatted in GMT, not the device's zone, so a start of 86400 always reads as
		// 12:00 with the locale's AM marker, whatever the phone's setting.
		sdf1.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));

		Calendar c = Calendar.getInstance();
		// The multiply is done in long because int seconds times 1000 would overflow int beyond
		// about 24.8 days.
		c.setTimeInMillis(getStartTimestamp() * 1000L);
		// Changing the zone keeps the instant and recomputes the calendar fields in GMT, so the
		// year, month and day below are GMT dates.
		c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
		setStartMillis(c.getTimeInMillis());
		setStartYear(c.get(Calendar.YEAR) + "");
		setStartMonth(monthsShort[c.get(Calendar.MONTH)]);
		// Trace for startTimestamp 86400: the GMT date is Friday 2 January 1970. So startYear is
		// "1970", startMonth is monthsShort[0], startDay is "02", and startDateText is
		// daysInWeek[5] + ", 2" + day + " " + monthsShort[0] + " 1970" + year.
		setStartDay(df.format(c.get(Calendar.DAY_OF_MONTH)) + "");
		setStartDateText(
				daysInWeek[c.get(Calendar.DAY_OF_WEEK) - 1] + ", " +
						c.get(Calendar.DAY_OF_MONTH) + day +" "+
						monthsShort[c.get(Calendar.MONTH)] +
						" " + c.get(Calendar.YEAR) + year);
		setStartTime(sdf1.format(c.getTime()));

		// The same Calendar is reused for the end; an endTimestamp of 0, as when the key is
		// absent, gives Thursday 1 January 1970.
		c.setTimeInMillis(getEndTimestamp() * 1000L);
		c.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
		setEndMillis(c.getTimeInMillis());
		setEndDateText(
				daysInWeek[c.get(Calendar.DAY_OF_WEEK) - 1] + ", " +
						c.get(Calendar.DAY_OF_MONTH) + day +" "+
						monthsShort[c.get(Calendar.MONTH)] +
						" " + c.get(Calendar.YEAR) + year);
		setEndTime(sdf1.format(c.getTime()));

		try {
			// matches("") is true only for the empty string, so the suffixes are added only when a
			// non-empty offset is present. For example, start "9:00 AM" becomes "9:00 AM - ", and
			// end "5:00 PM" becomes "5:00 PM " followed by the offset.
			if (getTimezoneOffset() != null && !getTimezoneOffset().matches("")) {
                setStartTime(getStartTime() + " - ");
                setEndTime(getEndTime() + " " + getTimezoneOffset());
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (BuildFlags.ENABLE_CRASH_REPORTING) {
				com.crashlytics.android.Crashlytics.logException(e);
			}
		}
	}

	/**
	 * Called by the mapper before an event is written; its body is empty, so serialization adds
	 * nothing beyond the fields.
	 */
	@OnPreJsonSerialize
	void prepareForSerialize() {
	}
}
