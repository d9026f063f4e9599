/*
 * Converts Banner objects to and from JSON using the LoganSquare JsonMapper contract on top of a
 * Jackson streaming parser and generator. parse walks one JSON object key by key and hands each
 * value to parseField. parseField compares the key with the JSON names declared on Banner's fields
 * and calls the matching setter. serialize writes the same keys back through the getters, so the
 * key strings here must match Banner's @JsonField names.
 */
package com.wellatia.main.shared.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class Banner$$JsonObjectMapper extends JsonMapper<Banner> {
  @Override
  public Banner parse(JsonParser jsonParser) throws IOException {
    // The instance is created before the token check, so for non-object input it is simply dropped
    // and null is returned.
    Banner instance = new Banner();
    // A parser that has not been advanced yet has no current token, so one step places it on the
    // first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other start, such as an array, a scalar or JSON null, is skipped whole so the caller's
    // parser ends past it, and null is returned instead of an empty Banner.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass begins on a field name. A key that appears twice is set twice, so the last value
    // wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // When the value was an object or array, this skips to its end so the next pass lands on the
      // next key. For scalars it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(Banner instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored, and absent keys leave 0 or null.
    // getValueAsInt coerces text, so "3" gives 3, while unparsable text or JSON null gives 0.
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.getValueAsInt());
    } else if ("bdescription".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("filepath".equals(fieldName)) {
      instance.setFilePath(jsonParser.getValueAsString((String) null));
    } else if ("bannerid".equals(fieldName)) {
      instance.setBannerId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("objectid".equals(fieldName)) {
      instance.setObjectId(jsonParser.getValueAsInt());
    } else if ("params".equals(fieldName)) {
      instance.setParams(jsonParser.getValueAsString((String) null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString((String) null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(Banner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // int fields are always written, so a key missing on input comes back out as 0. String fields
    // are written only when non-null.
    jsonGenerator.writeNumberField("active", object.getActive());
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("bdescription", object.getDescription());
    }
    jsonGenerator.writeNumberField("displayorder", object.getDisplayOrder());
    if (object.getFilePath() != null) {
      jsonGenerator.writeStringField("filepath", object.getFilePath());
    }
    jsonGenerator.writeNumberField("bannerid", object.getBannerId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    jsonGenerator.writeNumberField("objectid", object.getObjectId());
    if (object.getParams() != null) {
      jsonGenerator.writeStringField("params", object.getParams());
    }
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getTimestampUpdated() != null) {
      jsonGenerator.writeStringField("timestamp_updated", object.getTimestampUpdated());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
