/*
 * Converts LoginResponse objects to and from JSON using Jackson's streaming parser and
 * LoganSquare's JsonMapper contract. parse walks one JSON object key by key and hands each value
 * to parseField. parseField picks a setter by key and delegates the nested "userProfile" object to
 * the shared V7Profile mapper. serialize writes the same keys back. Both directions call the
 * model's hooks: onParseComplete after the last key is read, and onPreSerialize before the first
 * write.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class LoginResponse$$JsonObjectMapper extends JsonMapper<LoginResponse> {
  /**
   * Looked up once when this class loads and reused for every nested profile, in both parse and
   * serialize.
   */
  private static final JsonMapper<V7Profile> COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Profile.class);

  @Override
  public LoginResponse parse(JsonParser jsonParser) throws IOException {
    LoginResponse instance = new LoginResponse();
    // A fresh parser has no current token yet, so it is advanced once; if the caller already
    // placed the parser on the object start, this step is skipped.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any non-object value (an array, a scalar or JSON null) is skipped whole and yields null
    // rather than a half-filled instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Consumes object or array values under keys that parseField ignores, so the loop lands on
      // the next key; for scalars, and for values parseField already read through, it does
      // nothing.
      jsonParser.skipChildren();
    }
    instance.onParseComplete();
    return instance;
  }

  @Override
  public void parseField(LoginResponse instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("apikey".equals(fieldName)) {
      // JSON null gives a null key here, and a numeric value comes back as its text.
      instance.setApiKey(jsonParser.getValueAsString((String) null));
    } else if ("noPassword".equals(fieldName)) {
      instance.setNoPassword(jsonParser.getValueAsBoolean());
    } else if ("onBoarded".equals(fieldName)) {
      instance.setOnBoarded(jsonParser.getValueAsInt());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("userProfile".equals(fieldName)) {
      instance.setUserProfile(COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER.parse(jsonParser));
    }
  }

  @Override
  public void serialize(LoginResponse object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    object.onPreSerialize();
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null key or profile is left out, but the primitive fields are always written, so a
    // response parsed from {} serializes as "noPassword": false, "onBoarded": 0 and "userid": 0.
    if (object.getApiKey() != null) {
      jsonGenerator.writeStringField("apikey", object.getApiKey());
    }
    jsonGenerator.writeBooleanField("noPassword", object.getNoPassword());
    jsonGenerator.writeNumberField("onBoarded", object.getOnBoarded());
    jsonGenerator.writeNumberField("userid", object.getUserId());
    if (object.getUserProfile() != null) {
      jsonGenerator.writeFieldName("userProfile");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7PROFILE__JSONOBJECTMAPPER.serialize(object.getUserProfile(), jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
