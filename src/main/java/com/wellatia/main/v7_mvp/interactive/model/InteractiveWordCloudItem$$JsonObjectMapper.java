/*
 * Converts JSON objects to InteractiveWordCloudItem and back, passing each element of the
 * "answers" array to the answer mapper. parse reads the fields through parseField and skips
 * whatever it leaves unread. serialize writes the answers list only when it is not null, and
 * always writes the id and the three counts.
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

public final class InteractiveWordCloudItem$$JsonObjectMapper extends JsonMapper<InteractiveWordCloudItem> {
  /**
   * Looked up once, when this class loads, and reused for every answer.
   */
  private static final JsonMapper<WordCloudAnswerItem> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(WordCloudAnswerItem.class);

  @Override
  public InteractiveWordCloudItem parse(JsonParser jsonParser) throws IOException {
    InteractiveWordCloudItem instance = new InteractiveWordCloudItem();
    // Moves an unadvanced parser onto its first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object gives null instead of a word cloud.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips nested values left unread by unknown keys.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractiveWordCloudItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answers".equals(fieldName)) {
      // Only an array builds a list; JSON null or any other value sets answers to null. Each
      // element is handed to the answer mapper as it is, and whatever the mapper returns is added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<WordCloudAnswerItem> collection1 = new ArrayList<WordCloudAnswerItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.answers = collection1;
      } else {
        instance.answers = null;
      }
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("numchars".equals(fieldName)) {
      instance.numChars = jsonParser.getValueAsInt();
    } else if ("numwords".equals(fieldName)) {
      instance.numWords = jsonParser.getValueAsInt();
    } else if ("wordlimit".equals(fieldName)) {
        // Unknown keys are ignored, and missing ones leave 0 or null.
        instance.wordLimit = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(InteractiveWordCloudItem instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    List<WordCloudAnswerItem> collection1 = instance.answers;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("answers");
      jsonGenerator.writeStartArray();
      for (WordCloudAnswerItem element1 : collection1) {
        // Null answers are skipped, so the written array can be shorter than the list.
        if (element1 != null) {
          COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_WORDCLOUDANSWERITEM__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("id", instance.id);
    jsonGenerator.writeNumberField("numchars", instance.numChars);
    jsonGenerator.writeNumberField("numwords", instance.numWords);
    jsonGenerator.writeNumberField("wordlimit", instance.wordLimit);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
