/*
 * Maps an event between JSON and V7Event for LoganSquare, reading keys into setters and writing
 * getters back out. parse walks one JSON object token by token and hands each key and its value to
 * parseField. Once all keys are read, it calls the event's formatDates hook, so the derived date
 * text reflects the parsed timestamps. Nested banners, languages, the account and settings are
 * handed to their own mappers held in static fields. serialize reverses this with the same key
 * names: it always emits the numeric keys and leaves out null strings, lists and objects.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class V7Event$$JsonObjectMapper extends JsonMapper<V7Event> {
  /**
   * Nested mappers are looked up once when this class loads, and every parse and serialize call
   * shares them.
   */
  private static final JsonMapper<Banner> COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Banner.class);
  private static final JsonMapper<V7Organisation> COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Organisation.class);
  private static final JsonMapper<V7Language> COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Language.class);
  private static final JsonMapper<V7EventSettings> COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7EventSettings.class);

  @Override
  public V7Event parse(JsonParser jsonParser) throws IOException {
    V7Event instance = new V7Event();
    // A parser that has not been advanced yet sits on no token, so it is moved onto the first one
    // before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value other than an object, such as a JSON null or a number, is skipped whole and yields
    // null instead of an empty event.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps onto its value and lets parseField consume it. skipChildren
    // then moves past any object or array value parseField left unread, so unknown nested keys do
    // not derail the loop.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    // Must run after the loop, because it derives the display dates and times from
    // timestamp_start, timestamp_end and eventTimezoneOffset in whatever order they arrived.
    instance.formatDates();
    return instance;
  }

  @Override
  public void parseField(V7Event instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys not named in this chain fall through and are ignored. Jackson's getValueAsInt gives 0
    // for a JSON null or text it cannot read as a number. getValueAsString with a null default
    // gives null for JSON null, objects and arrays.
    if ("accountid".equals(fieldName)) {
      instance.setAccountId(jsonParser.getValueAsInt());
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.getValueAsString((String) null));
    } else if ("banners".equals(fieldName)) {
      // A non-array value such as null clears the list. Each array element is parsed by the banner
      // mapper; an element that is null comes back null and is still added.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<Banner> list = new ArrayList<Banner>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setBanners(list);
      } else {
        instance.setBanners((List<Banner>) null);
      }
    } else if ("idescription".equals(fieldName)) {
      instance.setDescription(jsonParser.getValueAsString((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getValueAsInt());
    } else if ("event_categoryid".equals(fieldName)) {
      instance.setCategoryId(jsonParser.getValueAsInt());
    } else if ("event_categoryname".equals(fieldName)) {
      instance.setCategoryName(jsonParser.getValueAsString((String) null));
    } else if ("freeforall".equals(fieldName)) {
      instance.setFreeForAll(jsonParser.getValueAsInt());
    } else if ("id".equals(fieldName)) {
      // The JSON key is "id", but the value lands in the eventId field through setId.
      instance.setId(jsonParser.getValueAsInt());
    } else if ("ispublic".equals(fieldName)) {
      instance.setIsPublic(jsonParser.getValueAsInt());
    } else if ("languages".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<V7Language> list = new ArrayList<V7Language>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          list.add(COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setLanguages(list);
      } else {
        instance.setLanguages((List<V7Language>) null);
      }
    } else if ("logo".equals(fieldName)) {
      instance.setLogo(jsonParser.getValueAsString((String) null));
    } else if ("mainlogo".equals(fieldName)) {
      instance.setMainLogo(jsonParser.getValueAsString((String) null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString((String) null));
    } else if ("account".equals(fieldName)) {
      // A null or non-object value gives a null account, since the nested parse returns null for
      // it.
      instance.setAccount(COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("organizerName".equals(fieldName)) {
      instance.setOrganizerName(jsonParser.getValueAsString((String) null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString((String) null));
    } else if ("registrationUrl".equals(fieldName)) {
      instance.setRegistrationUrl(jsonParser.getValueAsString((String) null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString((String) null));
    } else if ("settings".equals(fieldName)) {
      instance.setSettings(COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getValueAsInt());
    } else if ("eventTimezoneOffset".equals(fieldName)) {
      // Kept as plain text: formatDates only appends it to the end time and never uses it to shift
      // the times.
      instance.setTimezoneOffset(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_end".equals(fieldName)) {
      instance.setEndTimestamp(jsonParser.getValueAsInt());
    } else if ("timestamp_onboarding".equals(fieldName)) {
      instance.setOnboardingTimestamp(jsonParser.getValueAsInt());
    } else if ("timestamp_start".equals(fieldName)) {
      instance.setStartTimestamp(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setUpdatedTimestamp(jsonParser.getValueAsInt());
    } else if ("venue".equals(fieldName)) {
      instance.setVenue(jsonParser.getValueAsString((String) null));
    }
  }

  @Override
  public void serialize(V7Event object, JsonGenerator jsonWriter, boolean writeStartAndEnd) throws IOException {
    // Runs the event's pre-serialize hook before any output is written.
    object.prepareForSerialize();
    // When false, the caller has already opened the object, so only the fields are written into
    // it.
    if (writeStartAndEnd) {
      jsonWriter.writeStartObject();
    }
    // Int fields are written unconditionally, so an unset value goes out as 0 rather than being
    // omitted.
    jsonWriter.writeNumberField("accountid", object.getAccountId());
    if (object.getAddress() != null) {
      jsonWriter.writeStringField("address", object.getAddress());
    }
    List<Banner> lListBanners = object.getBanners();
    // A null list omits the key entirely, while an empty list writes "banners": []. Null elements
    // inside are dropped, so a parsed list that held nulls comes back shorter.
    if (lListBanners != null) {
      jsonWriter.writeFieldName("banners");
      jsonWriter.writeStartArray();
      for (Banner lBannersElement : lListBanners) {
        if (lBannersElement != null) {
          COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER.serialize(lBannersElement, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getDescription() != null) {
      // Written under the same "idescription" key that parse reads, so a round trip keeps the
      // description.
      jsonWriter.writeStringField("idescription", object.getDescription());
    }
    jsonWriter.writeNumberField("displayorder", object.getDisplayOrder());
    jsonWriter.writeNumberField("event_categoryid", object.getCategoryId());
    if (object.getCategoryName() != null) {
      jsonWriter.writeStringField("event_categoryname", object.getCategoryName());
    }
    jsonWriter.writeNumberField("freeforall", object.getFreeForAll());
    jsonWriter.writeNumberField("id", object.getId());
    jsonWriter.writeNumberField("ispublic", object.getIsPublic());
    List<V7Language> lListLanguages = object.getLanguages();
    if (lListLanguages != null) {
      jsonWriter.writeFieldName("languages");
      jsonWriter.writeStartArray();
      for (V7Language lLanguagesElement : lListLanguages) {
        if (lLanguagesElement != null) {
          COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER.serialize(lLanguagesElement, jsonWriter, true);
        }
      }
      jsonWriter.writeEndArray();
    }
    if (object.getLogo() != null) {
      jsonWriter.writeStringField("logo", object.getLogo());
    }
    if (object.getMainLogo() != null) {
      jsonWriter.writeStringField("mainlogo", object.getMainLogo());
    }
    if (object.getName() != null) {
      jsonWriter.writeStringField("name", object.getName());
    }
    if (object.getAccount() != null) {
      // The key is written here and the nested mapper is told to write its own braces, giving
      // "account": {...}.
      jsonWriter.writeFieldName("account");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.serialize(object.getAccount(), jsonWriter, true);
    }
    if (object.getOrganizerName() != null) {
      jsonWriter.writeStringField("organizerName", object.getOrganizerName());
    }
    if (object.getPhoto() != null) {
      jsonWriter.writeStringField("photo", object.getPhoto());
    }
    if (object.getRegistrationUrl() != null) {
      jsonWriter.writeStringField("registrationUrl", object.getRegistrationUrl());
    }
    if (object.getRemark() != null) {
      jsonWriter.writeStringField("remark", object.getRemark());
    }
    if (object.getSettings() != null) {
      jsonWriter.writeFieldName("settings");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER.serialize(object.getSettings(), jsonWriter, true);
    }
    jsonWriter.writeNumberField("status", object.getStatus());
    if (object.getTimezoneOffset() != null) {
      jsonWriter.writeStringField("eventTimezoneOffset", object.getTimezoneOffset());
    }
    // Only the raw timestamps are written; the derived date and time text in V7Event is never
    // serialized.
    jsonWriter.writeNumberField("timestamp_end", object.getEndTimestamp());
    jsonWriter.writeNumberField("timestamp_onboarding", object.getOnboardingTimestamp());
    jsonWriter.writeNumberField("timestamp_start", object.getStartTimestamp());
    jsonWriter.writeNumberField("timestamp_updated", object.getUpdatedTimestamp());
    if (object.getVenue() != null) {
      jsonWriter.writeStringField("venue", object.getVenue());
    }
    if (writeStartAndEnd) {
      jsonWriter.writeEndObject();
    }
  }
}
