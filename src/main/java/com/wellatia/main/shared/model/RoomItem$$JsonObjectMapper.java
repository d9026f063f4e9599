/*
 * Reads and writes RoomItem as a JSON object. parse moves to the object start, loops over the keys
 * and passes each value to parseField. parseField sets some public fields directly and uses
 * setters for others; setRoomId and setRoomName also copy into the id and name mirrors, and the
 * "screenid" branch copies into screenId itself. serialize writes only the JSON-backed fields, so
 * id, name and screenId never appear in the output. No lifecycle hooks are called for this type.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RoomItem$$JsonObjectMapper extends JsonMapper<RoomItem> {
  @Override
  public RoomItem parse(JsonParser jsonParser) throws IOException {
    RoomItem instance = new RoomItem();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as a JSON array or null, is skipped and yields null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested objects or arrays under keys that parseField ignores, so the loop resumes at
      // the next key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(RoomItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("hidden".equals(fieldName)) {
      // getValueAsInt turns JSON null or a non-numeric string into 0, and turns the string "7"
      // into 7.
      instance.hidden = jsonParser.getValueAsInt();
    } else if ("roomdescription".equals(fieldName)) {
      instance.setRoomDescription(jsonParser.getValueAsString((String) null));
    } else if ("id".equals(fieldName)) {
      instance.setRoomId(jsonParser.getValueAsInt());
    } else if ("roomname".equals(fieldName)) {
      instance.setRoomName(jsonParser.getValueAsString((String) null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString((String) null));
    } else if ("screenid".equals(fieldName)) {
      instance.screenid = jsonParser.getValueAsInt();
      // Keeps the camel-case copy equal to the wire value; assigning screenid anywhere else leaves
      // screenId unchanged.
      instance.screenId = instance.screenid;
    } else if ("status".equals(fieldName)) {
      instance.status = jsonParser.getValueAsInt();
    } else if ("totalMessages".equals(fieldName)) {
      instance.setTotalMessages(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("unread".equals(fieldName)) {
      instance.setUnread(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(RoomItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Integer fields are always written and strings only when non-null, so a room parsed from
    // {"id":3} serializes with hidden, screenid, status, totalMessages, type and unread all 0.
    jsonGenerator.writeNumberField("hidden", object.hidden);
    if (object.getRoomDescription() != null) {
      jsonGenerator.writeStringField("roomdescription", object.getRoomDescription());
    }
    jsonGenerator.writeNumberField("id", object.getRoomId());
    if (object.getRoomName() != null) {
      jsonGenerator.writeStringField("roomname", object.getRoomName());
    }
    if (object.getPassword() != null) {
      jsonGenerator.writeStringField("password", object.getPassword());
    }
    jsonGenerator.writeNumberField("screenid", object.screenid);
    jsonGenerator.writeNumberField("status", object.status);
    jsonGenerator.writeNumberField("totalMessages", object.getTotalMessages());
    jsonGenerator.writeNumberField("type", object.type);
    jsonGenerator.writeNumberField("unread", object.getUnread());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
