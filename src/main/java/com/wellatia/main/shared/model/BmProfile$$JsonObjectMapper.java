package com.wellatia.main.shared.model;

import com.a.a.a.JsonGenerator;
import com.a.a.a.JsonParser;
import com.a.a.a.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class BmProfile$$JsonObjectMapper extends JsonMapper<BmProfile> {
  @Override
  public BmProfile parse(JsonParser jsonParser) throws IOException {
    BmProfile instance = new BmProfile();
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
  public void parseField(BmProfile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("activityname".equals(fieldName)) {
      instance.setActivityName(jsonParser.a((String) null));
    } else if ("bmprofileid".equals(fieldName)) {
      instance.setBmProfileId(jsonParser.m());
    } else if ("image".equals(fieldName)) {
      instance.setImage(jsonParser.a((String) null));
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.m());
    } else if ("ishide".equals(fieldName)) {
      instance.setHidden(jsonParser.m());
    } else if ("lookingfor".equals(fieldName)) {
      instance.setLookingFor(jsonParser.a((String) null));
    } else if ("numinterest".equals(fieldName)) {
      instance.setNumInterest(jsonParser.m());
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.m());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.m());
    } else if ("userid".equals(fieldName)) {
      instance.setUserId(jsonParser.m());
    } else if ("userposition".equals(fieldName)) {
      instance.setUserPosition(jsonParser.a((String) null));
    } else if ("username".equals(fieldName)) {
      instance.setUserName(jsonParser.a((String) null));
    }
  }

  @Override
  public void serialize(BmProfile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    if (object.getActivityName() != null) {
      jsonGenerator.a("activityname", object.getActivityName());
    }
    jsonGenerator.a("bmprofileid", object.getBmProfileId());
    if (object.getImage() != null) {
      jsonGenerator.a("image", object.getImage());
    }
    jsonGenerator.a("instanceid", object.getInstanceId());
    jsonGenerator.a("ishide", object.getHidden());
    if (object.getLookingFor() != null) {
      jsonGenerator.a("lookingfor", object.getLookingFor());
    }
    jsonGenerator.a("numinterest", object.getNumInterest());
    jsonGenerator.a("timestamp_created", object.getTimestampCreated());
    jsonGenerator.a("timestamp_updated", object.getTimestampUpdated());
    jsonGenerator.a("userid", object.getUserId());
    if (object.getUserPosition() != null) {
      jsonGenerator.a("userposition", object.getUserPosition());
    }
    if (object.getUserName() != null) {
      jsonGenerator.a("username", object.getUserName());
    }
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
