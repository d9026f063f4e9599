/*
 * Reads and writes ProjectorScreenSettingItem JSON with a streaming parser. parse checks that the
 * current token opens an object, then passes each field's value to parseField, which sets the
 * matching field by key and ignores the rest. serialize always writes the three numbers and writes
 * the two strings only when they are non-null.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ProjectorScreenSettingItem$$JsonObjectMapper extends JsonMapper<ProjectorScreenSettingItem> {
  @Override
  public ProjectorScreenSettingItem parse(JsonParser jsonParser) throws IOException {
    ProjectorScreenSettingItem instance = new ProjectorScreenSettingItem();
    // On a fresh parser the first token has to be read before it can be checked.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object gives null, and the screen mapper stores that as a null list
    // element.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // skipChildren after each field steps over nested values under unknown keys, so the loop stays
    // on field names.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProjectorScreenSettingItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("instanceid".equals(fieldName)) {
      // Keys are matched exactly, so instanceid must be all lower case while screenId keeps its
      // capital I.
      instance.instanceId = jsonParser.getValueAsInt();
    } else if ("screenId".equals(fieldName)) {
      instance.screenId = jsonParser.getValueAsInt();
    } else if ("value".equals(fieldName)) {
      // value holds the text that the list fragment parses as a color.
      instance.value = jsonParser.getValueAsString((String) null);
    } else if ("variable".equals(fieldName)) {
      instance.variable = jsonParser.getValueAsString((String) null);
    }
  }

  @Override
  public void serialize(ProjectorScreenSettingItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("instanceid", object.instanceId);
    jsonGenerator.writeNumberField("screenId", object.screenId);
    // Null strings are left out, so parsing the written JSON gives null for them again.
    if (object.value != null) {
      jsonGenerator.writeStringField("value", object.value);
    }
    if (object.variable != null) {
      jsonGenerator.writeStringField("variable", object.variable);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
