/*
 * Runs the chat-room screen as the view side of the contract. newInstance packs a channel id and
 * chat history into the arguments, and onCreateView binds the layout and creates a
 * ChatRoomPresenter with this fragment as its view. The fragment stores the state the setters
 * write: messages, channel, channel member and blocked flag. Channel-update broadcasts either
 * close the screen or reload data. The block action from the more menu leads to a yes/no prompt
 * whose confirmation calls presenter.unblockChat.
 */
package com.wellatia.main.v7_mvp.chat.room;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CountRecord3;
import com.wellatia.main.greendao.ProfileRecord;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.model.Notice;
import com.wellatia.main.shared.model.V7ChatHistory;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.BroadcastHelper;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CEditText;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.chat.UnblockChatRoomDialog;
import com.wellatia.main.v7_mvp.chat.room_options.BlockListener;
import com.wellatia.main.v7_mvp.chat.room_options.ChatRoomOptionDialog;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChatRoomFragment extends Fragment implements ChatAdapter.Listener, ChatRoomContract.ChatRoomView, BlockListener {

    /**
     * Set in onAttach and used for dialogs, the adapter, the presenter and receiver registration.
     */
    private Context context;
    /**
     * Stays null when the host is not a ChatRoomActivity.
     */
    private ChatRoomActivity activity;
    private View rootView;
    @BindView(R.id.cvNavigationBar) CardView cvNavigationBar;

    private ChatRoomContract.ChatRoomPresenter presenter;
    private CustomTextLoadingDialog loadingDialog;
    @BindView(R.id.etChat) CEditText etChat;

    /**
     * setupViews sets this to a new empty list and setMessages swaps the reference;
     * refreshMessages hands whatever list is current to the adapter.
     */
    private List<Notice> messages;
    private ChatAdapter chatAdapter;
    private int channelId;
    private V7ChatHistory chatHistory;
    @BindView(R.id.imgBack) ImageView imgBack;
    @BindView(R.id.imgMore) ImageView imgMore;
    @BindView(R.id.imgThumbnail) ImageView imgThumbnail;
    private ProfileRecord channel;
    private CountRecord3 channelMember;
    private ChatRoomOptionDialog optionDialog;
    @BindView(R.id.root) LinearLayout llRoot;

    @BindView(R.id.mRecyclerView) RecyclerView mRecyclerView;
    private UnblockChatRoomDialog unblockDialog;

    private ThemeColors theme;

    @BindView(R.id.rlBottom) RelativeLayout rlBottom;
    @BindView(R.id.rlNavigationBarWrapper) RelativeLayout rlNavigationBarWrapper;
    @BindView(R.id.tvPost) MpTextView tvPost;
    @BindView(R.id.tvUsername) MpTextView tvUsername;

    /**
     * Stays false until setBlocked runs. It picks the prompt wording in onBlock and is passed to
     * each option dialog.
     */
    private boolean blocked = false;

    public ChatRoomFragment() {
    }

    /**
     * These keys must match the ones loadArguments reads back.
     */
    public static ChatRoomFragment newInstance(int channelId, V7ChatHistory chatHistory) {
        Bundle args = new Bundle();
        args.putInt("channelId", channelId);
        args.putParcelable("chatHistory", chatHistory);

        ChatRoomFragment fragment = new ChatRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.theme = ServiceLocator.getThemeColors();

        if (context instanceof ChatRoomActivity) {
            this.activity = (ChatRoomActivity) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_chat_v7_room, container, false);
        // Keeps the keyboard hidden when the screen opens and resizes the window when it does
        // open, so the input bar stays visible. requireNonNull throws if the fragment has no
        // activity.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Views are bound before the presenter is built, so they already exist for any call the
        // presenter makes on this view.
        ButterKnife.bind(this, rootView);

        presenter = new ChatRoomPresenter(context, this);
        presenter.showNetworkError();

        return this.rootView;
    }

    @Override
    public void showLoading() {
        // loadingDialog is only created in setupViews, so setupViews must run before showLoading
        // or hideLoading. isAdded stops a dialog from being shown for a detached fragment.
        if (isAdded() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showNetworkError() {
        // No error is shown here; the method only hides the soft keyboard, and onDestroy and
        // onBackClicked reuse it for that.
        try {
            if (isAdded()) {
                AppUtils.hideKeyboard(context, getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(int stringResourceId) {
        AppUtils.showToast(stringResourceId);
    }

    @Override
    public void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing id falls back to 0. For newInstance(42, h), channelId becomes 42 and
            // AppState.lastSelectedIndex stays 42 until onDestroy resets it to -1.
            channelId = args.getInt("channelId", 0);
            chatHistory = args.getParcelable("chatHistory");

            AppState.lastSelectedIndex = channelId;
        }
    }

    @Override
    public void setupViews() {
        // Coloring the status bar needs API 21 or later; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(theme.getHeaderBg());
            getActivity().getWindow().getDecorView().setSystemUiVisibility(theme.getSystemUiFlags());
        }

        rlNavigationBarWrapper.setBackgroundColor(theme.getHeaderBg());
        llRoot.setBackgroundColor(theme.getBg());
        imgBack.setColorFilter(theme.getHeaderFg());
        imgMore.setColorFilter(theme.getHeaderFg());
        tvUsername.setTextColor(theme.getHeaderFg());

        tvPost.getBackground().setColorFilter(theme.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        tvPost.setTextColor(theme.getButtonFg());

        loadingDialog = new CustomTextLoadingDialog(context, AppUtils.formatString(getString(R.string.loading)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // This replaces any list stored earlier, so setupViews has to run before setMessages or
        // those messages are lost.
        messages = new ArrayList<>();

        if (chatHistory != null) {
            // The thumbnail and the title both come from the sender id. Without a chat history,
            // both keep their layout defaults.
            ServiceLocator.getImageLoader().loadImage(chatHistory.getSenderId(), chatHistory.getSenderName(), imgThumbnail, 1);

            tvUsername.setText(chatHistory.getSenderId());
        }

        etChat.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etChat.setRawInputType(InputType.TYPE_CLASS_TEXT);
        unblockDialog = new UnblockChatRoomDialog(context, this);
        theme.applyBackgrounds(mRecyclerView, rlBottom);
        theme.styleInput(etChat);


        etChat.setTextColor(theme.getNeutral500());
        etChat.setHintTextColor(theme.getNeutral200());
    }

    @Override
    public void setupAdapter() {
        // Needs a non-null chat history, because its sender id and name are read without a check.
        // Also needs the message list from setupViews or setMessages.
        chatAdapter = new ChatAdapter(context, getMessages(), this);
        chatAdapter.setSender(getChatHistory().getSenderId(), getChatHistory().getSenderName());
        mRecyclerView.setAdapter(chatAdapter);

        // Opens on the newest message; with two messages it jumps to position 1.
        if (getMessages().size() > 0) {
            mRecyclerView.scrollToPosition(getMessages().size() - 1);
        }
    }

    @Override
    public void refreshMessages() {
        // Without an adapter the list is still scrolled, but no new messages appear.
        if (chatAdapter != null) {
            chatAdapter.updateMessages(getMessages());
        }

        if (getMessages().size() > 0) {
            mRecyclerView.scrollToPosition(getMessages().size() - 1);
        }
    }

    @Override
    public void registerReceivers() {
        BroadcastHelper.register(context, BroadcastHelper.BroadcastType.CHANNEL_UPDATE, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // This local channelId shadows the field, so the comparison below reads the
                // fragment's own id through getChannelId.
                String type = intent.getStringExtra("type");
                int channelId = intent.getIntExtra("channelId", -1);

                if (type != null) {
                    if (type.equalsIgnoreCase("deletedchannel")) {
                        // A missing extra gives -1, which is excluded so it never matches. Only
                        // the deletion of this channel closes the screen, and the return skips
                        // onResume. Deleting channel 7 while viewing channel 5 falls through to
                        // onResume.
                        if (channelId != -1 && channelId == ChatRoomFragment.this.getChannelId()) {
                            ChatRoomFragment.this.hideLoading();
                            ChatRoomFragment.this.onBackClicked();
                            return;
                        }
                    } else if (type.equalsIgnoreCase("unblockedchannel") || type.equalsIgnoreCase("blockedchannel")) {
                        ChatRoomFragment.this.hideLoading();
                        ChatRoomFragment.this.presenter.loadData();
                    }
                }

                // Runs for every broadcast except the deletion of this channel, including a null
                // or unknown type.
                if (ChatRoomFragment.this.presenter != null) {
                    ChatRoomFragment.this.presenter.onResume();
                }
            }
        });

        etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the untrimmed length, so input made only of spaces still shows the post
                // button, even though getInputText trims it to empty.
                tvPost.setVisibility((s.length() > 0 ? View.VISIBLE : View.GONE));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Scrolls to the newest message whenever the keyboard opens or closes; scrollToBottom
        // ignores which of the two happened.
        KeyboardVisibilityEvent.setEventListener(getActivity(), this::scrollToBottom);
    }

    private void scrollToBottom(boolean open) {
        if (getMessages().size() > 0) {
            mRecyclerView.smoothScrollToPosition(getMessages().size() - 1);
        }
    }

    @Override
    public void clearInput() {
        etChat.setText("");
    }

    @Override
    public void showUnblockDialog() {
        if (unblockDialog != null) {
            unblockDialog.show();
        }
    }

    @Override
    public void setMessages(List<Notice> messages) {
        this.messages = messages;
    }

    @Override
    public void setChannel(ProfileRecord channel) {
        this.channel = channel;
    }

    @Override
    public void setChannelMember(CountRecord3 channelMember) {
        this.channelMember = channelMember;
    }

    @Override
    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    @Override
    public List<Notice> getMessages() {
        return messages;
    }

    @Override
    public int getChannelId() {
        return channelId;
    }

    @Override
    public V7ChatHistory getChatHistory() {
        return chatHistory;
    }

    @Override
    public String getInputText() {
        return etChat.getText().toString().trim();
    }

    public ProfileRecord getChannel() {
        return channel;
    }

    public CountRecord3 getChannelMember() {
        return channelMember;
    }

    @Override
    public boolean isBlocked() {
        return blocked;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Any exception during teardown is printed and swallowed, so a failing step skips the
        // steps after it but does not break the destroy.
        try {
            if (this.presenter != null) {
                this.presenter.hideLoading();
            }

            this.etChat.clearFocus();
            this.showNetworkError(); // hide keyboard

            BroadcastHelper.unregister(ChatRoomFragment.this);
            // -1 undoes the channel id that loadArguments stored.
            AppState.lastSelectedIndex = -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bound to imgBack, and also called when a broadcast reports that this channel was deleted.
     * getActivity is null once the fragment is detached, and the resulting exception is caught and
     * printed.
     */
    @OnClick
    public void onBackClicked() {
        try {
            this.etChat.clearFocus();
            this.showNetworkError(); // hide keyboard

            // Any open option dialog is dismissed before the activity finishes.
            if (optionDialog != null && optionDialog.isShowing()) {
                optionDialog.dismiss();
            }

            getActivity().finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick
    public void onMoreClicked() {
        // A new option dialog is built on each tap from the current channel member, channel,
        // history and blocked flag, with this fragment as its BlockListener.
        optionDialog = new ChatRoomOptionDialog(context, getChannelMember(), getChannel(), getChatHistory(), blocked, this);
        optionDialog.show();
    }

    @OnClick
    public void onPostClicked() {
        if (presenter != null) {
            presenter.postMessage();
        }
    }

    /**
     * The BlockListener callback shows a yes/no prompt worded by the blocked flag; both wordings
     * name the sender id. Yes always leads to onUnblockConfirmed, and No only closes the prompt.
     */
    @Override
    public void onBlock() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

        String title = isBlocked() ? AppUtils.formatString(getString(R.string.unblock_chat_confirmation, chatHistory.getSenderId())) :
                AppUtils.formatString(getString(R.string.block_chat_confirmation, chatHistory.getSenderId()));

        alertDialog.setMessage(title)
                .setPositiveButton(AppUtils.formatString(getString(R.string.yes)), this::onUnblockConfirmed)
                .setNegativeButton(AppUtils.formatString(getString(R.string.no)), ChatRoomFragment::dismissDialog).show();
    }

    /**
     * Closes the option dialog first, then the prompt, then calls presenter.unblockChat; this runs
     * for both prompt wordings.
     */
    private void onUnblockConfirmed(DialogInterface dialog, int id) {
        if (this.optionDialog != null && this.optionDialog.isShowing()) {
            this.optionDialog.dismiss();
        }

        dialog.dismiss();
        presenter.unblockChat();
    }

    /**
     * Static because it touches no fragment state.
     */
    private static void dismissDialog(DialogInterface dialog, int id) {
        dialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Presenter failures on resume are printed, and when BuildFlags enables crash reporting
        // they are also logged to Crashlytics, so the screen does not crash.
        try {
            if (this.presenter != null) {
                this.presenter.onResume();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (BuildFlags.ENABLE_CRASH_REPORTING) {
                com.crashlytics.android.Crashlytics.logException(e);
            }
        }
    }
}
