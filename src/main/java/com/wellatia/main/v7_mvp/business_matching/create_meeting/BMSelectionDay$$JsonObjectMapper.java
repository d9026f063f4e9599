/*
 * Converts BMSelectionDay to and from JSON with streaming Jackson calls, as a LoganSquare
 * JsonMapper. parse walks one object, hands each field to parseField and skips whatever was left
 * unread. Nested "timeslots" entries go to the BMSelectionTime mapper, fetched once from
 * LoganSquare. serialize writes the same keys back and leaves out null values.
 */
package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class BMSelectionDay$$JsonObjectMapper extends JsonMapper<BMSelectionDay> {
  /**
   * Looked up once when the class loads, then shared by parse and serialize.
   */
  private static final JsonMapper<BMSelectionTime> TIME_MAPPER = LoganSquare.mapperFor(BMSelectionTime.class);

  @Override
  public BMSelectionDay parse(JsonParser jsonParser) throws IOException {
    BMSelectionDay object = new BMSelectionDay();
    // A fresh parser has no current token yet, so it is advanced once. A non-object value such as
    // JSON null then yields null.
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
      parseField(object, fieldName, jsonParser);
      // Skips the rest of any nested value parseField did not consume, such as an unknown
      // "extra":{...}, so the loop stays on field names.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(BMSelectionDay object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("name".equals(fieldName)) {
      object.name = jsonParser.getValueAsString((String) null);
    } else if ("start".equals(fieldName)) {
      object.start = jsonParser.getValueAsInt();
    } else if ("timeslots".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BMSelectionTime> collection1 = new ArrayList<BMSelectionTime>();
        // Each element goes through TIME_MAPPER, and a null element becomes a null entry. A
        // non-array value sets timeslots to null.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BMSelectionTime item1 = TIME_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.timeslots = collection1;
      } else {
        object.timeslots = null;
      }
    }
  }

  @Override
  public void serialize(BMSelectionDay object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    if (object.name != null) {
      generator.writeStringField("name", object.name);
    }
    // start is a primitive and is always written, as 0 when it was absent on input. For example,
    // {"name":null} writes back as {"start":0}.
    generator.writeNumberField("start", object.start);
    List<BMSelectionTime> list1 = object.timeslots;
    if (list1 != null) {
      generator.writeFieldName("timeslots");
      generator.writeStartArray();

      // Null entries are dropped on output, so a list parsed from [null,{...}] writes back with
      // one element.
      for (BMSelectionTime element1 : list1) {
        if (element1 != null) {
          TIME_MAPPER.serialize(element1, generator, true);
        }
      }

      generator.writeEndArray();
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
