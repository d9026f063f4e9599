/*
 * Shows a themed dialog listing the current user and one chat participant, with leave, block and
 * cancel entries. The constructor stores its arguments and then calls the presenter's
 * showNetworkError, which calls back into initView to inflate, bind and theme the layout, then
 * runs the presenter's populateView, which pushes avatar URL, avatar text and designation into the
 * setters here. refreshUi then fills the views on the UI thread: the user's row from those pushed
 * values, the participant's row straight from the chat history. Block taps go to the
 * BlockListener, and cancel dismisses the dialog.
 */
package com.wellatia.main.v7_mvp.chat.room_options;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ImageLoader;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.Objects;

public class ChatRoomOptionDialog extends Dialog implements ChatRoomOptionContract.ChatRoomOptionView {

    @BindView(R.id.imgThumbnail) ImageView imgThumbnail;
    @BindView(R.id.tvUsername) MpTextView tvUsername;
    @BindView(R.id.tvDesignation) MpTextView tvDesignation;
    @BindView(R.id.tvTitle) MpTextView tvTitle;
    @BindView(R.id.imgParticipantThumbnail) ImageView imgParticipantThumbnail;
    @BindView(R.id.tvParticipantUsername) MpTextView tvParticipantUsername;
    @BindView(R.id.tvParticipantDesignation) MpTextView tvParticipantDesignation;
    @BindView(R.id.tvLeave) MpTextView tvLeave;
    @BindView(R.id.tvBlock) MpTextView tvBlock;
    @BindView(R.id.tvCancel) MpTextView tvCancel;
    @BindView(R.id.rlChatUser) RelativeLayout rlChatUser;
    @BindView(R.id.rlChatParticipant) RelativeLayout rlChatParticipant;

    private Context context;
    private ProfileRecord chatSession;
    private V7ChatHistory chatHistory;
    private CountRecord3 chatRoom;
    private ImageLoader imageLoader;
    private ChatRoomOptionContract.ChatRoomOptionPresenter presenter;
    private String avatarUrl;
    private String avatarName;
    private String designation;
    private BlockListener listener;
    private boolean isBlocked;

    private ThemeColors themeHelper;

    public ChatRoomOptionDialog(Context context, CountRecord3 room, ProfileRecord session, V7ChatHistory history, boolean isBlocked, BlockListener listener) {
        super(context);
        this.context = context;
        this.chatRoom = room;
        this.chatSession = session;
        this.chatHistory = history;
        this.imageLoader = ServiceLocator.getImageLoader();
        this.listener = listener;
        this.isBlocked = isBlocked;
        // Every field above must be assigned before this point, because the next call reaches
        // initView and the presenter's populateView synchronously, and those read isBlocked,
        // context and chatSession.
        this.presenter = new ChatRoomOptionPresenterImpl(this.context, this);

        presenter.showNetworkError();
    }

    @Override
    public void initView() {
        // Replaces the default window background with a transparent one; requireNonNull throws if
        // getWindow returns null.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_chat_options);
        // Binding must come before the tvBlock and theme calls below, which use the bound fields.
        ButterKnife.bind(this);

        // The label reflects the state passed to the constructor and is not changed here when the
        // block entry is tapped.
        tvBlock.setText(isBlocked ? AppUtils.formatText(context.getString(R.string.unblock)) : AppUtils.formatText(context.getString(R.string.block)));

        applyTheme();
    }

    void applyTheme() {
        themeHelper = ServiceLocator.getThemeColors();

        themeHelper.applyBackground(tvTitle);
        themeHelper.applyCardBackground(rlChatUser, rlChatParticipant, tvLeave, tvBlock, tvCancel);
        themeHelper.applySubtitleColor(tvDesignation, tvParticipantDesignation);
        themeHelper.applyTitleColor(tvTitle, tvUsername, tvParticipantUsername);
        themeHelper.applyButtonColor(tvCancel);

        // Block and leave are drawn in the theme's alert colour.
        tvBlock.setTextColor(themeHelper.getAlertColor());
        tvLeave.setTextColor(themeHelper.getAlertColor());
    }

    @Override
    public void refreshUi() {
        ChatRoomOptionDialog activity = this;
        ((Activity) context).runOnUiThread(() -> {
            activity.populateViews();
        });
    }

    private void populateViews() {

        // Name and URL come from the presenter's setters, so this row is only filled once those
        // setters have run.
        imageLoader.loadAvatar(avatarName, avatarUrl, imgThumbnail, 3);

        tvUsername.setText(AppUtils.formatText(context.getString(R.string.you)));
        tvDesignation.setText(designation);

        // The participant row reads chatHistory directly, so a null history passed to the
        // constructor fails here.
        imageLoader.loadAvatar(getParticipant().getName(), getParticipant().getImageUrl(), imgParticipantThumbnail, 3);

        tvParticipantUsername.setText(getParticipant().getName());
        tvParticipantDesignation.setText(getParticipant().getDesignation());
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public ProfileRecord getChatSession() {
        return chatSession;
    }

    @Override
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public V7ChatHistory getParticipant() {
        return this.chatHistory;
    }

    @Override
    public void setAvatarName(String avatarName) {
        this.avatarName = avatarName;
    }

    @Override
    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * The annotation carries no id; the binding class attaches this handler to tvBlock. It only
     * notifies the listener and neither dismisses the dialog nor updates the label.
     */
    @OnClick
    public void onBlockClicked() {
        if (listener != null) {
            listener.onBlock();
        }
    }

    @OnClick
    public void onCancelClicked() {
        this.dismiss();
    }
}
