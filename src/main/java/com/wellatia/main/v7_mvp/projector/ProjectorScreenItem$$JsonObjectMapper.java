/*
 * Converts projector screen JSON objects to ProjectorScreenItem and back, using a streaming
 * Jackson parser and generator. parse walks the object's fields and hands each one to parseField,
 * which fills the matching field by its JSON key and skips unknown keys. Each element of the
 * screensetting array is passed to the setting item mapper. serialize writes the same keys,
 * leaving out name and screensetting when they are null.
 */
package com.wellatia.main.v7_mvp.projector;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProjectorScreenItem$$JsonObjectMapper extends JsonMapper<ProjectorScreenItem> {
  /**
   * Mapper for the nested setting objects, looked up once when the class loads.
   */
  private static final JsonMapper<ProjectorScreenSettingItem> COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(ProjectorScreenSettingItem.class);

  @Override
  public ProjectorScreenItem parse(JsonParser jsonParser) throws IOException {
    ProjectorScreenItem instance = new ProjectorScreenItem();
    // On a fresh parser no token has been read yet, so the first one is fetched before the type
    // check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or a number, is skipped and gives null.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Steps over any object or array value that parseField did not consume, such as one under an
      // unknown key, so the loop resumes at the next field name. On scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ProjectorScreenItem instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("deleted".equals(fieldName)) {
      // getValueAsInt converts numeric strings and returns 0 for values it cannot convert, such as
      // null.
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("displayorder".equals(fieldName)) {
      instance.displayOrder = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsInt();
    } else if ("name".equals(fieldName)) {
      // A JSON null, or an object or array value, gives null.
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("roomCount".equals(fieldName)) {
      instance.roomCount = jsonParser.getValueAsInt();
    } else if ("screensetting".equals(fieldName)) {
      // Any value that is not an array, including null, sets settings to null rather than to an
      // empty list.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<ProjectorScreenSettingItem> collection1 = new ArrayList<ProjectorScreenSettingItem>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A non-object element comes back from the setting mapper as null and is still added, so
          // the list can hold nulls.
          ProjectorScreenSettingItem item1 = COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER.parse(jsonParser);
          collection1.add(item1);
        }
        instance.settings = collection1;
      } else {
        instance.settings = null;
      }
    }
  }

  @Override
  public void serialize(ProjectorScreenItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    jsonGenerator.writeNumberField("displayorder", object.displayOrder);
    jsonGenerator.writeNumberField("id", object.id);
    // A null name is left out instead of being written as a JSON null.
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    jsonGenerator.writeNumberField("roomCount", object.roomCount);

    List<ProjectorScreenSettingItem> lsettings = object.settings;
    // A null list is left out entirely, while an empty list is written as [].
    if (lsettings != null) {
      jsonGenerator.writeFieldName("screensetting");
      jsonGenerator.writeStartArray();
      for (ProjectorScreenSettingItem element : lsettings) {
        // Null elements are dropped when writing, so a parse and write round trip can shorten the
        // list.
        if (element != null) {
          COM_WELLATIA_MAIN_V7_MVP_PROJECTOR_PROJECTORSCREENSETTINGITEM__JSONOBJECTMAPPER.serialize(element, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
