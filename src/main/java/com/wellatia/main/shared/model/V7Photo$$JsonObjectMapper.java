/*
 * Converts V7Photo objects to and from JSON with streaming Jackson calls under LoganSquare's
 * JsonMapper contract. parse checks for an opening object, then passes each key and value to
 * parseField, which sets the matching property and ignores unknown keys. serialize writes the keys
 * back in alphabetical order. Of the eleven keys, the three string ones (filename, thumbnail,
 * type) are left out when null. The eight int ones are always written, so a missing number comes
 * back as 0.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Photo$$JsonObjectMapper extends JsonMapper<V7Photo> {

  @Override
  public V7Photo parse(JsonParser jsonParser) throws IOException {
    V7Photo instance = new V7Photo();
    // A parser that has not been advanced has no current token yet, so one step is taken first.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A JSON null or any other non-object value is skipped whole and gives null instead of an
    // instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array value that parseField left unread, such as one under an
      // unknown key, so the loop lands on the next field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7Photo instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayorder".equals(fieldName)) {
      // getValueAsInt gives 0 for null or non-numeric values, so an absent or malformed
      // displayorder reads as 0.
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("filename".equals(fieldName)) {
      instance.setFileName(jsonParser.getValueAsString((String) null));
    } else if ("height".equals(fieldName)) {
      instance.setHeight(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      // id is read as an int: numeric text such as "42" converts to 42, and any other text gives
      // 0.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("objectid".equals(fieldName)) {
      instance.setObjectId(jsonParser.getValueAsInt());
    } else if ("thumbnail".equals(fieldName)) {
      // With a null default, getValueAsString returns null for a JSON null or a nested object or
      // array.
      instance.setThumbnail(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString((String) null));
    } else if ("width".equals(fieldName)) {
      instance.setWidth(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(V7Photo object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller embed these fields in an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("displayorder", object.getDisplayOrder());
    if (object.getFileName() != null) {
      jsonGenerator.writeStringField("filename", object.getFileName());
    }
    jsonGenerator.writeNumberField("height", object.getHeight());
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    jsonGenerator.writeNumberField("objectid", object.getObjectId());
    if (object.getThumbnail() != null) {
      jsonGenerator.writeStringField("thumbnail", object.getThumbnail());
    }
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    jsonGenerator.writeNumberField("width", object.getWidth());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
