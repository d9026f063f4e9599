/*
 * Converts V7Language objects to and from JSON objects as a LoganSquare JsonMapper. It follows the
 * same pattern as the user mapper: parse walks one object's fields, and parseField matches seven
 * keys to setters. serialize always writes the int fields and writes the String fields only when
 * they are non-null. The keys must match the @JsonField names on V7Language.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Language$$JsonObjectMapper extends JsonMapper<V7Language> {

  @Override
  public V7Language parse(JsonParser jsonParser) throws IOException {
    V7Language object = new V7Language();
    // A fresh parser has no current token yet, so it is advanced once before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as JSON null or an array, returns null after skipping that value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // Skips nested objects or arrays under any key so that the loop resumes at the next field
      // name.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(V7Language object, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored. getValueAsInt turns a string "3" into 3 and JSON null into 0.
    // getValueAsString(null) gives null for JSON null.
    if ("langcode".equals(fieldName)) {
      object.setLangCode(jsonParser.getValueAsString((String) null));
    } else if ("displayorder".equals(fieldName)) {
      object.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("langfile".equals(fieldName)) {
      object.setLangFile(jsonParser.getValueAsString((String) null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      object.setInstanceId(jsonParser.getValueAsInt());
    } else if ("langname".equals(fieldName)) {
      object.setLangName(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_updated".equals(fieldName)) {
      object.setTimestampUpdated(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(V7Language object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null langcode is omitted instead of written as JSON null, so parsing the output leaves it
    // null.
    if (object.getLangCode() != null) {
      jsonGenerator.writeStringField("langcode", object.getLangCode());
    }
    jsonGenerator.writeNumberField("displayorder", object.getDisplayOrder());
    if (object.getLangFile() != null) {
      jsonGenerator.writeStringField("langfile", object.getLangFile());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    if (object.getLangName() != null) {
      jsonGenerator.writeStringField("langname", object.getLangName());
    }
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
