/*
 * Maps ApiSettings to and from JSON through LoganSquare's streaming Jackson parser and generator.
 * parse requires an object, walks its keys and hands each value to parseField, which copies it
 * into the setter for that key; serialize writes every non-null getter back under the same key.
 * The twenty-four key strings here are the same as the @JsonField names in ApiSettings, so
 * renaming one means renaming both.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class ApiSettings$$JsonObjectMapper extends JsonMapper<ApiSettings> {
    @Override
    public ApiSettings parse(JsonParser jsonParser) throws IOException {
        // Any key missing from the JSON leaves its field null.
        ApiSettings instance = new ApiSettings();
        // A parser fresh from the factory has no current token; advancing once lands on the first
        // token, while a parser already positioned by an enclosing mapper is left alone.
        if (jsonParser.getCurrentToken() == null) {
            jsonParser.nextToken();
        }
        // Input that is not an object, such as an array or a bare string, yields null instead of
        // an empty instance; skipChildren consumes a whole array and does nothing on a scalar.
        if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token; the loop stops on this object's closing brace,
        // leaving the parser on END_OBJECT.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.getCurrentName();
            // Steps from the key to its value so parseField reads the value token.
            jsonParser.nextToken();
            parseField(instance, fieldName, jsonParser);
            // When the value is an object or array, parseField reads nothing from it, so this
            // jumps to its matching end; on scalars it does nothing. Without it nested keys would
            // be read as top-level ones: {"colorBg":"a","x":{"colorFg":"b"}} sets only bgColor.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(ApiSettings instance, String fieldName, JsonParser jsonParser) throws IOException {
        // A repeated key calls its setter again, so the last occurrence wins.
        if ("colorBg".equals(fieldName)) {
            instance.setBgColor(jsonParser.getValueAsString(null));
        } else if ("colorBrandBg".equals(fieldName)) {
            instance.setBrandBgColor(jsonParser.getValueAsString(null));
        } else if ("colorBrandFg".equals(fieldName)) {
            instance.setBrandFgColor(jsonParser.getValueAsString(null));
        } else if ("colorBrandFgSecondary".equals(fieldName)) {
            instance.setBrandFgSecondaryColor(jsonParser.getValueAsString(null));
        } else if ("colorBrandOpacity".equals(fieldName)) {
            instance.setBrandOpacity(jsonParser.getValueAsString(null));
        } else if ("colorBrandShade".equals(fieldName)) {
            instance.setBrandShade(jsonParser.getValueAsString(null));
        } else if ("colorBrandTint".equals(fieldName)) {
            instance.setBrandTint(jsonParser.getValueAsString(null));
        } else if ("colorButtonBg".equals(fieldName)) {
            instance.setButtonBgColor(jsonParser.getValueAsString(null));
        } else if ("colorButtonFg".equals(fieldName)) {
            instance.setButtonFgColor(jsonParser.getValueAsString(null));
        } else if ("colorError".equals(fieldName)) {
            instance.setErrorColor(jsonParser.getValueAsString(null));
        } else if ("colorFg".equals(fieldName)) {
            instance.setFgColor(jsonParser.getValueAsString(null));
        } else if ("colorFont".equals(fieldName)) {
            instance.setFontColor(jsonParser.getValueAsString(null));
        } else if ("colorHeaderBg".equals(fieldName)) {
            instance.setHeaderBgColor(jsonParser.getValueAsString(null));
        } else if ("colorHeaderFg".equals(fieldName)) {
            instance.setHeaderFgColor(jsonParser.getValueAsString(null));
        } else if ("colorInfo".equals(fieldName)) {
            instance.setInfoColor(jsonParser.getValueAsString(null));
        } else if ("colorNeutral100".equals(fieldName)) {
            instance.setNeutral100Color(jsonParser.getValueAsString(null));
        } else if ("colorNeutral200".equals(fieldName)) {
            instance.setNeutral200Color(jsonParser.getValueAsString(null));
        } else if ("colorNeutral300".equals(fieldName)) {
            instance.setNeutral300Color(jsonParser.getValueAsString(null));
        } else if ("colorNeutral400".equals(fieldName)) {
            instance.setNeutral400Color(jsonParser.getValueAsString(null));
        } else if ("colorNeutral500".equals(fieldName)) {
            instance.setNeutral500Color(jsonParser.getValueAsString(null));
        } else if ("colorSuccess".equals(fieldName)) {
            instance.setSuccessColor(jsonParser.getValueAsString(null));
        } else if ("colorWarning".equals(fieldName)) {
            instance.setWarningColor(jsonParser.getValueAsString(null));
        } else if ("option_bmOnboarding".equals(fieldName)) {
            instance.setBmOnboardingOption(jsonParser.getValueAsString(null));
        } else if ("option_event_onboarding".equals(fieldName)) {
            instance.setEventOnboardingOption(jsonParser.getValueAsString(null));
        }
    }

    @Override
    public void serialize(ApiSettings object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Null fields are left out rather than written as JSON null; parse turns a missing key
        // back into null, so a round trip keeps every value. Keys come out sorted, colorBg first
        // and option_event_onboarding last.
        if (object.getBgColor() != null) {
            jsonGenerator.writeStringField("colorBg", object.getBgColor());
        }
        if (object.getBrandBgColor() != null) {
            jsonGenerator.writeStringField("colorBrandBg", object.getBrandBgColor());
        }
        if (object.getBrandFgColor() != null) {
            jsonGenerator.writeStringField("colorBrandFg", object.getBrandFgColor());
        }
        if (object.getBrandFgSecondaryColor() != null) {
            jsonGenerator.writeStringField("colorBrandFgSecondary", object.getBrandFgSecondaryColor());
        }
        if (object.getBrandOpacity() != null) {
            jsonGenerator.writeStringField("colorBrandOpacity", object.getBrandOpacity());
        }
        if (object.getBrandShade() != null) {
            jsonGenerator.writeStringField("colorBrandShade", object.getBrandShade());
        }
        if (object.getBrandTint() != null) {
            jsonGenerator.writeStringField("colorBrandTint", object.getBrandTint());
        }
        if (object.getButtonBgColor() != null) {
            jsonGenerator.writeStringField("colorButtonBg", object.getButtonBgColor());
        }
        if (object.getButtonFgColor() != null) {
            jsonGenerator.writeStringField("colorButtonFg", object.getButtonFgColor());
        }
        if (object.getErrorColor() != null) {
            jsonGenerator.writeStringField("colorError", object.getErrorColor());
        }
        if (object.getFgColor() != null) {
            jsonGenerator.writeStringField("colorFg", object.getFgColor());
        }
        if (object.getFontColor() != null) {
            jsonGenerator.writeStringField("colorFont", object.getFontColor());
        }
        if (object.getHeaderBgColor() != null) {
            jsonGenerator.writeStringField("colorHeaderBg", object.getHeaderBgColor());
        }
        if (object.getHeaderFgColor() != null) {
            jsonGenerator.writeStringField("colorHeaderFg", object.getHeaderFgColor());
        }
        if (object.getInfoColor() != null) {
            jsonGenerator.writeStringField("colorInfo", object.getInfoColor());
        }
        if (object.getNeutral100Color() != null) {
            jsonGenerator.writeStringField("colorNeutral100", object.getNeutral100Color());
        }
        if (object.getNeutral200Color() != null) {
            jsonGenerator.writeStringField("colorNeutral200", object.getNeutral200Color());
        }
        if (object.getNeutral300Color() != null) {
            jsonGenerator.writeStringField("colorNeutral300", object.getNeutral300Color());
        }
        if (object.getNeutral400Color() != null) {
            jsonGenerator.writeStringField("colorNeutral400", object.getNeutral400Color());
        }
        if (object.getNeutral500Color() != null) {
            jsonGenerator.writeStringField("colorNeutral500", object.getNeutral500Color());
        }
        if (object.getSuccessColor() != null) {
            jsonGenerator.writeStringField("colorSuccess", object.getSuccessColor());
        }
        if (object.getWarningColor() != null) {
            jsonGenerator.writeStringField("colorWarning", object.getWarningColor());
        }
        if (object.getBmOnboardingOption() != null) {
            jsonGenerator.writeStringField("option_bmOnboarding", object.getBmOnboardingOption());
        }
        if (object.getEventOnboardingOption() != null) {
            jsonGenerator.writeStringField("option_event_onboarding", object.getEventOnboardingOption());
        }
        // Closes the object only when this call opened it, keeping braces balanced.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
