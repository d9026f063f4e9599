/*
 * Converts BmProfile objects to and from JSON through the LoganSquare JsonMapper contract and
 * Jackson's streaming API. parse checks that input starts with an object, then loops over its
 * keys. parseField maps each known key onto a BmProfile setter, and nested values are skipped
 * after each key. serialize emits the same key set, always writing the int fields and writing the
 * text fields only when they are non-null.
 */
package com.wellatia.main.shared.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class BmProfile$$JsonObjectMapper extends JsonMapper<BmProfile> {
  @Override
  public BmProfile parse(JsonParser jsonParser) throws IOException {
    BmProfile instance = new BmProfile();
    // A fresh parser has no current token, so one step is taken before checking for the start of
    // an object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, including JSON null, is skipped entirely and yields null rather than an
    // empty profile.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // This keeps the loop aligned when a known or unknown key holds an object or array. For
      // scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BmProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activityname".equals(fieldName)) {
      instance.setActivityName(jsonParser.getValueAsString((String) null));
    } else if ("bmprofileid".equals(fieldName)) {
      instance.setBmProfileId(jsonParser.getValueAsInt());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.getValueAsString((String) null));
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("ishide".equals(fieldName)) {
      // The JSON key ishide feeds the hidden field. The value is kept as an int, not turned into a
      // boolean.
      instance.setHidden(jsonParser.getValueAsInt());
    } else if ("lookingfor".equals(fieldName)) {
      instance.setLookingFor(jsonParser.getValueAsString((String) null));
    } else if ("numinterest".equals(fieldName)) {
      instance.setNumInterest(jsonParser.getValueAsInt());
    } else if ("timestamp_created".equals(fieldName)) {
      // Timestamps are read as ints, so a numeric string such as "1500" becomes 1500 and
      // non-numeric text becomes 0.
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("userposition".equals(fieldName)) {
      instance.setUserPosition(jsonParser.getValueAsString((String) null));
    } else if ("username".equals(fieldName)) {
      instance.setUserName(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(BmProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With false, the caller owns the surrounding braces and these fields are appended to its open
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getActivityName() != null) {
      jsonGenerator.writeStringField("activityname", object.getActivityName());
    }
    jsonGenerator.writeNumberField("bmprofileid", object.getBmProfileId());
    if (object.getImage() != null) {
      jsonGenerator.writeStringField("image", object.getImage());
    }
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    // ishide, the ids, the counts and both timestamps are written even when they are 0.
    jsonGenerator.writeNumberField("ishide", object.getHidden());
    if (object.getLookingFor() != null) {
      jsonGenerator.writeStringField("lookingfor", object.getLookingFor());
    }
    jsonGenerator.writeNumberField("numinterest", object.getNumInterest());
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    jsonGenerator.writeNumberField("userid", object.getUserId());
    if (object.getUserPosition() != null) {
      jsonGenerator.writeStringField("userposition", object.getUserPosition());
    }
    if (object.getUserName() != null) {
      jsonGenerator.writeStringField("username", object.getUserName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
