/*
 * Maps one BMSelectionTime to and from JSON, where the keys differ from the field names: "start"
 * and "end" fill startTime and endTime, and "startString" and "endString" fill the labels. parse
 * skips any other key. serialize always writes both numbers but only the labels that are not null.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BMSelectionTime$$JsonObjectMapper extends JsonMapper<BMSelectionTime> {
  @Override
  public BMSelectionTime parse(JsonParser jsonParser) throws IOException {
    BMSelectionTime object = new BMSelectionTime();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(BMSelectionTime object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("end".equals(fieldName)) {
      // getValueAsInt gives 0 for a value that is neither a number nor numeric text. "end":null
      // and "end":"soon" both become 0, while "end":"90" becomes 90.
      object.endTime = jsonParser.getValueAsInt();
    } else if ("endString".equals(fieldName)) {
      object.endLabel = jsonParser.getValueAsString((String) null);
    } else if ("start".equals(fieldName)) {
      object.startTime = jsonParser.getValueAsInt();
    } else if ("startString".equals(fieldName)) {
      object.startLabel = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(BMSelectionTime object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    // Number fields are written even when 0, so an object parsed from {} writes back as
    // {"end":0,"start":0}.
    generator.writeNumberField("end", object.endTime);
    if (object.endLabel != null) {
      generator.writeStringField("endString", object.endLabel);
    }
    generator.writeNumberField("start", object.startTime);
    if (object.startLabel != null) {
      generator.writeStringField("startString", object.startLabel);
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
