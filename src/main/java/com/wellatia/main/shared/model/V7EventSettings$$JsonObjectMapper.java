/*
 * Maps V7EventSettings to and from a JSON object holding a single "event_timezone" string. parse
 * returns null for any non-object value, and it skips every other key and any nested value.
 * serialize leaves the key out when the timezone is null and writes the braces only when asked.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;

public final class V7EventSettings$$JsonObjectMapper extends JsonMapper<V7EventSettings> {
  @Override
  public V7EventSettings parse(JsonParser jsonParser) throws IOException {
    V7EventSettings instance = new V7EventSettings();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7EventSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
    // A JSON null, object or array here leaves the timezone null; every other key is ignored.
    if ("event_timezone".equals(fieldName)) {
      instance.setTimezone(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(V7EventSettings object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    if (object.getTimezone() != null) {
      jsonWriter.writeStringField("event_timezone", object.getTimezone());
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
