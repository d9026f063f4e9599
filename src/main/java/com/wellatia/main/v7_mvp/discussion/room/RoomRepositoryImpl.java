/*
 * Serves the discussion room fragment's data. It reads rooms from the greenDAO database and
 * delegates message reads, deletes, hides and the identity list to the shared discussion message
 * repository. It also fetches a room from the server and posts new messages. fetchRoom writes the
 * server reply into local storage and then calls back into the held fragment, so the constructor
 * or attach must set one first; with a null fragment, fetchRoom does nothing.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.annotation.SuppressLint;

import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.MessageRecord;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.sync.MessageParser;
import com.wellatia.main.sync.RoomSync;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomRepositoryImpl implements DiscussionRoomContract.RoomRepository {

  private DiscussionRoomFragment fragment;

  RoomRepositoryImpl(DiscussionRoomFragment fragment) {
    this.fragment = fragment;
  }

  @SuppressLint("CheckResult")
  @Override
  public CDRoom getRoom(long boardId) {
    // Matches both the room id and the current AppState instance id, so a room with the same id
    // from another instance is not returned; unique gives null when nothing matches.
    return DatabaseHelper.daoSession.getCDRoomDao()
        .queryBuilder().where(CDRoomDao.Properties.id.eq(boardId),
            CDRoomDao.Properties.instanceid.eq(AppState.instanceId)).unique();
  }

  @Override
  public DiscussionMessage getMessage(int messageId, boolean shouldSaveResponse) {
    return ServiceLocator.getDiscussionMessageRepository().getMessageById(messageId, shouldSaveResponse);
  }

  @SuppressLint ("CheckResult")
  @Override
  public void fetchRoom(int boardId, int lastStamp) {
    if (fragment==null) return;
    // The network call runs on the io scheduler and the reply is handled on the main thread, since
    // the handler calls into the fragment.
    ServiceLocator.getApiService().getMessages(UserPrefs.getString2("apikey"), UserPrefs.getString2("instanceid"), boardId, "", lastStamp)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(adResp -> {
          if (adResp.body() != null) {
            // A parse error thrown here leaves the handler and reaches the error consumer, which
            // only prints it, so the fragment is not refreshed.
            JSONObject jResult = new JSONObject(adResp.body().string());
            JSONObject jMetadata = jResult.getJSONObject("metadata");

            // Room metadata and messages are stored before the room is reloaded below, so getRoom
            // sees the values just parsed.
            new RoomSync().parseSingle(jMetadata.getJSONObject("room"));

            new MessageParser().parseArray(jResult.getJSONArray("messages"));
            fragment.setLastMessageId(jResult.getInt("timestamp"));

            fragment.setRoom(getRoom((long) boardId));
            fragment.refreshRoomHeader();
            // A lastStamp of 0 marks the first load, the only case where the message list is
            // redrawn here; a fetch with a nonzero stamp updates storage and the header only.
            if (lastStamp == 0) fragment.refreshMessages();
          }
        }, Throwable::printStackTrace);
  }

  @Override
  public List<DiscussionMessage> getMessages(int boardId, int limit, boolean includeChild, boolean subtle) {
    return ServiceLocator.getDiscussionMessageRepository().getMessages(boardId, limit, includeChild, subtle);
  }

  @Override
  public void sendMessage(String message, int room, int parent, boolean anonymize, RestRequestBuilder.ResponseCallback responseCallback,
                          RestRequestBuilder.ErrorCallback errorCallback) {
    try {
      // Sends the room, parent, text, key, instance and the anonymous flag as 1 or 0; the reply or
      // failure arrives only through the two callbacks.
      RestRequestBuilder.create().setUrl( ApiEndpoints.postDiscussionMessage).expectObject()
            .addParam("roomid",room)
            .addParam("parentid",parent)
            .addParam("message",message)
            .addParam("apikey", AppState.apiKey)
            .addParam("instanceid",AppState.instanceId)
            .addParam("anonymous", anonymize ? 1 : 0)
            .setResponseListener(responseCallback)
            .setErrorListener(errorCallback)
            .executeAsync();
    } catch (JSONException e) {
      // A JSONException while building the parameters is printed, and neither callback is called.
      e.printStackTrace();
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public List<MessageRecord> getIdentities() {
    return ServiceLocator.getDiscussionMessageRepository().getUserList();
  }

  @Override
  public void deleteMessage(int messageId) {
    ServiceLocator.getDiscussionMessageRepository().deleteMessage(messageId);
  }

  @Override
  public void hideMessage(int messageId) {
    ServiceLocator.getDiscussionMessageRepository().hideMessage(messageId);
  }

  @Override
  public void attach(DiscussionRoomFragment fragment) {
    // Replaces the fragment that fetchRoom reports to.
    this.fragment = fragment;
  }

  /**
   * This method and the two below do nothing; the screen is reached through the fragment set by
   * attach.
   */
  @Override
  public void attachView(DiscussionRoomContract.RoomPresenter view) {

  }

  @Override
  public void showNetworkError() {

  }

  @Override
  public void hideLoading() {

  }
}
