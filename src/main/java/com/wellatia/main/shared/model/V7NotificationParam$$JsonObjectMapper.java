/*
 * Converts V7NotificationParam objects to and from JSON, walking tokens the same way as the
 * notification mapper but with no nested objects and no post-parse step. The notification mapper
 * reaches this class through LoganSquare for the "params" key. On return the parser is on the
 * object's END_OBJECT, which the caller relies on.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7NotificationParam$$JsonObjectMapper extends JsonMapper<V7NotificationParam> {
  @Override
  public V7NotificationParam parse(JsonParser jsonParser) throws IOException {
    V7NotificationParam instance = new V7NotificationParam();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value, such as "params": null, returns null, so the notification's params stays
    // null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the contents of any unrecognized object or array value, so the loop's next token is
      // the following key.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(V7NotificationParam instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("messageid".equals(fieldName)) {
      instance.setMessageId(jsonParser.getValueAsInt());
    } else if ("moduleid".equals(fieldName)) {
      instance.setModuleId(jsonParser.getValueAsInt());
    } else if ("parentid".equals(fieldName)) {
      instance.setParentId(jsonParser.getValueAsInt());
    } else if ("previewhidden".equals(fieldName)) {
      // getValueAsInt turns a JSON true or false into 1 or 0 and missing or unconvertible values
      // into 0. previewHidden is always an int flag here.
      instance.setPreviewHidden(jsonParser.getValueAsInt());
    } else if ("previewimage".equals(fieldName)) {
      // JSON null stays null; unlike the notification's title and message, these strings are not
      // normalized to "".
      instance.setPreviewImage(jsonParser.getValueAsString((String) null));
    } else if ("previewmessage".equals(fieldName)) {
      instance.setPreviewMessage(jsonParser.getValueAsString((String) null));
    } else if ("previewtitle".equals(fieldName)) {
      instance.setPreviewTitle(jsonParser.getValueAsString((String) null));
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(V7NotificationParam object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }

    // The four int fields are always written, 0 included. The strings below are written only when
    // non-null, so a parse of this output gives the same nulls back.
    jsonGenerator.writeNumberField("messageid", object.getMessageId());
    jsonGenerator.writeNumberField("moduleid", object.getModuleId());
    jsonGenerator.writeNumberField("parentid", object.getParentId());
    jsonGenerator.writeNumberField("previewhidden", object.getPreviewHidden());

    if (object.getPreviewImage() != null) {
      jsonGenerator.writeStringField("previewimage", object.getPreviewImage());
    }

    if (object.getPreviewMessage() != null) {
      jsonGenerator.writeStringField("previewmessage", object.getPreviewMessage());
    }

    if (object.getPreviewTitle() != null) {
      jsonGenerator.writeStringField("previewtitle", object.getPreviewTitle());
    }

    if (object.getUrl() != null) {
      jsonGenerator.writeStringField("url", object.getUrl());
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
