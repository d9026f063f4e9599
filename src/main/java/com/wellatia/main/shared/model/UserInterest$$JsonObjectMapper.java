/*
 * Maps UserInterest to and from a flat JSON object of seven integers and one string. parse
 * positions the parser, loops until the closing brace and lets parseField route each known key to
 * its setter. serialize writes every integer key, and writes the name only when it is set. Unknown
 * keys are ignored, and any nested value under them is skipped.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class UserInterest$$JsonObjectMapper extends JsonMapper<UserInterest> {
  @Override
  public UserInterest parse(JsonParser jsonParser) throws IOException {
    UserInterest instance = new UserInterest();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Callers must check for null, which any non-object value produces; an empty object {} instead
    // gives an instance with all zeros and a null name.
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
  public void parseField(UserInterest instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched exactly and case-sensitively; "userId" would not match here and would be
    // ignored.
    if ("bminterestuserid".equals(fieldName)) {
      instance.setBmInterestUserId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("intentiontype".equals(fieldName)) {
      instance.setIntentionType(jsonParser.getValueAsInt());
    } else if ("interestid".equals(fieldName)) {
      instance.setInterestId(jsonParser.getValueAsInt());
    } else if ("interestname".equals(fieldName)) {
      instance.setInterestName(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_created".equals(fieldName)) {
      // A JSON string of digits such as "1500" becomes 1500, and a non-numeric string gives 0.
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(UserInterest object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("bminterestuserid", object.getBmInterestUserId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    jsonGenerator.writeNumberField("intentiontype", object.getIntentionType());
    jsonGenerator.writeNumberField("interestid", object.getInterestId());
    // Leaving out a null name means parsing this output leaves the name null again, so a round
    // trip keeps the same state.
    if (object.getInterestName() != null) {
      jsonGenerator.writeStringField("interestname", object.getInterestName());
    }
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    jsonGenerator.writeNumberField("userid", object.getUserId());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
