/*
 * Converts JSON objects to InteractiveItemChoice and back using the lowercase keys "displayorder",
 * "id", "pollid" and "title". It follows the same parse loop as the other mappers here and has no
 * nested types.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class InteractiveItemChoice$$JsonObjectMapper extends JsonMapper<InteractiveItemChoice> {

  @Override
  public InteractiveItemChoice parse(JsonParser jsonParser) throws IOException {
    InteractiveItemChoice instance = new InteractiveItemChoice();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value yields null; inside a poll's choice array, that null is still added as an
    // entry.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any nested value that an unknown key left unread, so the loop resumes at the next
      // field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveItemChoice instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys are ignored, and keys absent from the input leave 0 or null.
    if ("displayorder".equals(fieldName)) {
      instance.displayOrder = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("pollid".equals(fieldName)) {
      instance.pollId = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
      instance.title = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(InteractiveItemChoice instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Numeric fields are always written, even when they are 0, while a null title is omitted.
    jsonGenerator.writeNumberField("displayorder", instance.displayOrder);
    jsonGenerator.writeNumberField("id", instance.id);
    jsonGenerator.writeNumberField("pollid", instance.pollId);
    if (instance.title != null) {
      jsonGenerator.writeStringField("title", instance.title);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
