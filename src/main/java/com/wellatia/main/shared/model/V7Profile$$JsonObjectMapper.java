/*
 * Converts V7Profile objects to and from JSON. The nested instanceUser object and the interestUser
 * array are handed to the mappers LoganSquare holds for V7InstanceUser and UserInterest. parse
 * walks the object's fields through parseField and, after the closing brace, calls
 * normalizeFields, so the name fields are non-null and displayName is built before the instance is
 * returned. serialize writes string fields and the nested object only when non-null, and always
 * writes every int field. displayName has no JSON key, so it is never read here and never written.
 */
package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class V7Profile$$JsonObjectMapper extends JsonMapper<V7Profile> {
  /**
   * Both sub-mappers are looked up once when this class is loaded and are shared by every parse
   * and serialize call.
   */
  private static final JsonMapper<com.wellatia.main.shared.model.UserInterest> USER_INTEREST_MAPPER = LoganSquare.mapperFor(com.wellatia.main.shared.model.UserInterest.class);
  private static final JsonMapper<V7InstanceUser> INSTANCE_USER_MAPPER = LoganSquare.mapperFor(V7InstanceUser.class);

  @Override
  public V7Profile parse(JsonParser jsonParser) throws IOException {
    V7Profile instance = new V7Profile();
    // A fresh parser has no current token, so one step is taken before checking for the opening
    // object.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A non-object value such as a JSON null returns null before normalizeFields is reached.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Moves past any object or array that parseField did not consume, so the loop resumes on the
      // next field name. After a nested mapper has read to its closing brace, this skip does
      // nothing.
      jsonParser.skipChildren();
    }
    // Runs the @OnJsonParseComplete hook after all fields are set. For example,
    // {"firstname":"Ann","lastname":"Lee"} gives displayName "Ann Lee", and {} gives "Guest".
    // Setters called later by other code do not rebuild displayName.
    instance.normalizeFields();
    return instance;
  }

  @Override
  public void parseField(V7Profile instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("biography".equals(fieldName)) {
      instance.setBiography(jsonParser.getValueAsString((String) null));
    } else if ("businessCardPath".equals(fieldName)) {
      instance.setBusinessCardPath(jsonParser.getValueAsString((String) null));
    } else if ("company".equals(fieldName)) {
      instance.setCompany(jsonParser.getValueAsString((String) null));
    } else if ("email".equals(fieldName)) {
      instance.setEmail(jsonParser.getValueAsString((String) null));
    } else if ("firstname".equals(fieldName)) {
      instance.setFirstName(jsonParser.getValueAsString((String) null));
    } else if ("userid".equals(fieldName)) {
      // getValueAsInt turns numeric text into its number and gives 0 for null or non-numeric
      // values.
      instance.setUserId(jsonParser.getValueAsInt());
    } else if ("instanceUser".equals(fieldName)) {
      // The nested mapper reads the whole object. A JSON null here makes it return null, which
      // clears instanceUser.
      instance.setInstanceUser(INSTANCE_USER_MAPPER.parse(jsonParser));
    } else if ("language".equals(fieldName)) {
      instance.setLanguage(jsonParser.getValueAsString((String) null));
    } else if ("lastname".equals(fieldName)) {
      instance.setLastName(jsonParser.getValueAsString((String) null));
    } else if ("phonenumber".equals(fieldName)) {
      instance.setPhoneNumber(jsonParser.getValueAsString((String) null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.getValueAsString((String) null));
    } else if ("photoPath".equals(fieldName)) {
      instance.setPhotoPath(jsonParser.getValueAsString((String) null));
    } else if ("qrcode".equals(fieldName)) {
      instance.setQrCode(jsonParser.getValueAsString((String) null));
    } else if ("rank".equals(fieldName)) {
      instance.setRank(jsonParser.getValueAsInt());
    } else if ("showContact".equals(fieldName)) {
      instance.setShowContact(jsonParser.getValueAsInt());
    } else if ("showEmail".equals(fieldName)) {
      instance.setShowEmail(jsonParser.getValueAsInt());
    } else if ("timestamp_created".equals(fieldName)) {
      instance.setTimestampCreated(jsonParser.getValueAsInt());
    } else if ("timestamp_onboarded".equals(fieldName)) {
      instance.setTimestampOnboarded(jsonParser.getValueAsInt());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setTimestampUpdated(jsonParser.getValueAsInt());
    } else if ("title".equals(fieldName)) {
      instance.setTitle(jsonParser.getValueAsString((String) null));
    } else if ("totalScore".equals(fieldName)) {
      instance.setTotalScore(jsonParser.getValueAsInt());
    } else if ("type".equals(fieldName)) {
      instance.setType(jsonParser.getValueAsString((String) null));
    } else if ("interestUser".equals(fieldName)) {
      // Only an array is accepted. Any other value, including null or a single object, sets
      // interests to null, and the outer loop then skips that value.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<com.wellatia.main.shared.model.UserInterest> collection = new ArrayList<com.wellatia.main.shared.model.UserInterest>();
        // Each step moves onto the next element, so the element mapper starts on that element's
        // first token. A null element parses to null and is still added, so [null, {...}] gives a
        // two-item list.
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          com.wellatia.main.shared.model.UserInterest item = USER_INTEREST_MAPPER.parse(jsonParser);
          collection.add(item);
        }
        instance.setInterests(collection);
      } else {
        instance.setInterests((List<com.wellatia.main.shared.model.UserInterest>) null);
      }
    }
  }

  @Override
  public void serialize(V7Profile object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    if (object.getBiography() != null) {
      jsonGenerator.writeStringField("biography", object.getBiography());
    }
    if (object.getBusinessCardPath() != null) {
      jsonGenerator.writeStringField("businessCardPath", object.getBusinessCardPath());
    }
    if (object.getCompany() != null) {
      jsonGenerator.writeStringField("company", object.getCompany());
    }
    if (object.getEmail() != null) {
      jsonGenerator.writeStringField("email", object.getEmail());
    }
    if (object.getFirstName() != null) {
      jsonGenerator.writeStringField("firstname", object.getFirstName());
    }
    // userid is an int, so it is always written, as 0 if it was never set.
    jsonGenerator.writeNumberField("userid", object.getUserId());
    if (object.getInstanceUser() != null) {
      jsonGenerator.writeFieldName("instanceUser");
      // The nested object is written with its own braces, directly after the field name.
      INSTANCE_USER_MAPPER.serialize(object.getInstanceUser(), jsonGenerator, true);
    }
    if (object.getLanguage() != null) {
      jsonGenerator.writeStringField("language", object.getLanguage());
    }
    if (object.getLastName() != null) {
      jsonGenerator.writeStringField("lastname", object.getLastName());
    }
    if (object.getPhoneNumber() != null) {
      jsonGenerator.writeStringField("phonenumber", object.getPhoneNumber());
    }
    if (object.getPhoto() != null) {
      jsonGenerator.writeStringField("photo", object.getPhoto());
    }
    // getPhotoPath returns "" for a null path, so this key is always written, as an empty string
    // when unset.
    if (object.getPhotoPath() != null) {
      jsonGenerator.writeStringField("photoPath", object.getPhotoPath());
    }
    if (object.getQrCode() != null) {
      jsonGenerator.writeStringField("qrcode", object.getQrCode());
    }
    jsonGenerator.writeNumberField("rank", object.getRank());
    jsonGenerator.writeNumberField("showContact", object.getShowContact());
    jsonGenerator.writeNumberField("showEmail", object.getShowEmail());
    jsonGenerator.writeNumberField("timestamp_created", object.getTimestampCreated());
    jsonGenerator.writeNumberField("timestamp_onboarded", object.getTimestampOnboarded());
    jsonGenerator.writeNumberField("timestamp_updated", object.getTimestampUpdated());
    // getTitle also maps null to "", so a title key is written for every profile.
    if (object.getTitle() != null) {
      jsonGenerator.writeStringField("title", object.getTitle());
    }
    jsonGenerator.writeNumberField("totalScore", object.getTotalScore());
    if (object.getType() != null) {
      jsonGenerator.writeStringField("type", object.getType());
    }
    // A null list leaves out the interestUser key. Null items inside the list are skipped, so the
    // two-item list from the parse example is written back with one element.
    List<com.wellatia.main.shared.model.UserInterest> list = object.getInterests();
    if (list != null) {
      jsonGenerator.writeFieldName("interestUser");
      jsonGenerator.writeStartArray();
      for (com.wellatia.main.shared.model.UserInterest listItem : list) {
        if (listItem != null) {
          USER_INTEREST_MAPPER.serialize(listItem, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
