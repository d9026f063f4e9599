package com.wellatia.main.shared.util.api;

import a.b.e_2;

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
    @FormUrlEncoded
    @POST("/api/mp/event")
    e_2<Response<ResponseBody>> fetchEvent(
        @Field("apikey") String apikey,
        @Field("instanceid") int instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/registerDeviceToken")
    e_2<ResponseBody> registerDeviceToken(
        @Field("apikey") String apikey,
        @Field("devicetoken") String devicetoken
    );

    @FormUrlEncoded
    @POST("/api/sp/getAppAttendeeForm")
    e_2<Response<ResponseBody>> getAppAttendeeForm(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("userid") int userid
    );

    @FormUrlEncoded
    @POST("/api/sp/getBmTimeAvailable")
    e_2<Response<ResponseBody>> getBmTimeAvailable(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("duration") int duration,
            @Field("oppuserid") int oppuserid
    );

    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    e_2<Response<ResponseBody>> updateInstanceUser(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("chatstatus") int chatstatus,
            @Field("bmstatus") int bmstatus,
            @Field("showContact") int showContact,
            @Field("showEmail") int showEmail
    );

    @FormUrlEncoded
    @POST("/api/sp/getRoom")
    e_2<Response<ResponseBody>> getRoom(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("/api/sp/getRooms")
    e_2<Response<ResponseBody>> getRooms(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("screenid") int screenid,
            @Field("type") String type,
            @Field("last_timestamp") int lastTimestamp
    );

    @FormUrlEncoded
    @POST("/api/sp/removeWCAnswer")
    e_2<Response<ResponseBody>> removeWCAnswer(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("wcanswerid") long wcanswerid
    );

    @FormUrlEncoded
    @POST("/api/sp/submitWCAnswer")
    e_2<Response<ResponseBody>> submitWCAnswer(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("wcquestionid") long wcquestionid,
            @Field("answer") String answer
    );

    @FormUrlEncoded
    @POST("/api/sp/getAppForm")
    e_2<Response<ResponseBody>> getAppForm(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("rsvpGroupId") Integer rsvpGroupId
    );


    @FormUrlEncoded
    @POST("/api/sp/getUserNotificationsCount")
    e_2<Response<ResponseBody>> getUserNotificationsCount(
            @Field("userId") String userId,
            @Field("instanceId") String instanceId,
            @Field("apikey") String apikey
    );

    @FormUrlEncoded
    @POST("/api/sp/getLikeProfiles")
    e_2<Response<ResponseBody>> getLikeProfiles(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("type") String type,
            @Field("objectid") int objectid
    );

    @FormUrlEncoded
    @POST("/api/sp/multivote")
    e_2<Response<ResponseBody>> multivote(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("pollid") String pollid,
            @Field("choices") String choices
    );

    @POST("/api/sp/updateAppFormFields")
    e_2<Response<ResponseBody>> updateAppFormFields(
            @Body RequestBody requestBody
    );

    @Multipart
    @POST("/api/sp/updateInstanceProfilePhoto")
    e_2<Response<ResponseBody>> updateInstanceProfilePhoto(
            @Part("apikey") RequestBody apikey,
            @Part("instanceid") RequestBody instanceid,
            @Part okhttp3.MultipartBody.Part photo
    );

    @FormUrlEncoded
    @POST("/api/mp/versionCheck")
    e_2<Response<ResponseBody>> checkVersion(
        @Field("platform") String platform,
        @Field("packageName") String packageName
    );

    @FormUrlEncoded
    @POST("/api/sp/updateInstanceUser")
    e_2<Response<ResponseBody>> updateInstanceBmStatus(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("bmstatus") int bmstatus
    );

    @FormUrlEncoded
    @POST("/api/sp/getMessages")
    e_2<Response<ResponseBody>> getMessages(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("roomid") int roomid,
            @Field("roompassword") String roompassword,
            @Field("last_timestamp") int last_timestamp
    );

    @FormUrlEncoded
    @POST("/api/sp/getAppOnboardingForm")
    e_2<Response<ResponseBody>> getAppOnboardingForm(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("rsvpGroupId") Integer rsvpGroupId
    );

    @FormUrlEncoded
    @POST("/api/sp/getScreens")
    e_2<Response<ResponseBody>> getScreens(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("type") String type
    );

    @POST("/api/sp/updateAppOnboardingForm")
    e_2<Response<ResponseBody>> updateAppOnboardingForm(
            @Body RequestBody requestBody
    );

    @FormUrlEncoded
    @POST("/api/sp/getSessionUserProfile")
    e_2<Response<ResponseBody>> getSessionUserProfile(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getUserProfileByUserId")
    e_2<Response<ResponseBody>> getUserProfileByUserId(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("userid") int userid
    );

    @FormUrlEncoded
    @POST("/api/sp/getActivePolls")
    e_2<Response<ResponseBody>> getActivePolls(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getSessionMissionTasks")
    e_2<Response<ResponseBody>> getSessionMissionTasks(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("missionid") int missionid
    );

    @FormUrlEncoded
    @POST("/api/sp/settings")
    e_2<Response<ResponseBody>> getSettings(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLive")
    e_2<Response<ResponseBody>> getLive(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("liveid") int liveid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLiveSlideStatus")
    e_2<Response<ResponseBody>> getLiveSlideStatus(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLivePollResult")
    e_2<Response<ResponseBody>> getLivePollResult(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("pollid") int pollid
    );

    @FormUrlEncoded
    @POST("/api/sp/getLives")
    e_2<Response<ResponseBody>> getLives(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid
    );

    @FormUrlEncoded
    @POST("/api/sp/getMenu")
    e_2<Response<ResponseBody>> getMenu(
            @Field("apikey") String apikey,
            @Field("instanceid") String instanceid,
            @Field("last_timestamp") int last_timestamp
    );
}
