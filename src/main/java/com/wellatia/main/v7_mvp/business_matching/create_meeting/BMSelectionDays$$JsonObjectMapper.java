/*
 * Maps the top-level object that holds the "bmdays" array to and from JSON, as a LoganSquare
 * JsonMapper. parse steps through one object, passes each field to parseField and skips unread
 * values. Each array element goes to the BMSelectionDay mapper, which in turn uses the time-slot
 * mapper. serialize mirrors this and leaves out a null list.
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

public final class BMSelectionDays$$JsonObjectMapper extends JsonMapper<BMSelectionDays> {
  private static final JsonMapper<BMSelectionDay> DAY_MAPPER = LoganSquare.mapperFor(BMSelectionDay.class);

  @Override
  public BMSelectionDays parse(JsonParser jsonParser) throws IOException {
    BMSelectionDays object = new BMSelectionDays();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything but an object, such as a top-level array, is skipped and yields null rather than an
    // empty BMSelectionDays.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(BMSelectionDays object, String fieldName, JsonParser jsonParser) throws IOException {
    // Only "bmdays" is read. Other keys fall through and are skipped by skipChildren in parse.
    if ("bmdays".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<BMSelectionDay> collection1 = new ArrayList<BMSelectionDay>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          BMSelectionDay item1 = DAY_MAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        object.bmdays = collection1;
      } else {
        // A non-array value such as null or a string leaves bmdays null, not empty.
        object.bmdays = null;
      }
    }
  }

  @Override
  public void serialize(BMSelectionDays object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.writeStartObject();
    }

    List<BMSelectionDay> list1 = object.bmdays;
    if (list1 != null) {
      generator.writeFieldName("bmdays");
      generator.writeStartArray();

      // Null days are skipped on output.
      for (BMSelectionDay element1 : list1) {
        if (element1 != null) {
          DAY_MAPPER.serialize(element1, generator, true);
        }
      }

      generator.writeEndArray();
    }

    if (writeStartAndEnd) {
      generator.writeEndObject();
    }
  }
}
