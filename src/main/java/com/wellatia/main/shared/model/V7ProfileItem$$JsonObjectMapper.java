/*
 * Reads and writes V7ProfileItem as JSON. parse walks one object and passes each key to
 * parseField, which stores email as text and hands instanceUserProfile to the V7InstanceUser
 * mapper. serialize writes both keys back, delegating the nested profile the same way.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7ProfileItem$$JsonObjectMapper extends JsonMapper<V7ProfileItem> {
  /**
   * Looked up once when the class loads and shared by every parse and serialize call for the
   * nested profile.
   */
  private static final JsonMapper<V7InstanceUser> COM_WELLATIA_MAIN_SHARED_MODEL_V7INSTANCEUSER__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7InstanceUser.class);

  @Override
  public V7ProfileItem parse(JsonParser jsonParser) throws IOException {
    V7ProfileItem instance = new V7ProfileItem();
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
  public void parseField(V7ProfileItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString((String) null);
    } else if ("instanceUserProfile".equals(fieldName)) {
      // The nested mapper consumes the whole profile object; a profile value that is not an object
      // comes back as null.
      instance.instanceUserProfile = COM_WELLATIA_MAIN_SHARED_MODEL_V7INSTANCEUSER__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(V7ProfileItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.instanceUserProfile != null) {
      // The key is written here and the nested mapper is told to write its own braces, giving
      // "instanceUserProfile": {...}; a null profile omits the key altogether.
      jsonGenerator.writeFieldName("instanceUserProfile");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7INSTANCEUSER__JSONOBJECTMAPPER.serialize(object.instanceUserProfile, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
