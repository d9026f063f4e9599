/*
 * Reads and writes Version as JSON. parse walks one object, passing each key to parseField, which
 * sets versionCode, versionName or forceUpdate through the setters and ignores any other key.
 * serialize writes the three keys back.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class Version$$JsonObjectMapper extends JsonMapper<Version> {
  @Override
  public Version parse(JsonParser jsonParser) throws IOException {
    Version instance = new Version();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as JSON null, is skipped and returns null instead of a Version.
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
  public void parseField(Version instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("versionCode".equals(fieldName)) {
      instance.setVersionCode(jsonParser.getValueAsInt());
    } else if ("versionName".equals(fieldName)) {
      instance.setVersionName(jsonParser.getValueAsString((String) null));
    } else if ("forceUpdate".equals(fieldName)) {
      // Read as an int; a non-numeric value gives 0, the same value the field keeps when the key
      // is absent.
      instance.setForceUpdate(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(Version object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both int fields are always written, as 0 when unset; only versionName is left out when null.
    jsonGenerator.writeNumberField("versionCode", object.getVersionCode());
    if (object.getVersionName() != null) {
      jsonGenerator.writeStringField("versionName", object.getVersionName());
    }
    jsonGenerator.writeNumberField("forceUpdate", object.getForceUpdate());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
