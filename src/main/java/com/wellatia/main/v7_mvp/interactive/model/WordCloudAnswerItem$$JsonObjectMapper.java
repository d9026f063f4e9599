/*
 * Converts a WordCloudAnswerItem to and from JSON with a streaming Jackson parser and generator,
 * mapping the key "answer" to text and "id" to answerId. parse walks the fields of one JSON object
 * and hands each value to parseField. serialize writes the two fields back, and wraps them in
 * braces only when asked to.
 */
package com.wellatia.main.v7_mvp.interactive.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class WordCloudAnswerItem$$JsonObjectMapper extends JsonMapper<WordCloudAnswerItem> {
  @Override
  public WordCloudAnswerItem parse(JsonParser jsonParser) throws IOException {
    WordCloudAnswerItem instance = new WordCloudAnswerItem();
    // A fresh parser has no current token yet, so it is advanced once before the start-of-object
    // check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as an array or a scalar, is skipped whole and yields
    // null rather than an empty item.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // After each field, skipChildren steps over any nested object or array under a key that
      // parseField ignores, so the loop's next token is the following field name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(WordCloudAnswerItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("answer".equals(fieldName)) {
      // A JSON null or a non-scalar value leaves text null.
      instance.text = jsonParser.getValueAsString((String) null);
    } else if ("id".equals(fieldName)) {
      // getValueAsLong with no default gives 0 when the value cannot be read as a number.
      instance.answerId = jsonParser.getValueAsLong();
    }
  }

  @Override
  public void serialize(WordCloudAnswerItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, the two fields are written into an object the caller has
    // already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // text is left out when null, but id is always written, so an empty item serialises as just
    // its id.
    if (object.text != null) {
      jsonGenerator.writeStringField("answer", object.text);
    }
    jsonGenerator.writeNumberField("id", object.answerId);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
