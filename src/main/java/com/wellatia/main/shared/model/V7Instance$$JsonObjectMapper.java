/*
 * Reads a V7Instance from a Jackson token stream and writes one back, using the same set of JSON
 * keys in both directions. parse checks that the stream is on an object and walks it one
 * name/value pair at a time. It hands each pair to parseField, which matches the exact key, calls
 * the matching setter and passes over unknown keys. Once the object ends, parse calls formatDates
 * so the derived date strings exist before the instance is returned, and serialize emits only the
 * non-null properties.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7Instance$$JsonObjectMapper extends JsonMapper<V7Instance> {
  /**
   * Returns null rather than an empty instance when the stream is not on an object, so callers
   * must handle a null result.
   */
  @Override
  public V7Instance parse(JsonParser jsonParser) throws IOException {
    V7Instance instance = new V7Instance();
    // A fresh parser has no current token yet, so one step is taken to reach the first one; a
    // parser already inside a larger document is used where it stands.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // For a non-object value such as an array, skipChildren consumes it to its end so an enclosing
    // reader can continue; for a scalar it does nothing.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name and ends on the last token of that field's value, and this
    // object's END_OBJECT stops the loop; an empty object {} ends at once and leaves every
    // property null.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField did not consume, such as an unknown
      // key holding a structure, this skips to its matching end so the next step lands on the
      // following key and not inside the nested value.
      jsonParser.skipChildren();
    }
    // Runs only after every field is set, so the date strings come from the final timestamps; when
    // a key appears twice, the later value has already replaced the earlier one.
    instance.formatDates();
    return instance;
  }

  /**
   * Keys are compared exactly and case-sensitively, and several differ from the Java property
   * names, for example "accountid", "eventCategoryid", "usernamelogin" and "timestamp_start". A
   * key spelled like the property, such as "accountId", matches no branch and is ignored.
   */
  @Override
  public void parseField(V7Instance instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("accountid".equals(fieldName)) {
      // Integer properties turn a JSON null into a null Integer. Any other token is read with
      // getIntValue, which needs a number that fits an int, so a quoted number or an out-of-range
      // value makes the parse throw.
      instance.setAccountId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("address".equals(fieldName)) {
      // String properties use getValueAsString with a null default, so a JSON null gives null and
      // a number or boolean arrives as its text.
      instance.setAddress(jsonParser.getValueAsString((String) null));
    } else if ("allowGuests".equals(fieldName)) {
      instance.setAllowGuests(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("deleted".equals(fieldName)) {
      instance.setDeleted(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("eventCategoryid".equals(fieldName)) {
      instance.setEventCategoryId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("eventCategoryname".equals(fieldName)) {
      instance.setEventCategoryName(jsonParser.getValueAsString((String) null));
    } else if ("freeforall".equals(fieldName)) {
      instance.setFreeForAll(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("idescription".equals(fieldName)) {
      instance.setIdescription(jsonParser.getValueAsString((String) null));
    } else if ("logoPath".equals(fieldName)) {
      instance.setLogoPath(jsonParser.getValueAsString((String) null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.getValueAsString((String) null));
    } else if ("organizerName".equals(fieldName)) {
      instance.setOrganizerName(jsonParser.getValueAsString((String) null));
    } else if ("password".equals(fieldName)) {
      instance.setPassword(jsonParser.getValueAsString((String) null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.getValueAsString((String) null));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("timestampCreated".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("timestampOnboarding".equals(fieldName)) {
      instance.setTimestampOnboarding(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("timestampUpdated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("timestamp_end".equals(fieldName)) {
      instance.setTimestampEnd(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("timestamp_start".equals(fieldName)) {
      instance.setTimestampStart(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("url".equals(fieldName)) {
      instance.setUrl(jsonParser.getValueAsString((String) null));
    } else if ("usernamelogin".equals(fieldName)) {
      instance.setUsernameLogin(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    } else if ("venue".equals(fieldName)) {
      instance.setVenue(jsonParser.getValueAsString((String) null));
    } else if ("visibility".equals(fieldName)) {
      instance.setVisibility(jsonParser.getCurrentToken() != JsonToken.VALUE_NULL ? jsonParser.getIntValue() : null);
    }
  }

  /**
   * With writeStartAndEnd false, only the fields are written, for a caller that has already opened
   * the surrounding object. Keys come out in the same fixed order that parseField checks them,
   * whatever order they had on input.
   */
  @Override
  public void serialize(V7Instance instance, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // A null property is left out rather than written as JSON null, and parsing a missing key
    // leaves the property null on the new instance, so nulls survive a round trip.
    if (instance.getAccountId() != null) {
      jsonGenerator.writeNumberField("accountid", instance.getAccountId().intValue());
    }
    if (instance.getAddress() != null) {
      jsonGenerator.writeStringField("address", instance.getAddress());
    }
    if (instance.getAllowGuests() != null) {
      jsonGenerator.writeNumberField("allowGuests", instance.getAllowGuests().intValue());
    }
    if (instance.getDeleted() != null) {
      jsonGenerator.writeNumberField("deleted", instance.getDeleted().intValue());
    }
    if (instance.getDisplayOrder() != null) {
      jsonGenerator.writeNumberField("displayorder", instance.getDisplayOrder().intValue());
    }
    if (instance.getEventCategoryId() != null) {
      jsonGenerator.writeNumberField("eventCategoryid", instance.getEventCategoryId().intValue());
    }
    if (instance.getEventCategoryName() != null) {
      jsonGenerator.writeStringField("eventCategoryname", instance.getEventCategoryName());
    }
    if (instance.getFreeForAll() != null) {
      jsonGenerator.writeNumberField("freeforall", instance.getFreeForAll().intValue());
    }
    if (instance.getId() != null) {
      jsonGenerator.writeNumberField("id", instance.getId().intValue());
    }
    if (instance.getIdescription() != null) {
      jsonGenerator.writeStringField("idescription", instance.getIdescription());
    }
    if (instance.getLogoPath() != null) {
      jsonGenerator.writeStringField("logoPath", instance.getLogoPath());
    }
    if (instance.getName() != null) {
      jsonGenerator.writeStringField("name", instance.getName());
    }
    if (instance.getOrganizerName() != null) {
      jsonGenerator.writeStringField("organizerName", instance.getOrganizerName());
    }
    if (instance.getPassword() != null) {
      jsonGenerator.writeStringField("password", instance.getPassword());
    }
    if (instance.getRemark() != null) {
      jsonGenerator.writeStringField("remark", instance.getRemark());
    }
    if (instance.getStatus() != null) {
      jsonGenerator.writeNumberField("status", instance.getStatus().intValue());
    }
    if (instance.getTimestampCreated() != null) {
      jsonGenerator.writeNumberField("timestampCreated", instance.getTimestampCreated().intValue());
    }
    if (instance.getTimestampOnboarding() != null) {
      jsonGenerator.writeNumberField("timestampOnboarding", instance.getTimestampOnboarding().intValue());
    }
    if (instance.getTimestampUpdated() != null) {
      jsonGenerator.writeNumberField("timestampUpdated", instance.getTimestampUpdated().intValue());
    }
    if (instance.getTimestampEnd() != null) {
      jsonGenerator.writeNumberField("timestamp_end", instance.getTimestampEnd().intValue());
    }
    if (instance.getTimestampStart() != null) {
      jsonGenerator.writeNumberField("timestamp_start", instance.getTimestampStart().intValue());
    }
    if (instance.getUrl() != null) {
      jsonGenerator.writeStringField("url", instance.getUrl());
    }
    if (instance.getUsernameLogin() != null) {
      jsonGenerator.writeNumberField("usernamelogin", instance.getUsernameLogin().intValue());
    }
    if (instance.getVenue() != null) {
      jsonGenerator.writeStringField("venue", instance.getVenue());
    }
    if (instance.getVisibility() != null) {
      jsonGenerator.writeNumberField("visibility", instance.getVisibility().intValue());
    }
    // startDate and endDate are not written; parse rebuilds them from timestamp_start and
    // timestamp_end through formatDates.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
