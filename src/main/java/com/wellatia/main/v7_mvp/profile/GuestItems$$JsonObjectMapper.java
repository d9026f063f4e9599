/*
 * Converts the GuestItems wrapper to and from JSON, handing each element of the countries and
 * customFields arrays to the CountryItem and GuestItem mappers, which are fetched once at class
 * load. parse dispatches each key to parseField and skips any other key, and serialize writes
 * countries before customFields and leaves out whichever list is null.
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

public final class GuestItems$$JsonObjectMapper extends JsonMapper<GuestItems> {
    private static final JsonMapper<GuestItem> GUESTITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(GuestItem.class);

    private static final JsonMapper<CountryItem> COUNTRYITEM__JSONOBJECTMAPPER = LoganSquare.mapperFor(CountryItem.class);

    @Override
    public GuestItems parse(JsonParser jsonParser) throws IOException {
        GuestItems instance = new GuestItems();
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Moves from the field name onto its value, so parseField sees the value's token, such
            // as START_ARRAY for a list.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // After a list is read the parser sits on END_ARRAY, so this does nothing; for an
            // unknown key holding an object or array it skips the whole value.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(GuestItems instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("countries".equals(fieldName)) {
            // A value that is not an array, such as null, sets countries to null; an empty array
            // gives an empty list.
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<CountryItem> countries = new ArrayList<CountryItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    CountryItem country = COUNTRYITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    // Elements that are not objects become null entries in the list.
                    countries.add(country);
                }
                instance.countries = countries;
            } else {
                instance.countries = null;
            }
        } else if ("customFields".equals(fieldName)) {
            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                ArrayList<GuestItem> customFields = new ArrayList<GuestItem>();
                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                    // Each element is a full GuestItem object, whose own choices array the
                    // GuestItem mapper reads in turn.
                    GuestItem field = GUESTITEM__JSONOBJECTMAPPER.parse(jsonParser);
                    customFields.add(field);
                }
                instance.customFields = customFields;
            } else {
                instance.customFields = null;
            }
        }
    }

    @Override
    public void serialize(GuestItems object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        List<CountryItem> countries = object.countries;
        if (countries != null) {
            jsonGenerator.writeFieldName("countries");
            jsonGenerator.writeStartArray();
            for (CountryItem country : countries) {
                // Null entries are left out, so a list read with nulls in it is written back
                // shorter.
                if (country != null) {
                    COUNTRYITEM__JSONOBJECTMAPPER.serialize(country, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        List<GuestItem> customFields = object.customFields;
        if (customFields != null) {
            jsonGenerator.writeFieldName("customFields");
            jsonGenerator.writeStartArray();
            for (GuestItem field : customFields) {
                if (field != null) {
                    GUESTITEM__JSONOBJECTMAPPER.serialize(field, jsonGenerator, true);
                }
            }
            jsonGenerator.writeEndArray();
        }
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
