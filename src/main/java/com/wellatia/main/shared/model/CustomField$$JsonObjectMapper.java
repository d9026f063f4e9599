package com.wellatia.main.shared.model;

import com.a.a.a.JsonGenerator;
import com.a.a.a.JsonParser;
import com.a.a.a.JsonToken;
import com.bluelinelabs.logansquare.JsonMapper;

import java.io.IOException;

public final class CustomField$$JsonObjectMapper extends JsonMapper<CustomField> {
  @Override
  public CustomField parse(JsonParser jsonParser) throws IOException {
    CustomField instance = new CustomField();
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
  public void parseField(CustomField instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("admindisplayorder".equals(fieldName)) {
      instance.setAdminDisplayOrder(jsonParser.m());
    } else if ("adminhidden".equals(fieldName)) {
      instance.setAdminHidden(jsonParser.m());
    } else if ("answer".equals(fieldName)) {
      instance.setAnswer(jsonParser.a((String) null));
    } else if ("bmActivated".equals(fieldName)) {
      instance.setBmActivated(jsonParser.m());
    } else if ("choices".equals(fieldName)) {
      instance.setChoices(jsonParser.a((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.m());
    } else if ("fieldname".equals(fieldName)) {
      instance.setFieldName(jsonParser.a((String) null));
    } else if ("instanceid".equals(fieldName)) {
      instance.setInstanceId(jsonParser.m());
    } else if ("options".equals(fieldName)) {
      instance.setOptions(jsonParser.a((String) null));
    } else if ("question".equals(fieldName)) {
      instance.setQuestion(jsonParser.a((String) null));
    } else if ("rsvpdefaultqnid".equals(fieldName)) {
      instance.setRsvpDefaultQnId(jsonParser.m());
    } else if ("rsvpquestionid".equals(fieldName)) {
      instance.setRsvpQuestionId(jsonParser.m());
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.m());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.m());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.a((String) null));
    } else if ("visibility".equals(fieldName)) {
      instance.setVisibility(jsonParser.m());
    }
  }

  @Override
  public void serialize(CustomField object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.c();
    }
    jsonGenerator.a("admindisplayorder", object.getAdminDisplayOrder());
    jsonGenerator.a("adminhidden", object.getAdminHidden());
    if (object.getAnswer() != null) {
      jsonGenerator.a("answer", object.getAnswer());
    }
    jsonGenerator.a("bmActivated", object.getBmActivated());
    if (object.getChoices() != null) {
      jsonGenerator.a("choices", object.getChoices());
    }
    jsonGenerator.a("displayorder", object.getDisplayOrder());
    if (object.getFieldName() != null) {
      jsonGenerator.a("fieldname", object.getFieldName());
    }
    jsonGenerator.a("instanceid", object.getInstanceId());
    if (object.getOptions() != null) {
      jsonGenerator.a("options", object.getOptions());
    }
    if (object.getQuestion() != null) {
      jsonGenerator.a("question", object.getQuestion());
    }
    jsonGenerator.a("rsvpdefaultqnid", object.getRsvpDefaultQnId());
    jsonGenerator.a("rsvpquestionid", object.getRsvpQuestionId());
    jsonGenerator.a("timestamp_created", object.getTimestampCreated());
    jsonGenerator.a("timestamp_updated", object.getTimestampUpdated());
    if (object.getType() != null) {
      jsonGenerator.a("type", object.getType());
    }
    jsonGenerator.a("visibility", object.getVisibility());
    if (writeStartAndEnd) {
      jsonGenerator.d();
    }
  }
}
