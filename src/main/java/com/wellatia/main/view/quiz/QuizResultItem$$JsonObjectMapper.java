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
        if (jsonParser.c() == null) {
            jsonParser.a();
        }
        if (jsonParser.c() != JsonToken.START_OBJECT) {
            jsonParser.b();
            return null;
        }
        while (jsonParser.a() != JsonToken.END_OBJECT) {
            String fieldName = jsonParser.d();
            jsonParser.a();
            parseField(instance, fieldName, jsonParser);
            jsonParser.b();
        }
        return instance;
    }

    @Override
    public void parseField(QuizResultItem instance, String fieldName, JsonParser jsonParser) throws IOException {
        if ("answer".equals(fieldName)) {
            instance.answer = jsonParser.getValueAsString((String) null);
        } else if ("id".equals(fieldName)) {
            instance.id = (jsonParser.c() != JsonToken.VALUE_NULL) ? Long.valueOf(jsonParser.n()) : null;
        } else if ("instanceid".equals(fieldName)) {
            instance.instanceId = jsonParser.m();
        } else if ("questionid".equals(fieldName)) {
            instance.questionId = jsonParser.m();
        } else if ("quizid".equals(fieldName)) {
            instance.quizId = jsonParser.m();
        } else if ("userid".equals(fieldName)) {
            instance.userId = jsonParser.m();
        }
    }


    @Override
    public void serialize(QuizResultItem object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.c();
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
            jsonGenerator.d();
        }
    }
}
