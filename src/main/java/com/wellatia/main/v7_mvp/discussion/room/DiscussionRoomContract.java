/*
 * Declares the two interfaces that tie the discussion room screen to its data layer.
 * RoomRepository, implemented by RoomRepositoryImpl, reads rooms and messages from the local
 * database or the server, posts, deletes and hides messages, lists identities, and is bound to its
 * screen through attach. The two interfaces are typed on each other.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.model.MessageRecord;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.v7_mvp.base.MvpPresenter;
import com.wellatia.main.v7_mvp.base.ScreenController;

import java.util.List;

class DiscussionRoomContract {

  /**
   * Adds no members of its own; it only fixes ScreenController's type argument to RoomRepository.
   */
  interface RoomPresenter extends ScreenController<RoomRepository> {

  }

  interface RoomRepository extends MvpPresenter<RoomPresenter> {
    CDRoom getRoom(long id);

    DiscussionMessage getMessage(int id, boolean shouldSaveResponse);

    void fetchRoom(int boardId, int lastStamp);

    void sendMessage(String message, int boardId, int parentid, boolean anonymize, RestRequestBuilder.ResponseCallback responseCallback,
                     RestRequestBuilder.ErrorCallback errorCallback);

    List<DiscussionMessage> getMessages(int boardId, int limit, boolean includeChild, boolean subtle);

    List<MessageRecord> getIdentities();

    void deleteMessage(int messageId);

    void hideMessage(int messageId);

    void attach(DiscussionRoomFragment fragment);
  }
}
