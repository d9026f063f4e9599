/*
 * Reads and writes CountryItem as a JSON object through LoganSquare's JsonMapper, using Jackson's
 * streaming parser and generator. parse walks one object field by field and hands each value to
 * parseField, and serialize writes the fields back, leaving out null strings.
 */
package com.wellatia.main.v7_mvp.profile;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class CountryItem$$JsonObjectMapper extends JsonMapper<CountryItem> {

    @Override
    public CountryItem parse(JsonParser jsonParser) throws IOException {
        CountryItem instance = new CountryItem();
        // A fresh parser has no current token yet, so it is moved once onto the first token.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Anything other than an object, such as a JSON null or an array, is skipped whole and
        // gives null rather than an empty item.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // Skips a nested object or array left unread, which is how unknown keys are passed
            // over; after a scalar it does nothing.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(CountryItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("code".equals(fieldName)) {
            instance.code = jsonParser.getValueAsString((String) null);
        } else if ("displayorder".equals(fieldName)) {
            // The JSON key is lowercase displayorder; a value that cannot be read as an int gives
            // 0.
            instance.displayOrder = jsonParser.getValueAsInt();
        } else if ("name".equals(fieldName)) {
            instance.name = jsonParser.getValueAsString((String) null);
        }
    }

    @Override
    public void serialize(CountryItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // Passing false lets a caller write these fields into an object it has already opened.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        if (object.code != null) {
            jsonGenerator.writeStringField("code", object.code);
        }
        // Always written, even when 0, because the int field has no null state.
        jsonGenerator.writeNumberField("displayorder", object.displayOrder);
        if (object.name != null) {
            jsonGenerator.writeStringField("name", object.name);
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
