/*
 * Forwards organisation-profile requests to the shared ApiRepository taken from the
 * ServiceLocator, passing along the stored Context. Each call is silently dropped when no
 * repository was available at construction, and results reach the caller only through the
 * callback.
 */
package com.wellatia.main.v7_mvp.organisation_profile;

import android.content.Context;

import com.wellatia.main.di.ApiRepository;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.v7_mvp.base.ResultCallback;

import org.json.JSONObject;

public class OrgProfileApi {
  private ApiRepository api;

  private Context context;

  public OrgProfileApi(Context context) {
    this.context = context;
    this.api = ServiceLocator.getApiRepository();
  }

  public void fetchOrganisation(String apiKey, String accountId,
      ResultCallback<JSONObject> callback) {
    if (api != null) {
      api.getOrganisation(context, apiKey, accountId, callback);
    }
  }

  /**
   * Unsubscribe is served by the repository's getAccountStatus call, and subscribe below by
   * getAccountSummary.
   */
  public void unsubscribe(String apiKey, String accountId, ResultCallback<String> callback) {
    if (api != null) {
      api.getAccountStatus(context, apiKey, accountId, callback);
    }
  }

  public void subscribe(String apiKey, String accountId, ResultCallback<String> callback) {
    if (api != null) {
      api.getAccountSummary(context, apiKey, accountId, callback);
    }
  }
}
