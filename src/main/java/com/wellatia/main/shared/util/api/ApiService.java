/*
 * Declares the HTTP calls that Retrofit implements through ApiClient.getApiService. Most methods
 * are form-encoded POSTs whose parameters become named form fields, usually starting with apikey
 * and instanceid; two send a caller-built RequestBody and one uploads multipart parts. Each
 * returns an RxJava Observable that runs the request on subscription and emits one result; methods
 * wrapped in Response emit for any HTTP status, leaving callers to check the code. Several methods
 * share a path and fields and so send identical requests. Paths begin with a slash, so they
 * resolve from the host root of the base URL and ignore any path it contains.
 */
package com.wellatia.main.shared.util.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * instanceid is an int here, while most other calls take it as a String; both end up as text
     * in the form body.
     */
    @FormUrlEncoded
    @POST("/api/mp/event")
    Observable<Response<ResponseBody>> getInstanceDetails(
        @Field("apikey") String apikey,
        @Field("instanceid") int instanceid
    );

    /**
     * This call has no Response wrapper, so a non-2xx status reaches subscribers as an error
     * instead of a value, and the status and headers are not visible.
     */
    @FormUrlEncoded
    @POST("/api/sp/registerDeviceToken")
    Observable<ResponseBody> registerDeviceToken(
        @Field("apikey") String apikey,
        @Field("devicetoken") String devicetoken
    );

    /**
     * Field names are case-sensitive on the wire, so userid here is a different field from userId
     * in getUserNotificationsCount.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppAttendeeForm")
    Observable<Response<ResponseBody>> fetchGuestItems(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("userid") int userid
    );

    /**
     * All four parameters are primitives or plain strings, so every field is always sent; none can
     * be left out by passing null for an int.
     */
    @FormUrlEncoded
    @POST("/api/sp/getBmTimeAvailable")
    Observable<Response<ResponseBody>> getBmTimeAvailable(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("duration") int duration,
            @Field("oppuserid") int oppuserid
    );

    /**
     * updateBmStatus posts to the same path but sends only bmstatus, while this call sends all
     * four flags in one request.
     */
    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    Observable<Response<ResponseBody>> updatePrivacySettings(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("chatstatus") int chatstatus,
            @Field("bmstatus") int bmstatus,
            @Field("showContact") int showContact,
            @Field("showEmail") int showEmail
    );

    @FormUrlEncoded
    @POST("/api/sp/getRoom")
    Observable<Response<ResponseBody>> getRoom(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("type") String type
    );

    /**
     * getProjectorRooms posts the same path with the same fields. lastTimestamp goes out under the
     * name last_timestamp.
     */
    @FormUrlEncoded
    @POST("/api/sp/getRooms")
    Observable<Response<ResponseBody>> getRooms(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("screenid") int screenid,
            @Field("type") String type,
            @Field("last_timestamp") int lastTimestamp
    );

    /**
     * wcanswerid is a long, so ids beyond the int range are sent intact.
     */
    @FormUrlEncoded
    @POST("/api/sp/removeWCAnswer")
    Observable<Response<ResponseBody>> removeWCAnswer(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("wcanswerid") long wcanswerid
    );

    /**
     * Retrofit URL-encodes the free-text answer inside the form body, so callers pass it raw.
     */
    @FormUrlEncoded
    @POST("/api/sp/submitWCAnswer")
    Observable<Response<ResponseBody>> submitWCAnswer(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("wcquestionid") long wcquestionid,
            @Field("answer") String answer
    );

    /**
     * rsvpGroupId is a boxed Integer; Retrofit leaves a null form field out, so passing null sends
     * the request without rsvpGroupId.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppForm")
    Observable<Response<ResponseBody>> getAppForm(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("rsvpGroupId") Integer rsvpGroupId
    );


    /**
     * Field casing and order differ from the other calls: userId and instanceId are camel case
     * here, and apikey comes last.
     */
    @FormUrlEncoded
    @POST("/api/sp/getUserNotificationsCount")
    Observable<Response<ResponseBody>> getUserNotificationsCount(
            @Field("userId") String userId,
            @Field("instanceId") String instanceId,
            @Field("apikey") String apikey
    );

    @FormUrlEncoded
    @POST("/api/sp/getLikeProfiles")
    Observable<Response<ResponseBody>> getLikeProfiles(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("type") String type,
            @Field("objectid") int objectid
    );

    /**
     * pollid and choices are single strings, so any set of choices travels as one field value
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("/api/sp/multivote")
    Observable<Response<ResponseBody>> multivote(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("pollid") String pollid,
            @Field("choices") String choices
    );

    @POST("/api/sp/updateAppFormFields")
    Observable<Response<ResponseBody>> updateAppFormFields(
            @Body RequestBody requestBody
    );

    @Multipart
    @POST("/api/sp/updateInstanceProfilePhoto")
    Observable<Response<ResponseBody>> updateInstanceProfilePhoto(
            @Part("apikey") RequestBody apikey,
            @Part("instanceid") RequestBody instanceid,
            @Part okhttp3.MultipartBody.Part photo
    );

    /**
     * This is the only call here that sends neither apikey nor instanceid.
     */
    @FormUrlEncoded
    @POST("/api/mp/versionCheck")
    Observable<Response<ResponseBody>> checkVersion(
        @Field("platform") String platform,
        @Field("packageName") String packageName
    );

    /**
     * Same path as updatePrivacySettings, but only bmstatus is sent with the keys.
     */
    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    Observable<Response<ResponseBody>> updateBmStatus(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("bmstatus") int bmstatus
    );

    /**
     * fetchRoomMessages and getCanvasMessages post the same path and fields, so all three produce
     * identical requests.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMessages")
    Observable<Response<ResponseBody>> getMessages(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("roompassword") String roompassword,
            @Field("last_timestamp") int last_timestamp
    );

    /**
     * A null rsvpGroupId is left out of the form, as in getAppForm.
     */
    @FormUrlEncoded
    @POST("/api/sp/getAppOnboardingForm")
    Observable<Response<ResponseBody>> getAppOnboardingForm(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("rsvpGroupId") Integer rsvpGroupId
    );

    /**
     * getProjectorScreens sends the identical request.
     */
    @FormUrlEncoded
    @POST("/api/sp/getScreens")
    Observable<Response<ResponseBody>> getScreens(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("type") String type
    );

    /**
     * As with updateAppFormFields, the body is sent raw without form encoding.
     */
    @POST("/api/sp/updateAppOnboardingForm")
    Observable<Response<ResponseBody>> updateAppOnboardingForm(
            @Body RequestBody requestBody
    );

    /**
     * fetchProfile posts the same path with the same fields.
     */
    @FormUrlEncoded
    @POST("/api/sp/getSessionUserProfile")
    Observable<Response<ResponseBody>> getProfile(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getUserProfileByUserId")
    Observable<Response<ResponseBody>> getUserProfileByUserId(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("userid") int userid
    );

    /**
     * The method name differs from its path, which is getActivePolls.
     */
    @FormUrlEncoded
    @POST("/api/sp/getActivePolls")
    Observable<Response<ResponseBody>> getPolls(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getSessionMissionTasks")
    Observable<Response<ResponseBody>> getMissionTasks(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("missionid") int missionid
    );

    @FormUrlEncoded
    @POST("/api/sp/settings")
    Observable<Response<ResponseBody>> getSettings(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLive")
    Observable<Response<ResponseBody>> getLive(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("liveid") int liveid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLiveSlideStatus")
    Observable<Response<ResponseBody>> getLiveSlideStatus(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    /**
     * The path is getLivePollResult; pollid is an int here, unlike the String pollid in multivote.
     */
    @FormUrlEncoded
    @POST("/api/sp/getLivePollResult")
    Observable<Response<ResponseBody>> getPollResult(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("pollid") int pollid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLives")
    Observable<Response<ResponseBody>> getLives(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getMenu")
    Observable<Response<ResponseBody>> getMenu(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("last_timestamp") int last_timestamp
    );

    /**
     * Identical on the wire to getProfile.
     */
    @FormUrlEncoded
    @POST("/api/sp/getSessionUserProfile")
    Observable<Response<ResponseBody>> fetchProfile(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    /**
     * Identical on the wire to getScreens.
     */
    @FormUrlEncoded
    @POST("/api/sp/getScreens")
    Observable<Response<ResponseBody>> getProjectorScreens(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("type") String type
    );

    /**
     * Identical on the wire to getRooms.
     */
    @FormUrlEncoded
    @POST("/api/sp/getRooms")
    Observable<Response<ResponseBody>> getProjectorRooms(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("screenid") int screenid,
            @Field("type") String type,
            @Field("last_timestamp") int lastTimestamp
    );

    /**
     * Identical on the wire to getMessages.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMessages")
    Observable<Response<ResponseBody>> fetchRoomMessages(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("roompassword") String roompassword,
            @Field("last_timestamp") int last_timestamp
    );

    /**
     * Identical on the wire to getMessages.
     */
    @FormUrlEncoded
    @POST("/api/sp/getMessages")
    Observable<Response<ResponseBody>> getCanvasMessages(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("roompassword") String roompassword,
            @Field("last_timestamp") int last_timestamp
    );
}
