package com.wellatia.main.v7_mvp.business_matching.create_meeting;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BMSelectionTime$$JsonObjectMapper extends JsonMapper<BMSelectionTime> {
  @Override
  public BMSelectionTime parse(JsonParser jsonParser) throws IOException {
    BMSelectionTime object = new BMSelectionTime();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != JsonToken.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(object, fieldName, jsonParser);
      jsonParser.b();
    }
    return object;
  }

  @Override
  public void parseField(BMSelectionTime object, String fieldName, JsonParser jsonParser) throws IOException {
    if ("end".equals(fieldName)) {
      object.endTime = jsonParser.m();
    } else if ("endString".equals(fieldName)) {
      object.endLabel = jsonParser.a((String) null);
    } else if ("start".equals(fieldName)) {
      object.startTime = jsonParser.m();
    } else if ("startString".equals(fieldName)) {
      object.startLabel = jsonParser.a((String) null);
    }
  }

  @Override
  public void serialize(BMSelectionTime object, JsonGenerator generator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      generator.c();
    }

    generator.a("end", object.endTime);
    if (object.endLabel != null) {
      generator.a("endString", object.endLabel);
    }
    generator.a("start", object.startTime);
    if (object.startLabel != null) {
      generator.a("startString", object.startLabel);
    }

    if (writeStartAndEnd) {
      generator.d();
    }
  }
}
