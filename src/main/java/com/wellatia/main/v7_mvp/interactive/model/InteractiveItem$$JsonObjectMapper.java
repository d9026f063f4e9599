/*
 * Converts JSON objects to InteractiveItem instances and back, handing the nested poll and
 * wordcloud objects to their own mappers. parse walks the object's fields, passes each value to
 * parseField and skips whatever parseField left unread. serialize writes the primitive fields
 * always, and strings, lists and nested objects only when they are not null. The JSON keys are the
 * quoted strings, such as "start_live" and "screenid", not the Java field names.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class InteractiveItem$$JsonObjectMapper extends JsonMapper<InteractiveItem> {
  /**
   * The nested mappers are looked up once, when this class is loaded, and reused for every item.
   */
  private static final JsonMapper<InteractivePollItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractivePollItem.class);
  private static final JsonMapper<InteractiveWordCloudItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractiveWordCloudItem.class);

  @Override
  public InteractiveItem parse(JsonParser jsonParser) throws IOException {
    InteractiveItem instance = new InteractiveItem();
    // A parser that has not been advanced yet has no current token, so it is moved to the first
    // one.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as JSON null or an array, is skipped whole and yields
    // null instead of an item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value, which is the token that parseField reads.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If parseField left a nested object or array unread, as happens for an unknown key, this
      // jumps to its end so the next loop step lands on the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("displayOrder".equals(fieldName)) {
      instance.displayOrder = jsonParser.getValueAsInt();
    } else if ("extension".equals(fieldName)) {
      instance.extension = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("start_live".equals(fieldName)) {
      instance.startLive = jsonParser.getValueAsInt();
    } else if ("show_result".equals(fieldName)) {
        instance.showResult = jsonParser.getValueAsInt();
    } else if ("poll".equals(fieldName)) {
      instance.poll = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("screenid".equals(fieldName)) {
      instance.screenId = jsonParser.getValueAsLong();
    } else if ("timestamp_created".equals(fieldName)) {
      instance.timestampCreated = jsonParser.getValueAsLong();
    } else if ("timestamp_deleted".equals(fieldName)) {
      instance.timestampDeleted = jsonParser.getValueAsLong();
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.timestampUpdated = jsonParser.getValueAsLong();
    } else if ("title".equals(fieldName)) {
        instance.title = jsonParser.getValueAsString((String) null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString((String) null);
    } else if ("votes".equals(fieldName)) {
      // Only an array produces a list; JSON null or any other value sets votes to null. Null
      // elements are kept as null entries, so [1, null, 3] gives three entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsInt());
        }
        instance.votes = collection1;
      } else {
        instance.votes = null;
      }
    } else if ("wordcloud".equals(fieldName)) {
      instance.wordCloud = COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER.parse(jsonParser);
    }
  }

  @Override
  public void serialize(InteractiveItem instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("displayOrder", instance.displayOrder);
    if (instance.extension != null) {
      jsonGenerator.writeStringField("extension", instance.extension);
    }
    jsonGenerator.writeNumberField("id", instance.id);
    jsonGenerator.writeNumberField("start_live", instance.startLive);
    jsonGenerator.writeNumberField("show_result", instance.showResult);
    if (instance.poll != null) {
      jsonGenerator.writeFieldName("poll");
      COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEPOLLITEM__JSONOBJECTMAPPER.serialize(instance.poll, jsonGenerator, true);
    }
    jsonGenerator.writeNumberField("screenid", instance.screenId);
    jsonGenerator.writeNumberField("timestamp_created", instance.timestampCreated);
    jsonGenerator.writeNumberField("timestamp_deleted", instance.timestampDeleted);
    jsonGenerator.writeNumberField("timestamp_updated", instance.timestampUpdated);

    if (instance.title != null) {
        jsonGenerator.writeStringField("title", instance.title);
    }

    if (instance.type != null) {
      jsonGenerator.writeStringField("type", instance.type);
    }
    List<Integer> collection2 = instance.votes;
    if (collection2 != null) {
      jsonGenerator.writeFieldName("votes");
      jsonGenerator.writeStartArray();
      // Null entries are dropped on output, so a list parsed from [1, null, 3] is written back as
      // [1, 3].
      for (Integer element1 : collection2) {
        if (element1 != null) {
          jsonGenerator.writeNumber(element1);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (instance.wordCloud != null) {
      jsonGenerator.writeFieldName("wordcloud");
      COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEWORDCLOUDITEM__JSONOBJECTMAPPER.serialize(instance.wordCloud, jsonGenerator, true);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
