/*
 * Converts FieldChoice to and from a JSON object with the same field-by-field streaming pattern as
 * the other mappers here. parse returns null for input that is not an object and ignores unknown
 * keys, and serialize leaves out a null id or title.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class FieldChoice$$JsonObjectMapper extends JsonMapper<FieldChoice> {

    @Override
    public FieldChoice parse(JsonParser jsonParser) throws IOException {
        FieldChoice instance = new FieldChoice();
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
    public void parseField(FieldChoice instance, String fieldName, JsonParser jsonParser) throws IOException {
        // Keys here are lowercase (choicelimit, displayorder) while the Java fields are camel
        // case; a value that cannot be read as an int becomes 0.
        if ("choicelimit".equals(fieldName)) {
            instance.choiceLimit = jsonParser.getValueAsInt();
        } else if ("displayorder".equals(fieldName)) {
            instance.displayOrder = jsonParser.getValueAsInt();
        } else if ("id".equals(fieldName)) {
            // An explicit JSON null keeps id null, so it can be told apart from a real id of 0;
            // any other value is read as a long.
            instance.id = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? Long.valueOf(jsonParser.getValueAsLong()) : (Long) null);
        } else if ("title".equals(fieldName)) {
            instance.title = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(FieldChoice object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Both int fields are always written, so a key that was missing on read, and so left at 0,
        // is written out as 0.
        jsonGenerator.writeNumberField("choicelimit", object.choiceLimit);
        jsonGenerator.writeNumberField("displayorder", object.displayOrder);
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id.longValue());
        }
        if (object.title != null) {
            jsonGenerator.writeStringField("title", object.title);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
