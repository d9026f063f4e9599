/*
 * Converts JSON objects to InteractivePollItem and back, passing each element of the "pollChoices"
 * array to the choice mapper. parse walks the object's fields, hands each value to parseField and
 * skips anything left unread. serialize writes the numbers and the boolean always, and writes each
 * list only when it is not null, dropping null elements. The JSON keys are the quoted strings,
 * such as "timeallowed" and "show_percentage".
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

public final class InteractivePollItem$$JsonObjectMapper extends JsonMapper<InteractivePollItem> {
  /**
   * The choice mapper is looked up once, when this class loads.
   */
  private static final JsonMapper<InteractiveItemChoice> COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(InteractiveItemChoice.class);

  @Override
  public InteractivePollItem parse(JsonParser jsonParser) throws IOException {
    InteractivePollItem instance = new InteractivePollItem();
    // An unadvanced parser has no current token yet, so the first one is read.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A value that is not an object, such as JSON null, is skipped and gives null rather than a
    // poll.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Jumps past any nested value that an unknown key left unread, so the loop next sees a field
      // name.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(InteractivePollItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("userAnswered".equals(fieldName)) {
      // getValueAsBoolean also converts non-boolean values, for example the number 1 to true and 0
      // to false.
      instance.userAnswered = jsonParser.getValueAsBoolean();
    } else if ("minimum".equals(fieldName)) {
      instance.minimum = jsonParser.getValueAsInt();
    }  else if ("multiple".equals(fieldName)) {
      instance.multiple = jsonParser.getValueAsInt();
    }  else if ("points".equals(fieldName)) {
      instance.points = jsonParser.getValueAsInt();
    } else if ("pollChoices".equals(fieldName)) {
      // Only an array produces a list; any other value, including JSON null, sets pollChoices to
      // null. An element that is not an object parses to null and is still added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<InteractiveItemChoice> collection1 = new ArrayList<InteractiveItemChoice>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection1.add(COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.pollChoices = collection1;
      } else {
        instance.pollChoices = null;
      }
    } else if ("show_percentage".equals(fieldName)) {
        instance.showPercentage = jsonParser.getValueAsInt();
    } else if ("show_user".equals(fieldName)) {
        instance.showUser = jsonParser.getValueAsInt();
    } else if ("show_vote".equals(fieldName)) {
        instance.showVote = jsonParser.getValueAsInt();
    } else if ("timeallowed".equals(fieldName)) {
      instance.timeAllowed = jsonParser.getValueAsInt();
    } else if ("votes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Long> collection2 = new ArrayList<Long>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // JSON null elements are kept as null entries, and all other elements are read as longs.
          collection2.add(jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : jsonParser.getValueAsLong());
        }
        instance.votes = collection2;
      } else {
        instance.votes = null;
      }
    }
  }

  @Override
  public void serialize(InteractivePollItem instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("id", instance.id);
    // This is written even when false, like the numeric fields.
    jsonGenerator.writeBooleanField("userAnswered", instance.userAnswered);
    jsonGenerator.writeNumberField("minimum", instance.minimum);
    jsonGenerator.writeNumberField("multiple", instance.multiple);
    jsonGenerator.writeNumberField("points", instance.points);

    List<InteractiveItemChoice> collection1 = instance.pollChoices;
    if (collection1 != null) {
      jsonGenerator.writeFieldName("pollChoices");
      jsonGenerator.writeStartArray();
      for (InteractiveItemChoice element1 : collection1) {
        // Null choices are left out, so a list parsed with a null entry is written back one
        // element shorter.
        if (element1 != null) {
          COM_WELLATIA_MAIN_V7_MVP_INTERACTIVE_MODEL_INTERACTIVEITEMCHOICE__JSONOBJECTMAPPER.serialize(element1, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }

    jsonGenerator.writeNumberField("show_percentage", instance.showPercentage);
    jsonGenerator.writeNumberField("show_user", instance.showUser);
    jsonGenerator.writeNumberField("show_vote", instance.showVote);

    jsonGenerator.writeNumberField("timeallowed", instance.timeAllowed);

   List<Long> collection2 = instance.votes;
    if (collection2 != null) {
      jsonGenerator.writeFieldName("votes");
      jsonGenerator.writeStartArray();
      for (Long element2 : collection2) {
        // Null votes are dropped on output, so [4, null] parsed from JSON is written back as [4].
        if (element2 != null) {
          jsonGenerator.writeNumber(element2.longValue());
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
