/*
 * Converts GuestItem to and from JSON, handing the free-form answer to LoganSquare's mapper for
 * Object and each element of the choices array to the FieldChoice mapper. Both delegate mappers
 * are looked up once when the class loads and are shared by every call. parse walks the object's
 * keys and dispatches each in parseField, and serialize leaves out null fields but always writes
 * the two booleans and displayOrder.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GuestItem$$JsonObjectMapper extends JsonMapper<GuestItem> {
    private static final JsonMapper<Object> OBJECT_JSONOBJECTMAPPER = LoganSquare.mapperFor(Object.class);

    private static final JsonMapper<FieldChoice> FIELDCHOICE__JSONOBJECTMAPPER = LoganSquare.mapperFor(FieldChoice.class);

    @Override
    public GuestItem parse(JsonParser jsonParser) throws IOException {
        GuestItem instance = new GuestItem();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GuestItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("answer".equals(fieldName)) {
            // The answer may be any JSON value, so its Java type depends on what the Object mapper
            // builds from it.
            instance.answer = OBJECT_JSONOBJECTMAPPER.parse(jsonParser);
        } else if ("choices".equals(fieldName)) {
            // Any value other than an array, including a JSON null, leaves choices null rather
            // than empty.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<FieldChoice> choices = new ArrayList<FieldChoice>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Elements that are not objects parse to null and are still added, so [{...},
                    // null] gives a two-element list whose second entry is null.
                    FieldChoice choice = FIELDCHOICE__JSONOBJECTMAPPER.parse(jsonParser);
                    choices.add(choice);
                }
                instance.choices = choices;
            } else {
                instance.choices = null;
            }
        } else if ("compulsory".equals(fieldName)) {
            instance.compulsory = jsonParser.getValueAsBoolean();
        } else if ("disabled".equals(fieldName)) {
            instance.disabled = jsonParser.getValueAsBoolean();
        } else if ("displayOrder".equals(fieldName)) {
            // Unlike the CountryItem and FieldChoice keys, this key is camel case displayOrder.
            instance.displayOrder = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            // A JSON null keeps id null; any other value is read as a long.
            instance.id = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : (Long) null);
        } else if ("link".equals(fieldName)) {
            instance.link = jsonParser.getValueAsString((String) null);
        } else if ("text".equals(fieldName)) {
            instance.text = jsonParser.getValueAsString((String) null);
        } else if ("type".equals(fieldName)) {
            instance.type = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(GuestItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.answer != null) {
            jsonGenerator.writeFieldName("answer");
            OBJECT_JSONOBJECTMAPPER.serialize(object.answer, jsonGenerator, true);
        }
        List<FieldChoice> choices = object.choices;
        if (choices != null) {
            jsonGenerator.writeFieldName("choices");
            jsonGenerator.writeStartArray();
            for (FieldChoice choice : choices) {
                // Null entries are skipped, so the two-element list from the example above is
                // written back as a one-element array.
                if (choice != null) {
                    FIELDCHOICE__JSONOBJECTMAPPER.serialize(choice, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        // Both booleans and displayOrder are always written, since primitives have no missing
        // state.
        jsonGenerator.writeBooleanField("compulsory", object.compulsory);
        jsonGenerator.writeBooleanField("disabled", object.disabled);
        jsonGenerator.writeNumberField("displayOrder", object.displayOrder);
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id.longValue());
        }
        if (object.link != null) {
            jsonGenerator.writeStringField("link", object.link);
        }
        if (object.text != null) {
            jsonGenerator.writeStringField("text", object.text);
        }
        if (object.type != null) {
            jsonGenerator.writeStringField("type", object.type);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
