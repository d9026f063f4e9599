/*
 * Converts V7InstanceUser objects to and from JSON objects as a LoganSquare JsonMapper, using
 * Jackson's streaming parser and generator. parse walks the tokens of one JSON object and passes
 * each field name, with the parser positioned on its value, to parseField. parseField matches the
 * key and calls the matching setter. serialize writes the fields back under the same keys. Int
 * fields are always written, but String fields are written only when non-null, so a null string
 * comes back as an absent key and stays null after parsing. The keys here must stay in step with
 * the @JsonField names declared on V7InstanceUser.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class V7InstanceUser$$JsonObjectMapper extends JsonMapper<V7InstanceUser> {

  @Override
  public V7InstanceUser parse(JsonParser jsonParser) throws IOException {
    // The object is created before the input is checked, so when the input is not an object this
    // instance is dropped and null is returned.
    V7InstanceUser object = new V7InstanceUser();
    // A parser that has not been advanced yet has no current token, so it is stepped onto the
    // first token; otherwise the start-of-object check below would see null and reject valid
    // input.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any other value, such as a JSON null, a number or an array, makes parse return null rather
    // than an empty user. skipChildren moves past a whole array or object to its closing token and
    // does nothing for a scalar, which leaves the parser after the rejected value.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token, and the loop ends at the '}' that closes this
    // object. A key that appears twice calls its setter twice, so the last value wins.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value, which parseField reads as the current token.
      jsonParser.nextToken();
      parseField(object, fieldName, jsonParser);
      // If the value was a nested object or array, for example under a key parseField does not
      // know, this jumps to its closing token. The next nextToken then lands on the following
      // field name instead of reading the nested content as fields of this user. For scalar values
      // it has no effect.
      jsonParser.skipChildren();
    }
    return object;
  }

  @Override
  public void parseField(V7InstanceUser object, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys are matched case-sensitively, and unknown keys fall through every branch without
    // effect. getValueAsInt coerces the value: a numeric string "12" gives 12, true gives 1, and
    // JSON null or a non-numeric string gives 0. getValueAsString(null) returns the text of
    // strings, numbers and booleans, and null for JSON null, objects and arrays.
    if ("activated".equals(fieldName)) {
      object.setActivated(jsonParser.getValueAsInt());
    } else if ("biography".equals(fieldName)) {
      object.setBiography(jsonParser.getValueAsString((String) null));
    } else if ("bmstatus".equals(fieldName)) {
      object.setBmStatus(jsonParser.getValueAsInt());
    } else if ("businessCardPath".equals(fieldName)) {
      object.setBusinessCardPath(jsonParser.getValueAsString((String) null));
    } else if ("chatstatus".equals(fieldName)) {
      object.setChatStatus(jsonParser.getValueAsInt());
    } else if ("checkInAdhoc".equals(fieldName)) {
      object.setCheckInAdhoc(jsonParser.getValueAsInt());
    } else if ("company".equals(fieldName)) {
      object.setCompany(jsonParser.getValueAsString((String) null));
    } else if ("createdBy".equals(fieldName)) {
      object.setCreatedBy(jsonParser.getValueAsInt());
    } else if ("deleted".equals(fieldName)) {
      object.setDeleted(jsonParser.getValueAsInt());
    } else if ("email".equals(fieldName)) {
      object.setEmail(jsonParser.getValueAsString((String) null));
    } else if ("firstname".equals(fieldName)) {
      object.setFirstName(jsonParser.getValueAsString((String) null));
    } else if ("fullName".equals(fieldName)) {
      object.setFullName(jsonParser.getValueAsString((String) null));
    } else if ("id".equals(fieldName)) {
      object.setId(jsonParser.getValueAsInt());
    } else if ("instanceid".equals(fieldName)) {
      object.setInstanceId(jsonParser.getValueAsInt());
    } else if ("integrationid".equals(fieldName)) {
      object.setIntegrationId(jsonParser.getValueAsInt());
    } else if ("invitedByAdmin".equals(fieldName)) {
      object.setInvitedByAdmin(jsonParser.getValueAsInt());
    } else if ("isDuplicatedUser".equals(fieldName)) {
      object.setIsDuplicatedUser(jsonParser.getValueAsInt());
    } else if ("isValid".equals(fieldName)) {
      // isValid is read as text, so a JSON true is stored as the string "true" and a number 1 as
      // "1", not as an int.
      object.setIsValid(jsonParser.getValueAsString((String) null));
    } else if ("lastname".equals(fieldName)) {
      object.setLastName(jsonParser.getValueAsString((String) null));
    } else if ("phonenumber".equals(fieldName)) {
      object.setPhoneNumber(jsonParser.getValueAsString((String) null));
    } else if ("photoPath".equals(fieldName)) {
      object.setPhotoPath(jsonParser.getValueAsString((String) null));
    } else if ("profilephoto".equals(fieldName)) {
      object.setProfilePhoto(jsonParser.getValueAsString((String) null));
    } else if ("qrcode".equals(fieldName)) {
      object.setQrCode(jsonParser.getValueAsString((String) null));
    } else if ("registeredWithEmail".equals(fieldName)) {
      object.setRegisteredWithEmail(jsonParser.getValueAsInt());
    } else if ("rsvpAdhoc".equals(fieldName)) {
      object.setRsvpAdhoc(jsonParser.getValueAsInt());
    } else if ("rsvpstatus".equals(fieldName)) {
      object.setRsvpStatus(jsonParser.getValueAsInt());
    } else if ("showContact".equals(fieldName)) {
      object.setShowContact(jsonParser.getValueAsInt());
    } else if ("showEmail".equals(fieldName)) {
      object.setShowEmail(jsonParser.getValueAsInt());
    } else if ("source".equals(fieldName)) {
      object.setSource(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_deleted".equals(fieldName)) {
      // Timestamps are read into int fields, so they are limited to the 32-bit int range.
      object.setTimestampDeleted(jsonParser.getValueAsInt());
    } else if ("timestamp_lastlogin".equals(fieldName)) {
      object.setTimestampLastLogin(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      object.setTitle(jsonParser.getValueAsString((String) null));
    } else if ("timestamp_created".equals(fieldName)) {
      object.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_onboarded".equals(fieldName)) {
      object.setTimestampOnboarded(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      object.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      object.setType(jsonParser.getValueAsString((String) null));
    } else if ("uniqueid".equals(fieldName)) {
      object.setUniqueId(jsonParser.getValueAsString((String) null));
    } else if ("userid".equals(fieldName)) {
      object.setUserId(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(V7InstanceUser object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      // With writeStartAndEnd false, only the fields are written, so a caller that has already
      // opened an object can add these fields to it.
      jsonGenerator.writeStartObject();
    }
    // The keys are written in a fixed order, but parse does not rely on any order, so reordering
    // these writes does not break reading.
    jsonGenerator.writeNumberField("activated", object.getActivated());
    // A null string is left out rather than written as JSON null. Reading the output leaves the
    // field at its default null, so null still round-trips.
    if (object.getBiography() != null) {
      jsonGenerator.writeStringField("biography", object.getBiography());
    }
    // Primitive int fields have no unset state, so 0 is written like any other value and is read
    // back as 0.
    jsonGenerator.writeNumberField("bmstatus", object.getBmStatus());
    if (object.getBusinessCardPath() != null) {
      jsonGenerator.writeStringField("businessCardPath", object.getBusinessCardPath());
    }
    jsonGenerator.writeNumberField("chatstatus", object.getChatStatus());
    jsonGenerator.writeNumberField("checkInAdhoc", object.getCheckInAdhoc());
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    jsonGenerator.writeNumberField("createdBy", object.getCreatedBy());
    jsonGenerator.writeNumberField("deleted", object.getDeleted());
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstName());
    }
    if (object.getFullName() != null) {
      jsonGenerator.writeStringField("fullName", object.getFullName());
    }
    jsonGenerator.writeNumberField("id", object.getId());
    jsonGenerator.writeNumberField("instanceid", object.getInstanceId());
    jsonGenerator.writeNumberField("integrationid", object.getIntegrationId());
    jsonGenerator.writeNumberField("invitedByAdmin", object.getInvitedByAdmin());
    jsonGenerator.writeNumberField("isDuplicatedUser", object.getIsDuplicatedUser());
    if (object.getIsValid() != null) {
      jsonGenerator.writeStringField("isValid", object.getIsValid());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastName());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phonenumber", object.getPhoneNumber());
    }
    if (object.getPhotoPath() != null) {
      jsonGenerator.writeStringField("photoPath", object.getPhotoPath());
    }
    if (object.getProfilePhoto() != null) {
      jsonGenerator.writeStringField("profilephoto", object.getProfilePhoto());
    }
    if (object.getQrCode() != null) {
      jsonGenerator.writeStringField("qrcode", object.getQrCode());
    }
    jsonGenerator.writeNumberField("registeredWithEmail", object.getRegisteredWithEmail());
    jsonGenerator.writeNumberField("rsvpAdhoc", object.getRsvpAdhoc());
    jsonGenerator.writeNumberField("rsvpstatus", object.getRsvpStatus());
    jsonGenerator.writeNumberField("showContact", object.getShowContact());
    jsonGenerator.writeNumberField("showEmail", object.getShowEmail());
    if (object.getSource() != null) {
      jsonGenerator.writeStringField("source", object.getSource());
    }
    jsonGenerator.writeNumberField("timestamp_deleted", object.getTimestampDeleted());
    jsonGenerator.writeNumberField("timestamp_lastlogin", object.getTimestampLastLogin());
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_onboarded", object.getTimestampOnboarded());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    if (object.getUniqueId() != null) {
      jsonGenerator.writeStringField("uniqueid", object.getUniqueId());
    }
    jsonGenerator.writeNumberField("userid", object.getUserId());
    // This must be paired with the writeStartObject call above under the same flag, or the
    // generator is left with an unbalanced object.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
