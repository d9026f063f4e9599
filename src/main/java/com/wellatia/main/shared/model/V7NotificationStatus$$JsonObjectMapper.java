/*
 * Converts V7NotificationStatus objects to and from JSON: twelve int keys plus an optional
 * embedded "notification" object. The embedded object is handed to the V7Notification mapper,
 * whose parse also runs normalize on it. The status object itself gets no post-parse step. On
 * output every int is written, and the notification only when it is present.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7NotificationStatus$$JsonObjectMapper extends JsonMapper<V7NotificationStatus> {
  /**
   * Looked up once when this class initializes. Through it, an embedded notification is parsed
   * with the same rules and normalize call as a top-level one.
   */
  private static final JsonMapper<V7Notification> COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Notification.class);

  @Override
  public V7NotificationStatus parse(JsonParser jsonParser) throws IOException {
    V7NotificationStatus instance = new V7NotificationStatus();
    // Advances a fresh parser onto its first token; a nested call would already be on
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than a JSON object, including null or an array, returns null after its
    // contents are skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // One key per pass: read the name, step onto the value, dispatch, then skip any unrecognized
    // object or array. After the nested notification is parsed, the parser is on its END_OBJECT,
    // so skipChildren has no effect.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7NotificationStatus instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Ints use getValueAsInt, so missing, null or unconvertible values become 0. "id" fills the
    // status record's own id, separate from "notificationid".
    if ("accountid".equals(fieldName)) {
      instance.setAccountId(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("notificationid".equals(fieldName)) {
      instance.setNotificationId(jsonParser.getValueAsInt());
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_notified".equals(fieldName)) {
      instance.setTimestampNotified(jsonParser.getValueAsInt());
    } else if ("timestamp_opened".equals(fieldName)) {
      instance.setTimestampOpened(jsonParser.getValueAsInt());
    } else if ("timestamp_read".equals(fieldName)) {
      instance.setTimestampRead(jsonParser.getValueAsInt());
    } else if ("timestamp_shallowread".equals(fieldName)) {
      instance.setTimestampShallowread(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("notification".equals(fieldName)) {
      // The nested parse returns null for a non-object value such as "notification": null, leaving
      // notification null. Otherwise it returns an already normalized V7Notification.
      instance.setNotification(COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATION__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(V7NotificationStatus object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // All int fields are written unconditionally, so a 0 read in from a missing key is written
    // back out as 0.
    jsonGenerator.writeNumberField("accountid", object.getAccountId());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    jsonGenerator.writeNumberField("notificationid", object.getNotificationId());
    jsonGenerator.writeNumberField("status", object.getStatus());
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_notified", object.getTimestampNotified());
    jsonGenerator.writeNumberField("timestamp_opened", object.getTimestampOpened());
    jsonGenerator.writeNumberField("timestamp_read", object.getTimestampRead());
    jsonGenerator.writeNumberField("timestamp_shallowread", object.getTimestampShallowread());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    jsonGenerator.writeNumberField("userid", object.getUserId());

    // Written with writeStartAndEnd true so the nested mapper emits its own braces. The
    // notification's derived read and accountLinked flags are not part of the output.
    if (object.getNotification() != null) {
      jsonGenerator.writeFieldName("notification");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATION__JSONOBJECTMAPPER.serialize(object.getNotification(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
