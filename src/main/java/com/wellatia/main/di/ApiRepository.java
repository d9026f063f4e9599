/*
 * Most public methods here turn their arguments into a map of request parameters and hand it to
 * the shared ApiRequester with an endpoint from ApiEndpoints. Many of them add the session api key
 * and instance id from AppState, reading whatever values AppState holds at the moment of the call.
 * Results come back through ResultCallback in one of three forms: the raw JSON or string, a model
 * parsed with LoganSquare, or a fixed placeholder such as "", true or an empty JSONObject. The one
 * instance comes from getInstance and keeps the first requester it is given. uploadEvents alone
 * skips the requester and posts a JSON body with its own OkHttpClient inside a background task.
 */
package com.wellatia.main.di;

import android.content.Context;
import android.os.Build;

import com.bluelinelabs.logansquare.LoganSquare;
import com.wellatia.main.shared.model.LoginResponse;
import com.wellatia.main.shared.model.V7InstanceUser;
import com.wellatia.main.shared.util.ApiRequester;
import com.wellatia.main.shared.util.ApiRequester.ResponseCallback;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.v7_mvp.base.ResultCallback;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The constructor is private, so instances come only from getInstance, and every method goes
 * through the one requester stored there.
 */
public class ApiRepository extends ServiceBase {
    /**
     * Created on the first getInstance call and never cleared or replaced by this class.
     */
    private static ApiRepository instance = null;
    /**
     * Set once in the constructor, so the requester passed by the first getInstance caller serves
     * every later request made through this instance.
     */
    private ApiRequester requester;

    private final String logTag = "DataRepository";

    /**
     * These fields name the parameter keys, but many methods write the same "apikey" and
     * "instanceid" literals directly. Renaming a key here leaves those other call sites sending
     * the old name.
     */
    private final String apiKeyParam = "apikey";
    private final String instanceIdParam = "instanceid";

    private ApiRepository(ApiRequester requester) {
        this.requester = requester;
    }

    /**
     * synchronized so two threads racing on the first call cannot each build an instance. The
     * requester argument matters only on that first call: later calls return the existing instance
     * and ignore the argument, even if it is a different requester.
     */
    public static synchronized ApiRepository getInstance(ApiRequester requester) {
        if (instance == null) {
            instance = new ApiRepository(requester);
        }
        return instance;
    }

    /**
     * Sends the caller's apiKey and passes the JSON reply through unchanged. The outer callback is
     * handed to the requester and is also wrapped by the success handler below.
     */
    public void getMyEvents(Context context, String apiKey, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getMyEvents;

        HashMap<String, Object> params = new HashMap<>();
        params.put("apikey", apiKey);
        // The organization id is the fixed string "138" here. getOrganisation takes it as an
        // argument, and getNotifications sends the same value under the camel-cased key
        // "organizationId".
        params.put("organizationid", "138");

        // Most success handlers below follow this pattern. If callback.onValue throws, even from
        // the caller's own code, the catch reports it to callback.onError with an empty message. A
        // consumer can therefore see onValue start and then onError for the same request.
        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Works like getMyEvents, but takes the key from AppState.apiKey rather than an argument. The
     * query goes under "term" exactly as given, with no trimming or empty check.
     */
    public void searchContent(Context context, String query, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.search;

        HashMap<String, Object> params = new HashMap<>();
        params.put("term", query);
        params.put("apikey", AppState.apiKey);
        params.put("organizationid", "138");

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends only the username, with no api key, and maps the whole reply into a LoginResponse with
     * LoganSquare. A body that cannot be mapped throws inside the try and reaches onError instead
     * of onValue.
     */
    public void checkUser(Context context, String username, final ResultCallback<LoginResponse> callback) {
        String method = ApiEndpoints.checkUser;

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    LoginResponse response = LoganSquare.parse(value.toString(), LoginResponse.class);
                    callback.onValue(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the credentials with AppState.apiKey, AppState.fcmToken, a fixed package identifier
     * and a device label built from Build.MODEL. For example, a model of "Pixel 7" gives "Android
     * Pixel 7". The parsed LoginResponse reaches onValue only when it carries a non-empty api key.
     */
    public void login(Context context, String username, String password, final ResultCallback<LoginResponse> callback) {
        // Built before the request so the success handler can report a rejected login as an error
        // even though the HTTP call itself succeeded. It needs the Context, which is why it is
        // created here rather than inside the callback.
        Throwable invalidPassword = new Throwable(context.getString(R.string.login_error_invalid_pwd));
        String method = ApiEndpoints.accountLogin;

        HashMap<String, Object> params = new HashMap<>();
        params.put("apikey", AppState.apiKey);
        params.put("userid", username);
        params.put("password", password);
        params.put("devicetoken", AppState.fcmToken);
        params.put("device", "Android " + Build.MODEL);
        params.put("package", "com.wellatia.yum.pizzahut_apac");

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    LoginResponse response = LoganSquare.parse(value.toString(), LoginResponse.class);

                    // An empty api key in a parsed reply counts as a wrong password and reports
                    // invalidPassword. If getApiKey returned null, length() would throw, and the
                    // catch would report that exception instead.
                    if (response.getApiKey().length() > 0) {
                        callback.onValue(response);
                    } else {
                        callback.onError(invalidPassword, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });

    }

    /**
     * Looks up the string resource named "schemeName" at run time and puts it into the app_url
     * format string to build the link sent as "appUrl". Only the reply's "message" text reaches
     * the caller.
     */
    public void requestPasswordReset(Context context, String username, final ResultCallback<String> callback) {
        String method = ApiEndpoints.requestPasswordReset;

        // getIdentifier returns 0 when the package has no string named "schemeName". getString(0)
        // then throws Resources.NotFoundException, synchronously and before any request is sent.
        String schemeName = context.getString(context.getResources().getIdentifier("schemeName", "string", context.getPackageName()));

        String updateUrl = String.format(context.getString(R.string.app_url), schemeName);

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("appUrl", updateUrl);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    // A reply without a "message" field makes getString throw JSONException, which
                    // the catch reports through onError.
                    callback.onValue(value.getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Uses the apiKeyParam and instanceIdParam fields as keys, so it sends "apikey" and
     * "instanceid", and returns the profile JSON untouched.
     */
    public void getProfile(Context context, String apiKey, String instanceId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getProfile;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, apiKey);
        params.put(instanceIdParam, instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The new password goes under "password" and the old one under "currentPassword". The request
     * is made as a string, and the server's text is discarded: success is reported with a fresh
     * empty JSONObject.
     */
    public void changePassword(Context context, String apiKey, String oldPwd, String newPwd, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.changePassword;

        HashMap<String, Object> params = new HashMap<>();
        params.put("apikey", apiKey);
        params.put("password", newPwd);
        params.put("currentPassword", oldPwd);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(new JSONObject());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The organizationId comes from the caller, and the api key is added only when it is
     * non-empty. The JSON reply is passed through unchanged.
     */
    public void getOrganisation(Context context, String apiKey, String organizationId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getOrganisation;

        HashMap<String, Object> params = new HashMap<>();
        params.put("organizationid", organizationId);

        // matches("") is true only for the empty string. A null apiKey throws NullPointerException
        // here, synchronously, before any request is made.
        if (!apiKey.matches("")) {
            params.put("apikey", apiKey);
        }

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Posts accountid and apikey to ApiEndpoints.followOrganisation as a string request and hands
     * the raw reply text to the caller.
     */
    public void getAccountStatus(Context context, String apiKey, String accountId, final ResultCallback<String> callback){
        String method = ApiEndpoints.followOrganisation;

        HashMap<String, Object> params = new HashMap<>();
        params.put("accountid", accountId);
        params.put("apikey", apiKey);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Same shape as getAccountStatus but posts to ApiEndpoints.unfollowOrganisation. The raw reply
     * string is passed through.
     */
    public void getAccountSummary(Context context, String apiKey, String accountid, final ResultCallback<String> callback){
        String method = ApiEndpoints.unfollowOrganisation;

        HashMap<String, Object> params = new HashMap<>();
        params.put("accountid", accountid);
        params.put("apikey", apiKey);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the instance id as the caller's string under "instanceid" and returns the event JSON
     * unchanged.
     */
    public void getEventDetails(Context context, String apiKey, String instanceId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getEventDetails;

        HashMap<String, Object> params = new HashMap<>();
        params.put("instanceid", instanceId);
        params.put("apikey", apiKey);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Optional filters are left out rather than sent empty. For example, instanceId "" with page
     * -1 sends only apikey and organizationId. instanceId "42" with page 2 adds instanceId as the
     * Integer 42 and page as 2.
     */
    public void getNotifications(Context context, String apiKey, String organizationId, String instanceId, int page, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getNotifications;

        HashMap<String, Object> params = new HashMap<>();

        params.put("apikey", apiKey);
        params.put("organizationId", "138");

        // A null instanceId throws NullPointerException here. Text that is not a whole number,
        // such as "abc", makes parseInt throw NumberFormatException. Both errors reach the caller
        // of getNotifications directly, not the callback.
        if (!instanceId.matches("")) {
            params.put("instanceId", Integer.parseInt(instanceId));
        }

        // -1 is the sentinel for "no page". Any other value, including 0 or negative numbers other
        // than -1, is sent as is.
        if (page != -1) {
            params.put("page", page);
        }

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The argument order is instanceId before apiKey, the reverse of getEventDetails. Both are
     * Strings, so swapping them at a call site compiles but sends each value under the other key.
     */
    public void authoriseEvent(Context context, String instanceId, String apiKey, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.authoriseEvent;

        HashMap<String, Object> params = new HashMap<>();

        params.put("apikey", apiKey);
        params.put("instanceid", instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Delivers the new account's numeric "userid" on success. A reply without that field reports
     * onError with a null Throwable and the message "invalidPassword", so error handlers must cope
     * with a null exception.
     */
    public void signUp(Context context, String username, String password, final ResultCallback<Integer> callback){
        String method = ApiEndpoints.signUp;

        HashMap<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    // has only checks that the field exists. A "userid" that is not numeric makes
                    // getInt throw, which lands in the catch with an empty message instead of
                    // "invalidPassword".
                    if (value.has("userid")) {
                        callback.onValue(value.getInt("userid"));
                    } else {
                        callback.onError(null, "invalidPassword");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the two status ints unchanged under "chatstatus" and "bmstatus", with the caller's key
     * and instance id, and passes the reply text through.
     */
    public void updateStatus(Context context, String apiKey, String instanceId, int msgStatus, int bmStatus,  final ResultCallback<String> callback){
        String method = ApiEndpoints.updateInstanceUser;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, apiKey);
        params.put(instanceIdParam, instanceId);
        params.put("chatstatus", msgStatus);
        params.put("bmstatus", bmStatus);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Uses the session key and instance id from AppState. The ids string is sent as one value
     * under "notificationids[]", exactly as the caller formatted it; nothing here splits it.
     */
    public void markNotificationsRead(Context context, String ids, final ResultCallback<String> callback) {
        String method = ApiEndpoints.markNotificationsRead;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("notificationids[]", ids);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends only the instance id, with no api key, and returns the JSON reply unchanged.
     */
    public void getGuestCredentials(Context context, String instanceId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getGuestCredentials;

        HashMap<String, Object> params = new HashMap<>();
        params.put(instanceIdParam, instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Reads the key from AppState.apiKey. An empty instanceId leaves out "instanceId", and a null
     * instanceId throws at isEmpty before any check.
     */
    public void getUnreadNotificationCount(Context context, String apiKey, String instanceId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getUnreadNotificationCount;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);

        if(!instanceId.isEmpty()){
            params.put("instanceId", instanceId);
        }

        // When the session key is null or empty, nothing is sent and the callback is never called,
        // neither onValue nor onError. Callers must not wait on a reply in that case.
        if(AppState.apiKey != null && !AppState.apiKey.matches("")){
            this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
                @Override
                public void onValue(JSONObject value) {
                    try {
                        callback.onValue(value);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError(e, "");
                    }
                }
            });
        }
    }

    /**
     * Sends the int userId as "userid". Only the nested "instanceUserProfile" object is mapped
     * into V7InstanceUser. A reply without it makes getJSONObject throw JSONException, which the
     * catch reports.
     */
    public void getInstanceUser(Context context, int userId, final ResultCallback<V7InstanceUser> callback){
        String method = ApiEndpoints.getInstanceUser;

        HashMap<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    V7InstanceUser response = LoganSquare.parse(value.getJSONObject("instanceUserProfile").toString(), V7InstanceUser.class);
                    callback.onValue(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the session key and instance id and returns the JSON reply unchanged.
     */
    public void getInstances(Context context, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getInstances;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The email is sent as given, with no format check. The reply body is ignored and onValue
     * receives "", so success means only that the requester delivered some string.
     */
    public void emailCheckinList(Context context, String email, final ResultCallback<String> callback) {
        String method = ApiEndpoints.emailCheckinList;

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Same send-and-acknowledge shape as emailCheckinList, adding the string content id under
     * "contentid".
     */
    public void shareContent(Context context, String email, String contentId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.shareContent;

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("contentid", contentId);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue( "");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Works like shareContent, but the id goes under "canvasid".
     */
    public void shareCanvas(Context context, String email, String canvasId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.shareCanvas;

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("canvasid", canvasId);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the email with the session values; the server's text is dropped and "" is delivered.
     */
    public void sendInvite(Context context, String email, final ResultCallback<String> callback) {
        String method = ApiEndpoints.sendInvite;

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue( "");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Same shape as sendInvite, posted to ApiEndpoints.emailNotes.
     */
    public void emailNotes(Context context, String email, final ResultCallback<String> callback) {
        String method = ApiEndpoints.emailNotes;

        HashMap<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * "lasttimestamp" is fixed at 0 rather than taken from the caller, so every call sends the
     * same value no matter what was fetched before. The JSON reply is passed through.
     */
    public void getWordCloudQuestions(final Context context, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getWCQuestions;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("lasttimestamp", 0);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Submits one answer under "wcquestionid" and "answer", and acknowledges with "" whatever the
     * reply text says.
     */
    public void answerQuestion(Context context, int questionId, String answer, final ResultCallback<String> callback) {
        String method = ApiEndpoints.submitWCAnswer;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("wcquestionid", questionId);
        params.put("answer", answer);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Removes by "wcanswerid". The reply is dropped and "" is delivered.
     */
    public void removeAnswer(Context context, int answerId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.removeWCAnswer;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("wcanswerid", answerId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the session key and instance id and returns the groups JSON unchanged.
     */
    public void getBmInterestGroups(Context context, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.bmInterestGroups;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The JSONArray goes into the map as a single value. The reply is dropped and "" is delivered
     * on success.
     */
    public void saveInterests(Context context, JSONArray interests, boolean isOnboarding, final ResultCallback<String> callback) {
        String method = ApiEndpoints.bmSaveInterests;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("bminterests", interests);

        // The flag is added only when true. A false value leaves "isOnboarding" out instead of
        // sending false.
        if (isOnboarding)
            params.put("isOnboarding", true);


        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The type string and objectId are passed through unchanged. The reply is ignored and "" is
     * delivered, so this call tells the caller nothing about the like state afterwards.
     */
    public void toggleLike(Context context, String type, int objectId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.toggleLike;

        HashMap<String, Object> params = new HashMap<>();
        params.put("apikey", AppState.apiKey);
        params.put("instanceid", AppState.instanceId);
        params.put("objectid", objectId);
        params.put("type", type);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * roomId and parentId are always sent as given, and the server's JSON for the post comes back
     * unchanged.
     */
    public void postMessage(Context context, String message, int roomId, int parentId, boolean anonymous, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.postDiscussionMessage;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("message", message);
        params.put("roomid", roomId);
        params.put("parentid", parentId);

        // Anonymous posts add "anonymous" with the value 1. Other posts leave the key out rather
        // than sending 0.
        if (anonymous) {
            params.put("anonymous", 1);
        }

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Deletes by "messageid". The reply is dropped and "" is delivered.
     */
    public void deleteMessage(Context context, int messageId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.deleteMessage;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("messageid", messageId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue("");
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Deletes by "feedid". Unlike deleteMessage, the raw reply string is passed to the caller.
     */
    public void deleteFeed(Context context, int feedId, final ResultCallback<String> callback) {
        String method = ApiEndpoints.deleteFeed;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("feedid", feedId);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the session key and instance id and returns the attendee JSON unchanged.
     */
    public void getAttendees(Context context, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getAttendees;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Posts to ApiEndpoints.getAttendeeProfile with the user id under "userid" and passes the JSON
     * through.
     */
    public void getUserProfile(Context context, int userId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getAttendeeProfile;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("userid", userId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Takes the same inputs as getUserProfile but posts to ApiEndpoints.getAttendeeInterests.
     */
    public void getAttendeeInterests(Context context, int userId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getAttendeeInterests;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("userid", userId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * type, objectid and page are sent as given, and the JSON reply is passed through.
     */
    public void addBookmark(Context context, String objectType, int objectId, int page, boolean hasMore, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.BOOKMARK_ADD;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("type", objectType);
        params.put("objectid", objectId);
        params.put("page", page);

        // Unlike the optional flags in postMessage and saveInterests, "tonotify" is always sent.
        // For example, hasMore false with page 3 sends page 3 and tonotify 0.
        if (hasMore) {
            params.put("tonotify", 1);
        } else {
            params.put("tonotify", 0);
        }

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Mirror of addBookmark with the same parameters and the same always-present "tonotify",
     * posted to BOOKMARK_REMOVE.
     */
    public void removeBookmark(Context context, String objectType, int objectId, int page, boolean hasMore, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.BOOKMARK_REMOVE;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("type", objectType);
        params.put("objectid", objectId);
        params.put("page", page);

        if (hasMore) {
            params.put("tonotify", 1);
        } else {
            params.put("tonotify", 0);
        }

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * The int timestamp goes under the camel-cased key "lastTimestamp", not the lowercase
     * "lasttimestamp" used by getWordCloudQuestions. The messages JSON is passed through.
     */
    public void getChannelMessages(Context context, int channelId, int lastTimestamp, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getChannelMessages;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("channelid", channelId);
        params.put("lastTimestamp", lastTimestamp);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Sends the batch as a JSON body rather than through the requester's parameter map, with its
     * own OkHttpClient, to ApiEndpoints.markObjectsRead. The callback runs inside the background
     * task. An exception thrown inside the task, such as an IOException from execute, is only
     * printed, and the callback is never called.
     */
    public void uploadEvents(final Context _context, final JSONArray _data, final ResultCallback<String> callback) {
        try {
            // The request is executed synchronously, so it is run off the calling thread
            AppUtils.runInBackground(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The body looks like {"apikey":…, "instanceid":…, "data":[…]}. The
                        // AppState values are read when the task runs, not when uploadEvents was
                        // called. org.json drops a key whose value is null, so a null session key
                        // leaves "apikey" out of the body entirely.
                        JSONObject wrapper = new JSONObject();
                        wrapper.put(apiKeyParam, AppState.apiKey);
                        wrapper.put(instanceIdParam, AppState.instanceId);
                        wrapper.put("data", _data);

                        String requestStr = wrapper.toString();

                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

                        OkHttpClient httpClient = new OkHttpClient();

                        RequestBody body = RequestBody.create(JSON, requestStr);

                        Request request = new Request.Builder()
                                .url(ApiEndpoints.markObjectsRead)
                                .post(body)
                                .build();

                        Response response = httpClient.newCall(request).execute();

                        // isSuccessful covers HTTP status 200 to 299. Any other status reports
                        // onError with a null Throwable and an empty message, and the body is not
                        // read.
                        if (response != null && response.isSuccessful()) {
                            callback.onValue("");
                        } else {
                            callback.onError(null, "");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // This outer catch covers only handing the task to runInBackground. Failures during
            // the request itself are caught inside run.
            e.printStackTrace();
        }
    }

    /**
     * Sends the int id under "personnelid" with the session values and returns the personnel JSON
     * unchanged.
     */
    public void fetchPersonnelDetail(Context context, int personnelId, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getPersonnel;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("personnelid", personnelId);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    callback.onValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onError(e, "");
                }
            }
        });
    }

    /**
     * Only the session key is sent. The success handler checks the callback for null and reports
     * true whatever text comes back.
     */
    public void clearNotificationBadge(Context context, final ResultCallback<Boolean> callback){
        String method = ApiEndpoints.clearNotificationBadge;

        HashMap<String, Object> params = new HashMap<>();
        params.put("apikey", AppState.apiKey);

        this.requester.requestString(context, method, params, callback, new ResponseCallback<String>() {
            @Override
            public void onValue(String value) {
                try {
                    // This null check applies only inside the success handler. The same callback
                    // is also handed to the requester above.
                    if (callback != null) {
                        callback.onValue(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e, "");
                    }
                }
            }
        });
    }

    /**
     * The other user's id goes under "userid2" and chatLevel under "channeltype". The channel JSON
     * is passed through, and the success handler tolerates a null callback.
     */
    public void getDirectChannel(Context context, int userId, int chatLevel, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getDirectChannel;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("userid2", userId);
        params.put("channeltype", chatLevel);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    if (callback != null) {
                        callback.onValue(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e, "");
                    }
                }
            }
        });
    }

    /**
     * Posts one message to the channel named by "channelid" and returns the server's JSON, with
     * the same null-callback guard.
     */
    public void sendChannelMessage(Context context, int channelId, String message, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.sendChannelMessage;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("channelid", channelId);
        params.put("message", message);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    if (callback != null) {
                        callback.onValue(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e, "");
                    }
                }
            }
        });
    }

    /**
     * The int status is sent unchanged under "blocked"; no value is mapped or checked here before
     * sending.
     */
    public void setChannelBlocked(Context context, int channelId, int status, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.blockChannel;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("channelid", channelId);
        params.put("blocked", status);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    if (callback != null) {
                        callback.onValue(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e, "");
                    }
                }
            }
        });
    }

    /**
     * The int timestamp is sent under "timestamp". The reply JSON is passed through with the same
     * null-callback guard as the methods above.
     */
    public void getPersonnels(Context context, int unixTimeStamp, final ResultCallback<JSONObject> callback) {
        String method = ApiEndpoints.getPersonnels;

        HashMap<String, Object> params = new HashMap<>();
        params.put(apiKeyParam, AppState.apiKey);
        params.put(instanceIdParam, AppState.instanceId);
        params.put("timestamp", unixTimeStamp);

        this.requester.requestJsonObject(context, method, params, callback, new ResponseCallback<JSONObject>() {
            @Override
            public void onValue(JSONObject value) {
                try {
                    if (callback != null) {
                        callback.onValue(value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e, "");
                    }
                }
            }
        });
    }

    /**
     * Has no logic of its own: it forwards every argument to getDirectChannel, so it posts to
     * ApiEndpoints.getDirectChannel with "userid2" and "channeltype".
     */
    public void fetchPersonnelWithType(Context context, int userId, int chatLevel, final ResultCallback<JSONObject> callback) {
        getDirectChannel(context, userId, chatLevel, callback);
    }
}
