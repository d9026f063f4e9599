package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.a.a.a.g;
import com.a.a.a.j;
import com.a.a.a.d_2;

import java.io.IOException;

public final class V7EventSettings$$JsonObjectMapper extends JsonMapper<V7EventSettings> {
  @Override
  public V7EventSettings parse(g jsonParser) throws IOException {
    V7EventSettings instance = new V7EventSettings();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(V7EventSettings instance, String fieldName, g jsonParser) throws IOException {
    if ("event_timezone".equals(fieldName)) {
      instance.setTimezone(jsonParser.a((String) null));
    }
  }

  @Override
  public void serialize(V7EventSettings object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    if (object.getTimezone() != null) {
      jsonWriter.a("event_timezone", object.getTimezone());
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
