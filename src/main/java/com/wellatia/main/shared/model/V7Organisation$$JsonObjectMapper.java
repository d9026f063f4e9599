/*
 * Converts V7Organisation objects to and from JSON with streaming Jackson calls under
 * LoganSquare's JsonMapper contract. parse checks that the parser is on an object, walks its
 * fields, and hands each key and value to parseField, which copies known keys onto a fresh
 * instance and ignores the rest. serialize writes the same six keys back. String fields are left
 * out when null, but the two int fields are always written, so a missing numeric key parses as 0
 * and is then emitted as 0.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Organisation$$JsonObjectMapper extends JsonMapper<V7Organisation> {

  @Override
  public V7Organisation parse(JsonParser jsonParser) throws IOException {
    V7Organisation instance = new V7Organisation();
    // A parser that has not been advanced yet has no current token, so one step is taken first;
    // this lets parse accept both a fresh parser and one already on the object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // yields null rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // parseField does not consume an object or array value under an unknown key, so this skip
      // moves past it and the next token is the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7Organisation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      // With a null default, getValueAsString returns null for a JSON null and for object or array
      // values.
      instance.setDescription(jsonParser.getValueAsString((String) null));
    } else if ("numEvent".equals(fieldName)) {
      // getValueAsInt returns 0 when the value cannot be read as a number, so a null or
      // non-numeric numEvent becomes 0.
      instance.setNumEvent(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString((String) null));
    } else if ("logoPath".equals(fieldName)) {
      instance.setLogoPath(jsonParser.getValueAsString((String) null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString((String) null));
    } else if ("subscriptionStatus".equals(fieldName)) {
      instance.setSubscriptionStatus(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(V7Organisation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields inside an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("numEvent", object.getNumEvent());
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLogoPath() != null) {
      jsonGenerator.writeStringField("logoPath", object.getLogoPath());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("subscriptionStatus", object.getSubscriptionStatus());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
