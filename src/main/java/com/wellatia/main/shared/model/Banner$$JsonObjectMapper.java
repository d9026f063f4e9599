package com.wellatia.main.shared.model;

import com.a.a.a.JsonGenerator;
import com.a.a.a.JsonParser;
import com.a.a.a.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class Banner$$JsonObjectMapper extends JsonMapper<Banner> {
  @Override
  public Banner parse(JsonParser jsonParser) throws IOException {
    Banner instance = new Banner();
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
  public void parseField(Banner instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("active".equals(fieldName)) {
      instance.setActive(jsonParser.m());
    } else if ("bdescription".equals(fieldName)) {
      instance.setDescription(jsonParser.a((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.m());
    } else if ("filepath".equals(fieldName)) {
      instance.setFilePath(jsonParser.a((String) null));
    } else if ("bannerid".equals(fieldName)) {
      instance.setBannerId(jsonParser.m());
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.m());
    } else if ("objectid".equals(fieldName)) {
      instance.setObjectId(jsonParser.m());
    } else if ("params".equals(fieldName)) {
      instance.setParams(jsonParser.a((String) null));
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.a((String) null));
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.a((String) null));
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.a((String) null));
    }
  }

  @Override
  public void serialize(Banner object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    jsonGenerator.a("active", object.getActive());
    if (object.getDescription() != null) {
      jsonGenerator.a("bdescription", object.getDescription());
    }
    jsonGenerator.a("displayorder", object.getDisplayOrder());
    if (object.getFilePath() != null) {
      jsonGenerator.a("filepath", object.getFilePath());
    }
    jsonGenerator.a("bannerid", object.getBannerId());
    jsonGenerator.a("instanceid", object.getInstanceId());
    jsonGenerator.a("objectid", object.getObjectId());
    if (object.getParams() != null) {
      jsonGenerator.a("params", object.getParams());
    }
    if (object.getTitle() != null) {
      jsonGenerator.a("title", object.getTitle());
    }
    if (object.getType() != null) {
      jsonGenerator.a("type", object.getType());
    }
    if (object.getTimestampUpdated() != null) {
      jsonGenerator.a("timestamp_updated", object.getTimestampUpdated());
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
