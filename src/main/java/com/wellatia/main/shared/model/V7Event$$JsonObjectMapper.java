package com.wellatia.main.shared.model;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.a.a.a.g;
import com.a.a.a.j;
import com.a.a.a.d_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class V7Event$$JsonObjectMapper extends JsonMapper<V7Event> {
  private static final JsonMapper<Banner> COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER = LoganSquare.mapperFor(Banner.class);
  private static final JsonMapper<V7Organisation> COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Organisation.class);
  private static final JsonMapper<V7Language> COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7Language.class);
  private static final JsonMapper<V7EventSettings> COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER = LoganSquare.mapperFor(V7EventSettings.class);

  @Override
  public V7Event parse(g jsonParser) throws IOException {
    V7Event instance = new V7Event();
    if (jsonParser.c() == null) {
      jsonParser.a();
    }
    if (jsonParser.c() != j.START_OBJECT) {
      jsonParser.b();
      return null;
    }
    while (jsonParser.a() != j.END_OBJECT) {
      String fieldName = jsonParser.d();
      jsonParser.a();
      parseField(instance, fieldName, jsonParser);
      jsonParser.b();
    }
    instance.formatDates();
    return instance;
  }

  @Override
  public void parseField(V7Event instance, String fieldName, g jsonParser) throws IOException {
    if ("accountid".equals(fieldName)) {
      instance.setAccountId(jsonParser.m());
    } else if ("address".equals(fieldName)) {
      instance.setAddress(jsonParser.a((String) null));
    } else if ("banners".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<Banner> list = new ArrayList<Banner>();
        while (jsonParser.a() != j.END_ARRAY) {
          list.add(COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setBanners(list);
      } else {
        instance.setBanners((List<Banner>) null);
      }
    } else if ("idescription".equals(fieldName)) {
      instance.setDescription(jsonParser.a((String) null));
    } else if ("displayorder".equals(fieldName)) {
      instance.setDisplayOrder(jsonParser.m());
    } else if ("event_categoryid".equals(fieldName)) {
      instance.setCategoryId(jsonParser.m());
    } else if ("event_categoryname".equals(fieldName)) {
      instance.setCategoryName(jsonParser.a((String) null));
    } else if ("freeforall".equals(fieldName)) {
      instance.setFreeForAll(jsonParser.m());
    } else if ("id".equals(fieldName)) {
      instance.setId(jsonParser.m());
    } else if ("ispublic".equals(fieldName)) {
      instance.setIsPublic(jsonParser.m());
    } else if ("languages".equals(fieldName)) {
      if (jsonParser.c() == j.START_ARRAY) {
        ArrayList<V7Language> list = new ArrayList<V7Language>();
        while (jsonParser.a() != j.END_ARRAY) {
          list.add(COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.setLanguages(list);
      } else {
        instance.setLanguages((List<V7Language>) null);
      }
    } else if ("logo".equals(fieldName)) {
      instance.setLogo(jsonParser.a((String) null));
    } else if ("mainlogo".equals(fieldName)) {
      instance.setMainLogo(jsonParser.a((String) null));
    } else if ("name".equals(fieldName)) {
      instance.setName(jsonParser.a((String) null));
    } else if ("account".equals(fieldName)) {
      instance.setAccount(COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("organizerName".equals(fieldName)) {
      instance.setOrganizerName(jsonParser.a((String) null));
    } else if ("photo".equals(fieldName)) {
      instance.setPhoto(jsonParser.a((String) null));
    } else if ("registrationUrl".equals(fieldName)) {
      instance.setRegistrationUrl(jsonParser.a((String) null));
    } else if ("remark".equals(fieldName)) {
      instance.setRemark(jsonParser.a((String) null));
    } else if ("settings".equals(fieldName)) {
      instance.setSettings(COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER.parse(jsonParser));
    } else if ("status".equals(fieldName)) {
      instance.setStatus(jsonParser.m());
    } else if ("eventTimezoneOffset".equals(fieldName)) {
      instance.setTimezoneOffset(jsonParser.a((String) null));
    } else if ("timestamp_end".equals(fieldName)) {
      instance.setEndTimestamp(jsonParser.m());
    } else if ("timestamp_onboarding".equals(fieldName)) {
      instance.setOnboardingTimestamp(jsonParser.m());
    } else if ("timestamp_start".equals(fieldName)) {
      instance.setStartTimestamp(jsonParser.m());
    } else if ("timestamp_updated".equals(fieldName)) {
      instance.setUpdatedTimestamp(jsonParser.m());
    } else if ("venue".equals(fieldName)) {
      instance.setVenue(jsonParser.a((String) null));
    }
  }

  @Override
  public void serialize(V7Event object, d_2 jsonWriter, boolean writeStartAndEnd) throws IOException {
    object.prepareForSerialize();
    if (writeStartAndEnd) {
      jsonWriter.c();
    }
    jsonWriter.a("accountid", object.getAccountId());
    if (object.getAddress() != null) {
      jsonWriter.a("address", object.getAddress());
    }
    List<Banner> lListBanners = object.getBanners();
    if (lListBanners != null) {
      jsonWriter.a("banners");
      jsonWriter.a();
      for (Banner lBannersElement : lListBanners) {
        if (lBannersElement != null) {
          COM_WELLATIA_MAIN_SHARED_MODEL_BANNER__JSONOBJECTMAPPER.serialize(lBannersElement, jsonWriter, true);
        }
      }
      jsonWriter.b();
    }
    if (object.getDescription() != null) {
      jsonWriter.a("idescription", object.getDescription());
    }
    jsonWriter.a("displayorder", object.getDisplayOrder());
    jsonWriter.a("event_categoryid", object.getCategoryId());
    if (object.getCategoryName() != null) {
      jsonWriter.a("event_categoryname", object.getCategoryName());
    }
    jsonWriter.a("freeforall", object.getFreeForAll());
    jsonWriter.a("id", object.getId());
    jsonWriter.a("ispublic", object.getIsPublic());
    List<V7Language> lListLanguages = object.getLanguages();
    if (lListLanguages != null) {
      jsonWriter.a("languages");
      jsonWriter.a();
      for (V7Language lLanguagesElement : lListLanguages) {
        if (lLanguagesElement != null) {
          COM_WELLATIA_MAIN_SHARED_MODEL_V7LANGUAGE__JSONOBJECTMAPPER.serialize(lLanguagesElement, jsonWriter, true);
        }
      }
      jsonWriter.b();
    }
    if (object.getLogo() != null) {
      jsonWriter.a("logo", object.getLogo());
    }
    if (object.getMainLogo() != null) {
      jsonWriter.a("mainlogo", object.getMainLogo());
    }
    if (object.getName() != null) {
      jsonWriter.a("name", object.getName());
    }
    if (object.getAccount() != null) {
      jsonWriter.a("account");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7ORGANISATION__JSONOBJECTMAPPER.serialize(object.getAccount(), jsonWriter, true);
    }
    if (object.getOrganizerName() != null) {
      jsonWriter.a("organizerName", object.getOrganizerName());
    }
    if (object.getPhoto() != null) {
      jsonWriter.a("photo", object.getPhoto());
    }
    if (object.getRegistrationUrl() != null) {
      jsonWriter.a("registrationUrl", object.getRegistrationUrl());
    }
    if (object.getRemark() != null) {
      jsonWriter.a("remark", object.getRemark());
    }
    if (object.getSettings() != null) {
      jsonWriter.a("settings");
      COM_WELLATIA_MAIN_SHARED_MODEL_V7EVENTSETTINGS__JSONOBJECTMAPPER.serialize(object.getSettings(), jsonWriter, true);
    }
    jsonWriter.a("status", object.getStatus());
    if (object.getTimezoneOffset() != null) {
      jsonWriter.a("eventTimezoneOffset", object.getTimezoneOffset());
    }
    jsonWriter.a("timestamp_end", object.getEndTimestamp());
    jsonWriter.a("timestamp_onboarding", object.getOnboardingTimestamp());
    jsonWriter.a("timestamp_start", object.getStartTimestamp());
    jsonWriter.a("timestamp_updated", object.getUpdatedTimestamp());
    if (object.getVenue() != null) {
      jsonWriter.a("venue", object.getVenue());
    }
    if (writeStartAndEnd) {
      jsonWriter.d();
    }
  }
}
