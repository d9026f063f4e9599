/*
 * Reads and writes PersonnelCategoryFieldText as JSON with LoganSquare's Jackson streaming parser:
 * parse walks one object and hands each key to parseField, and serialize writes the two keys back.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class PersonnelCategoryFieldText$$JsonObjectMapper extends JsonMapper<PersonnelCategoryFieldText> {
  @Override
  public PersonnelCategoryFieldText parse(JsonParser jsonParser) throws IOException {
    PersonnelCategoryFieldText instance = new PersonnelCategoryFieldText();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as JSON null or an array, is skipped whole and yields
    // null rather than an empty instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips any object or array the field's value still points at, so an unknown nested key does
      // not derail the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(PersonnelCategoryFieldText instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("speakercategoryfieldid".equals(fieldName)) {
      instance.setFieldId(jsonParser.getValueAsInt());
    } else if ("text".equals(fieldName)) {
      instance.setText(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(PersonnelCategoryFieldText object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // The id is always written, as 0 when unset, while a null text is left out entirely.
    jsonGenerator.writeNumberField("speakercategoryfieldid", object.getFieldId());
    if (object.getText() != null) {
      jsonGenerator.writeStringField("text", object.getText());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
