/*
 * Turns each incoming FCM data message into a NotificationPayload, updates the unread badge, and
 * decides whether to show a system notification. getPayloadValue supplies defaults for missing
 * keys, and the numeric fields are parsed from them. Announcements are forced to empty params and
 * object id -1, and "live" messages are relabelled with their type. Both EventBus posts happen for
 * every non-empty payload before the show-or-suppress decision. That decision depends on whether
 * the app is in the foreground and on the action type.
 */
package com.wellatia.main.firebase;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.wellatia.main.shared.event.NotificationEvent;
import com.wellatia.main.shared.event.VisibilityHolder;
import com.wellatia.main.shared.model.NotificationPayload;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.NotificationHelper;
import com.wellatia.main.state.AppState;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WellatiaFCMListenerService extends FirebaseMessagingService {

	private final String logTag = "FCMListenerService";
	private static Intent cachedIntent;


	public WellatiaFCMListenerService() { }

	@Override
	public void onMessageReceived(RemoteMessage message) {
		message.getFrom();
		Map<String, String> payload = message.getData();
		// Messages whose data map is empty are ignored entirely.
		if (!payload.isEmpty()) {
			String accountID = getPayloadValue(payload, "accountid");
			String type = getPayloadValue(payload, "type");
			String actiontype = getPayloadValue(payload, "actiontype");
			String objectID = getPayloadValue(payload, "objectid");
			String params = getPayloadValue(payload, "params");
			String instance = getPayloadValue(payload, "instanceid");
			String title = getPayloadValue(payload, "title");
			String body = getPayloadValue(payload, "message");
			String unreadNotificationCount = getPayloadValue(payload, "unreadNotificationCount");
			String notificationId = getPayloadValue(payload, "notificationid");
			// A missing key is safe because getPayloadValue returns "0" for it. A present but
			// non-integer value, such as "" or "abc", throws NumberFormatException here, and
			// nothing after this line runs.
			int iaccountID = Integer.parseInt(accountID);
			int iobjectID = Integer.parseInt(objectID);
			int iunreadNotificationCount = Integer.parseInt(unreadNotificationCount);
			int iNotificationId = Integer.parseInt(notificationId);
			// A missing actiontype defaults to "announcement". A payload carrying only title and
			// message therefore gets params "{}" and object id -1.
			if ( actiontype.equalsIgnoreCase("announcement"))
			{
				params = "{}";
				iobjectID = -1;
			}
			EventBus.getDefault().post(new VisibilityHolder(true));
			NotificationPayload mPayload = new NotificationPayload(actiontype, iobjectID, params, instance, iaccountID, iNotificationId);
			mPayload.setUnreadCount(iunreadNotificationCount);
			AppUtils.updateUnreadBadge(getApplicationContext(),iunreadNotificationCount);
			EventBus.getDefault().post(new NotificationEvent(true, iunreadNotificationCount));
			NotificationPayload payload2 = mPayload;
			// For type "live", the notification is built with the type in place of the actiontype,
			// keeping the same ids and params. Otherwise the payload built above is used.
			if (type.equalsIgnoreCase("live")) {
				payload2 = new NotificationPayload(type, iobjectID, params, instance, iaccountID, iNotificationId);
			}
			else
			{
				if (actiontype.equalsIgnoreCase("announcement"))
				{
					iobjectID = -1;
				}
			}

			// While the app is in the background, every message is shown.
			if (!AppUtils.isAppForeground()) {
				NotificationHelper.showPayloadNotification(this, title, body, payload2);
			} else {
				if (actiontype.equalsIgnoreCase("chat")) {
					// Example: with actiontype "chat" and objectid "12", no notification appears
					// if AppState.lastSelectedIndex is 12 or if AppState.isUpdateRequired is true.
					if (AppState.lastSelectedIndex != iobjectID && !AppState.isUpdateRequired) {
						NotificationHelper.showPayloadNotification(this, title, body, payload2);
					}
				} else if (actiontype.equalsIgnoreCase("poll")) {
					// poll notifications are not shown while the app is in the foreground
				} else {
					NotificationHelper.showPayloadNotification(this, title, body, payload2);
				}
			}
		}
	}

	/**
	 * Returns the raw string for one of the ten known keys, with a default per key when it is
	 * absent. The defaults are "0" for the id and count keys, "announcement" for type and
	 * actiontype, "{}" for params, and "" for instanceid, title and message. Any other key returns
	 * "".
	 */
	public String getPayloadValue( Map<String,String> payload, String key)
	{
		String value = "";
		switch(key)
		{
			case "accountid":
				if (payload.containsKey(key)) {
					value = payload.get("accountid");
				} else {
					value = "0";
				}
				break;
			case "type":
				if (payload.containsKey(key)){
					value = payload.get("type");
				}else{
					value = "announcement";
				}
				break;
			case "actiontype":
				if (payload.containsKey(key)) {
					value = payload.get("actiontype");
				} else {
					value = "announcement";
				}
				break;
			case "objectid":
				if (payload.containsKey(key)) {
					value = payload.get("objectid");
				} else {
					value = "0";
				}
				break;
			case "params":
				if (payload.containsKey(key))
				{
					value = payload.get("params");
				}
				// A params value that is present but empty is also turned into "{}".
				if (value.equals("")){
					value = "{}";
				}
				break;
			case "instanceid":
				if (payload.containsKey(key)) {
					value = payload.get("instanceid");
				}
				break;
			case "title":
				if (payload.containsKey(key)) {
					value = payload.get("title");
				}
				break;
			case "message":
				if (payload.containsKey(key)) {
					value = payload.get("message");
				}
				break;
			case "unreadNotificationCount":
				if (payload.containsKey(key)) {
					value = payload.get("unreadNotificationCount");
				} else {
					value = "0";
				}
				break;
			case "notificationid":
				if (payload.containsKey(key)) {
					value = payload.get("notificationid");
				} else {
					value = "0";
				}
				break;
		}
		return value;
	}

}
