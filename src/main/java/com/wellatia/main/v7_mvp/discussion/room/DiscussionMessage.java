package com.wellatia.main.v7_mvp.discussion.room;

import android.os.Parcel;
import android.os.Parcelable;

public class DiscussionMessage implements Parcelable {
    private int discussionId;
    private int roomId;

    private int userId;
    private boolean deleted;
    private String senderName;
    private int profileId;
    private String senderRole;
    private String replyTo;
    private String attachmentUrl;
    private boolean answered;
    private boolean newMessage;
    private int messageNumber;
    private String messageText;
    private boolean liked;
    private int likeCount;
    private boolean newComment;
    private int commentCount;
    private String timePosted;
    private int attendeeId;
    private String photo;
    private boolean hasFile;

    protected DiscussionMessage(Parcel in) {
        roomId = in.readInt();
        userId = in.readInt();
        deleted = in.readByte() != 0;
        senderName = in.readString();
        profileId = in.readInt();
        senderRole = in.readString();
        replyTo = in.readString();
        attachmentUrl = in.readString();
        timePosted = in.readString();
        answered = in.readByte() != 0;
        newMessage = in.readByte() != 0;
        messageNumber = in.readInt();
        messageText = in.readString();
        liked = in.readByte() != 0;
        likeCount = in.readInt();
        newComment = in.readByte() != 0;
        commentCount = in.readInt();
        discussionId = in.readInt();
        attendeeId = in.readInt();
        photo = in.readString();
        hasFile = in.readByte() != 0;
    }

    public DiscussionMessage() { }

    public static final Parcelable.Creator<DiscussionMessage> CREATOR = new Creator<DiscussionMessage>() {
        @Override
        public DiscussionMessage createFromParcel(Parcel in) {
            return new DiscussionMessage(in);
        }

        @Override
        public DiscussionMessage[] newArray(int size) {
            return new DiscussionMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomId);
        dest.writeInt(userId);
        dest.writeByte((byte) (deleted ? 1 : 0));
        dest.writeString(senderName);
        dest.writeInt(profileId);
        dest.writeString(senderRole);
        dest.writeString(replyTo);
        dest.writeString(attachmentUrl);
        dest.writeString(timePosted);
        dest.writeByte((byte) (answered ? 1 : 0));
        dest.writeByte((byte) (newMessage ? 1 : 0));
        dest.writeInt(messageNumber);
        dest.writeString(messageText);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeInt(likeCount);
        dest.writeByte((byte) (newComment ? 1 : 0));
        dest.writeInt(commentCount);
        dest.writeInt(discussionId);
        dest.writeInt(attendeeId);
        dest.writeString(photo);
        dest.writeByte((byte) (hasFile ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setSenderRole(String senderRole) {
        this.senderRole = senderRole;
    }

    public void setReplyTo(String replyTo) {
        this.replyTo = replyTo;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public boolean isNewMessage() {
        return newMessage;
    }

    public void setNewMessage(boolean newMessage) {
        this.newMessage = newMessage;
    }

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }

    public String getMessageText() {
        return messageText;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isNewComment() {
        return newComment;
    }

    public void setNewComment(boolean newComment) {
        this.newComment = newComment;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTimePosted() {
        return timePosted;
    }

    public void setTimePosted(String timePosted) {
        this.timePosted = timePosted;
    }

    public int getDiscussionId() {
        return discussionId;
    }

    public void setDiscussionId(int discussionId) {
        this.discussionId = discussionId;
    }

    public void setAttendeeId(int attendeeId) {
        this.attendeeId = attendeeId;
    }

    public void setName(String name) {
        this.senderName = name;
    }

    public void setCompany(String company) {
        this.senderRole = company;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSentAt(String sentAt) {
        this.timePosted = sentAt;
    }

    public void setPriority(int priority) {
        this.messageNumber = priority;
    }

    public void setId(long id) {
        this.userId = (int) id;
    }

    public void setAuthorId(long authorId) {
        this.profileId = (int) authorId;
    }

    public void setBody(String body) {
        this.messageText = body;
    }

    public void setParentId(long parentId) {
        this.discussionId = (int) parentId;
    }

    public void setAnswered(Integer answered) {
        this.answered = answered != null && answered > 0;
    }

    public void setHasFile(boolean hasFile) {
        this.hasFile = hasFile;
    }

    public void setUnread(boolean unread) {
        this.newMessage = unread;
    }

    public void setAnswerCount(int answerCount) {
        this.commentCount = answerCount;
    }

    public void setHasUnreadReplies(boolean hasUnreadReplies) {
        this.newComment = hasUnreadReplies;
    }
}
