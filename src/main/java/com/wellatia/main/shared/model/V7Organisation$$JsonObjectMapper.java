package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Organisation$$JsonObjectMapper extends JsonMapper<V7Organisation> {

  @Override
  public V7Organisation parse(JsonParser jsonParser) throws IOException {
    V7Organisation instance = new V7Organisation();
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
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    return instance;
  }

  @Override
  public void parseField(V7Organisation instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("description".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString((String) null));
    } else if ("numEvent".equals(fieldName)) {
      instance.setNumEvent(jsonParser.m());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getValueAsString((String) null));
    } else if ("logoPath".equals(fieldName)) {
      instance.setLogoPath(jsonParser.getValueAsString((String) null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString((String) null));
    } else if ("subscriptionStatus".equals(fieldName)) {
      instance.setSubscriptionStatus(jsonParser.m());
    }
  }

  @Override
  public void serialize(V7Organisation object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.getDescription() != null) {
      jsonGenerator.writeStringField("description", object.getDescription());
    }
    jsonGenerator.writeNumberField("numEvent", object.getNumEvent());
    if (object.getId() != null) {
      jsonGenerator.writeStringField("id", object.getId());
    }
    if (object.getLogoPath() != null) {
      jsonGenerator.writeStringField("logoPath", object.getLogoPath());
    }
    if (object.getName() != null) {
      jsonGenerator.writeStringField("name", object.getName());
    }
    jsonGenerator.writeNumberField("subscriptionStatus", object.getSubscriptionStatus());
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
