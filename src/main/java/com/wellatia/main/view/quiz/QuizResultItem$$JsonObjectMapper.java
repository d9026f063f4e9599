/*
 * Reads and writes QuizResultItem as a JSON object with Jackson's streaming parser and generator,
 * under the LoganSquare JsonMapper contract. parse walks the object's fields and hands each to
 * parseField, which maps the lowercase JSON keys to the item's fields. serialize writes them back
 * under the same keys.
 */
package com.wellatia.main.view.quiz;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class QuizResultItem$$JsonObjectMapper extends JsonMapper<QuizResultItem> {
    @Override
    public QuizResultItem parse(JsonParser jsonParser) throws IOException {
        QuizResultItem instance = new QuizResultItem();
        // Moves onto the first token of a fresh stream; any value but an object is skipped and
        // yields null.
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
            // skipChildren passes over any nested object or array under an unknown key, so the
            // loop stays on this object's fields.
            jsonParser.skipChildren();
        }
        return instance;
    }

    @Override
    public void parseField(QuizResultItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("answer".equals(fieldName)) {
            instance.answer = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            // A JSON null keeps id null, while the int fields use getValueAsInt, which gives 0 for
            // null or non-numeric values.
            instance.id = (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) ? Long.valueOf(jsonParser.getValueAsLong()) : null;
        } else if ("instanceid".equals(fieldName)) {
            instance.instanceId = jsonParser.getValueAsInt();
        } else if ("questionid".equals(fieldName)) {
            instance.questionId = jsonParser.getValueAsInt();
        } else if ("quizid".equals(fieldName)) {
            instance.quizId = jsonParser.getValueAsInt();
        } else if ("userid".equals(fieldName)) {
            instance.userId = jsonParser.getValueAsInt();
        }
    }


    @Override
    public void serialize(QuizResultItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        // With writeStartAndEnd false only the fields are written, so a caller can embed them in
        // its own object. answer and id are left out when null, while the four int fields are
        // always written.
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }

        if (object.answer != null) {
            jsonGenerator.writeStringField("answer", object.answer);
        }
        if (object.id != null) {
            jsonGenerator.writeNumberField("id", object.id.longValue());
        }
        jsonGenerator.writeNumberField("instanceid", object.instanceId);
        jsonGenerator.writeNumberField("questionid", object.questionId);
        jsonGenerator.writeNumberField("quizid", object.quizId);
        jsonGenerator.writeNumberField("userid", object.userId);
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
