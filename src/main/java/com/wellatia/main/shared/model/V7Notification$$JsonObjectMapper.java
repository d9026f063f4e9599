/*
 * Converts V7Notification objects to and from JSON with Jackson's streaming parser and generator,
 * under LoganSquare's JsonMapper contract. parse walks the object one field at a time and hands
 * each key to parseField. parseField sends scalar keys to setters and the "account", "instance"
 * and "params" objects to their own mappers. parse then calls normalize before returning.
 * serialize writes the same keys back, leaving out null strings and null nested objects but always
 * writing every int field.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Notification$$JsonObjectMapper extends JsonMapper<V7Notification> {
  /**
   * The nested mappers are looked up once, when this class initializes, and are shared by every
   * parse and serialize call.
   */
  private static final JsonMapper<V7Event> COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENT__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Event.class);
  private static final JsonMapper<V7Organisation> COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Organisation.class);
  private static final JsonMapper<V7NotificationParam> COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATIONPARAM__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7NotificationParam.class);

  /**
   * Returns null instead of a notification when the current value is not a JSON object. Otherwise
   * it returns a filled instance on which normalize has already run.
   */
  @Override
  public V7Notification parse(JsonParser jsonParser) throws IOException {
    V7Notification instance = new V7Notification();
    // On a top-level call the parser has not read anything yet, so it is moved to the first token.
    // On a nested call, from V7NotificationStatus's mapper, it is already on the value's
    // START_OBJECT.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null, scalar or array gives null. skipChildren consumes an array's contents so the
    // caller's parser stays on the right token.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME, steps onto its value and parses it. For an unknown key
    // whose value is an object or array, skipChildren jumps past it so the next nextToken lands on
    // the following key. After a nested mapper has consumed its object, the parser sits on
    // END_OBJECT and skipChildren does nothing.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    // normalize derives read and accountLinked, which have no JSON keys. It also turns null or
    // "null" text into "". Every notification parsed here is therefore normalized.
    instance.normalize();
    return instance;
  }

  @Override
  public void parseField(V7Notification instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The JSON key "account" fills organisation and "instance" fills event. The setter names do
    // not match the keys.
    if ("account".equals(fieldName)) {
      instance.setOrganisation(COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("accountid".equals(fieldName)) {
      // getValueAsInt yields 0 for JSON null or unconvertible text and parses numeric text. For
      // example "accountid": "12" gives 12, and "accountid": null gives 0.
      instance.setAccountId(jsonParser.getValueAsInt());
    } else if ("instance".equals(fieldName)) {
      instance.setEvent(COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENT__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("notificationid".equals(fieldName)) {
      instance.setNotificationId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("message".equals(fieldName)) {
      // getValueAsString(null) returns null for a JSON null.
      instance.setMessage(jsonParser.getValueAsString((String) null));
    } else if ("objectid".equals(fieldName)) {
      instance.setObjectId(jsonParser.getValueAsInt());
    } else if ("params".equals(fieldName)) {
      instance.setParams(COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATIONPARAM__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("status_msg".equals(fieldName)) {
      instance.setStatusMsg(jsonParser.getValueAsString((String) null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString((String) null));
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
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString((String) null));
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(V7Notification object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // Null nested objects and null strings are omitted entirely, so a later parse leaves those
    // fields null. normalize then turns a missing title or message into "".
    if (object.getOrganisation() != null) {
      jsonGenerator.writeFieldName("account");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.serialize(object.getOrganisation(), jsonGenerator, true);
    }

    // Int fields are written even when 0. read and accountLinked are never written; a parse of
    // this output recomputes them in normalize.
    jsonGenerator.writeNumberField("accountid", object.getAccountId());

    if (object.getEvent() != null) {
      jsonGenerator.writeFieldName("instance");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENT__JSONOBJECTMAPPER.serialize(object.getEvent(), jsonGenerator, true);
    }

    jsonGenerator.writeNumberField("notificationid", object.getNotificationId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());

    if (object.getMessage() != null) {
      jsonGenerator.writeStringField("message", object.getMessage());
    }

    jsonGenerator.writeNumberField("objectid", object.getObjectId());

    if (object.getParams() != null) {
      jsonGenerator.writeFieldName("params");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7NOTIFICATIONPARAM__JSONOBJECTMAPPER.serialize(object.getParams(), jsonGenerator, true);
    }

    jsonGenerator.writeNumberField("status", object.getStatus());

    if (object.getStatusMsg() != null) {
      jsonGenerator.writeStringField("status_msg", object.getStatusMsg());
    }

    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }

    jsonGenerator.writeNumberField("timestamp_notified", object.getTimestampNotified());
    jsonGenerator.writeNumberField("timestamp_opened", object.getTimestampOpened());
    jsonGenerator.writeNumberField("timestamp_read", object.getTimestampRead());
    jsonGenerator.writeNumberField("timestamp_shallowread", object.getTimestampShallowread());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());

    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }

    jsonGenerator.writeNumberField("userid", object.getUserId());
    // When writeStartAndEnd is false, the caller owns the enclosing braces and only the fields are
    // emitted.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
