/*
 * Converts CustomField objects to and from JSON using the LoganSquare JsonMapper contract over
 * Jackson's streaming parser and generator. parse requires the input to begin with an object. It
 * reads keys until the matching END_OBJECT and passes each value to parseField, which routes it to
 * one of the CustomField setters by exact key text. serialize writes the same keys through the
 * getters. Each key string here must equal the @JsonField name on the matching CustomField field
 * for a value to survive a round trip.
 */
package com.wellatia.main.shared.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CustomField$$JsonObjectMapper extends JsonMapper<CustomField> {
  @Override
  public CustomField parse(JsonParser jsonParser) throws IOException {
    // The instance is built before the token check, so for non-object input it is discarded.
    CustomField instance = new CustomField();
    // A parser that has not been advanced reports no current token, so one step moves it onto the
    // first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // An array, scalar or JSON null at this point is skipped whole, and null is returned instead
    // of an empty CustomField.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name. Repeated keys overwrite, so the last occurrence wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After a value that was an object or array, this moves to its end so the next pass lands on
      // a field name. Scalars are left as they are.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(CustomField instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively against the exact strings below. Any other key is ignored
    // and leaves its field at 0 or null.
    if ("admindisplayorder".equals(fieldName)) {
      instance.setAdminDisplayOrder(jsonParser.getValueAsInt());
    } else if ("adminhidden".equals(fieldName)) {
      instance.setAdminHidden(jsonParser.getValueAsInt());
    } else if ("answer".equals(fieldName)) {
      instance.setAnswer(jsonParser.getValueAsString((String) null));
    } else if ("bmActivated".equals(fieldName)) {
      // bmActivated is the only camel-case key, so a payload sending bmactivated would not match
      // and the field would stay 0.
      instance.setBmActivated(jsonParser.getValueAsInt());
    } else if ("choices".equals(fieldName)) {
      // choices and options are read as plain text. If the JSON holds an array there,
      // getValueAsString returns null and parse skips the array's contents.
      instance.setChoices(jsonParser.getValueAsString((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("fieldname".equals(fieldName)) {
      instance.setFieldName(jsonParser.getValueAsString((String) null));
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.getValueAsInt());
    } else if ("options".equals(fieldName)) {
      instance.setOptions(jsonParser.getValueAsString((String) null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.getValueAsString((String) null));
    } else if ("rsvpdefaultqnid".equals(fieldName)) {
      instance.setRsvpDefaultQnId(jsonParser.getValueAsInt());
    } else if ("rsvpquestionid".equals(fieldName)) {
      instance.setRsvpQuestionId(jsonParser.getValueAsInt());
    } else if ("timestamp_created".equals(fieldName)) {
      // Timestamps are coerced to int, so a numeric string like "42" gives 42 and non-numeric text
      // gives 0.
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString((String) null));
    } else if ("visibility".equals(fieldName)) {
      instance.setVisibility(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(CustomField object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // false lets a caller emit these fields inside an object it has already started.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // int fields are always written, even when 0. Each String field is guarded and omitted when
    // null, so a null answer produces no answer key at all.
    jsonGenerator.writeNumberField("admindisplayorder", object.getAdminDisplayOrder());
    jsonGenerator.writeNumberField("adminhidden", object.getAdminHidden());
    if (object.getAnswer() != null) {
      jsonGenerator.writeStringField("answer", object.getAnswer());
    }
    jsonGenerator.writeNumberField("bmActivated", object.getBmActivated());
    if (object.getChoices() != null) {
      jsonGenerator.writeStringField("choices", object.getChoices());
    }
    jsonGenerator.writeNumberField("displayorder", object.getDisplayOrder());
    if (object.getFieldName() != null) {
      jsonGenerator.writeStringField("fieldname", object.getFieldName());
    }
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    if (object.getOptions() != null) {
      jsonGenerator.writeStringField("options", object.getOptions());
    }
    if (object.getQuestion() != null) {
      jsonGenerator.writeStringField("question", object.getQuestion());
    }
    jsonGenerator.writeNumberField("rsvpdefaultqnid", object.getRsvpDefaultQnId());
    jsonGenerator.writeNumberField("rsvpquestionid", object.getRsvpQuestionId());
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // visibility is written last as a number, so it is present in every serialized object.
    jsonGenerator.writeNumberField("visibility", object.getVisibility());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
