/*
 * Shows a discussion room's messages, or the comment thread under one message when a parent id is
 * given, with an input box for posting new text. onCreateView reads app options and the fragment
 * arguments, builds a RoomRepositoryImpl bound to this fragment, then sets up the list, text
 * watcher, theme and profile picture. The fragment is the view side of the contract: the
 * repository calls back into its loading, message and refresh methods, while user actions (send,
 * like, comment, sort, identity choice) go to the repository and then rebind the adapter. A
 * self-reposting task on the handler asks the repository to fetch the room from lastMessageId
 * every seven seconds once onResume starts it. An EventBus HiddenHolder event triggers a second
 * read that syncMessages diffs against the shown list to drop deleted posts, update counts and
 * raise the new-posts banner.
 */
package com.wellatia.main.v7_mvp.discussion.room;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wellatia.main.base.ToolbarActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.shared.dialog.CBaseListDialog;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.event.HiddenHolder;
import com.wellatia.main.shared.event.PinnedHolder;
import com.wellatia.main.shared.model.LabelToggle;
import com.wellatia.main.shared.model.MessageRecord;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.executor.BackgroundExecutor;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.recyclerview.decoration.DividerDecoration;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.MessageParser;
import com.wellatia.main.v7_mvp.canvas.ScrollingLinearLayoutManager;
import com.wellatia.main.v7_mvp.likes.LikesFragment;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the adapter's message actions, both list-dialog click listeners (sort and identity),
 * the RoomPresenter view callbacks and the toolbar right-icon action, so this one instance is
 * passed as the listener to every collaborator.
 */
public class DiscussionRoomFragment extends Fragment implements
        DiscussionRoomAdapter.MessageActionListener,
        DiscussionSortAdapter.OnItemClickListener, IdentityListAdapter.OnItemClickListener,
        DiscussionRoomContract.RoomPresenter, SmNavigationActivity.RightActionListener {

    /**
     * ButterKnife fills these views in onCreateView, so every setup method that touches them must
     * run after that bind call.
     */
    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.ivProfilePic) ImageView ivProfilePic;
    @BindView(R.id.ivArrowUp) ImageView ivArrowUp;
    @BindView(R.id.ivChangeIdentity) ImageView ivChangeIdentity;
    @BindView(R.id.rvMessages) RecyclerView rvMessages;
    @BindView(R.id.etQuestion) EditText etQuestion;
    @BindView(R.id.tvSubmitButton) CButton tvSubmitButton;
    @BindView(R.id.tvNewPosts) MpTextView tvNewPosts;
    @BindView(R.id.llNewPosts) LinearLayout llNewPosts;
    @BindView(R.id.tvEmptyStateTitle) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateDesc) MpTextView tvEmptyStateDesc;
    @BindView(R.id.tvTextLimit) MpTextView tvTextLimit;
    @BindView(R.id.ivEmptyState) ImageView ivEmptyState;
    @BindView(R.id.rlChatWrapper) RelativeLayout rlChatWrapper;

    /**
     * Poll period in milliseconds: 7000 ms gives one fetch about every seven seconds while
     * pollTask stays posted.
     */
    private static final int REQUEST_INTERVAL = 7000;

    /**
     * Named presenter but typed as the repository side of the contract; it is created in
     * onCreateView with this fragment as its callback target and attached again in onResume, and
     * the null checks guard calls that come before that.
     */
    private DiscussionRoomContract.RoomRepository presenter;
    private DiscussionRoomAdapter adapter;
    private Context context;
    private CustomTextLoadingDialog loadingDialog;
    /**
     * parentId 0 means the top-level room and any other value means the comment thread of that
     * message; charLimit 0 means no length limit on the input.
     */
    private int roomId, parentId, charLimit ;
    private String roomName ;
    /**
     * mostRecentFirst starts true to match the sort dialog, whose first option, "Most Recent", is
     * built checked; anonymousSelected is set from the identity dialog and written to preferences
     * in onPause.
     */
    private boolean mostRecentFirst = true, quietDiscussion, anonymousOption, anonymousSelected,
            hideNames, isComment ;
    private List<MessageRecord> identities ;
    private CBaseListDialog sortDialog, identityDialog;
    /**
     * The list on screen; syncMessages removes and updates its entries in place, and
     * refreshMessages replaces it with a fresh read.
     */
    private List<DiscussionMessage> messages;
    private CDRoom room ;
    /**
     * Cursor passed to fetchRoom on each poll; it starts at 0 and changes only through
     * setLastMessageId.
     */
    private int lastMessageId ;

    /**
     * Index of the current row in the sort and identity dialogs, passed back in so each dialog
     * reopens with the same row marked.
     */
    private int sortPosition, identityPosition ;
    private Handler handler ;

    /**
     * Each run asks for a fetch and then posts itself again, so one run keeps polling until
     * onDestroyView removes it from the handler.
     */
    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (presenter != null) {
                presenter.fetchRoom(roomId, lastMessageId);
            }
            // The repost happens even when the repository is null, so the loop outlives an early
            // run and only removeCallbacks ends it.
            handler.postDelayed(pollTask, REQUEST_INTERVAL);
        }
    } ;

    //region Lifecycle Management

    public static DiscussionRoomFragment newInstance(int roomId) {
        // No roomName is stored, so readArguments falls back to "" and setupList leaves the action
        // bar title unchanged.
        DiscussionRoomFragment fragment = new DiscussionRoomFragment();
        Bundle args = new Bundle();
        args.putInt("roomid", roomId);
        args.putBoolean("isComment", false);
        fragment.setArguments(args);
        return fragment;
    }

    public static DiscussionRoomFragment newInstance(int roomId, String roomName) {
        return newNamedInstance(roomId, roomName);
    }

    public static DiscussionRoomFragment newNamedInstance(int roomId, String roomName) {
        DiscussionRoomFragment fragment = new DiscussionRoomFragment();
        Bundle args = new Bundle();
        args.putInt("roomid", roomId);
        args.putString("roomName", roomName);
        args.putBoolean("isComment", false);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isComment true switches the empty-state title to the comment wording, and parentId selects
     * the thread for reads, posting and mark-as-read.
     */
    public static DiscussionRoomFragment newCommentInstance(int roomId, String roomName, int parentId) {
        DiscussionRoomFragment fragment = new DiscussionRoomFragment();
        Bundle args = new Bundle();
        args.putInt("roomid", roomId);
        args.putInt("parentid", parentId);
        args.putString("roomName", roomName);
        args.putBoolean("isComment", true);
        fragment.setArguments(args);
        return fragment;
    }

    public void setRoom(CDRoom room) {
        this.room = room;
    }

    /**
     * Missing keys fall back to 0, "" and false; when there are no arguments at all, the fields
     * keep their current values.
     */
    public void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getInt("roomid", 0);
            parentId = args.getInt("parentid", 0);
            roomName = args.getString("roomName", "");
            isComment = args.getBoolean("isComment", false);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // This context is kept for the loading dialog, the list dialogs, the image loader and the
        // layout manager, all created after attach.
        this.context = context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops events from reaching a fragment whose views are gone, removing
        // pollTask ends the fetch loop, and hiding the right icon keeps the sort button off the
        // toolbar once this view is gone.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        if (handler != null && pollTask != null)
            handler.removeCallbacks(pollTask);
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).hideRightIcon();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_discussion_details, container, false);
        ButterKnife.bind(this, v);

        ModuleUtils.setModuleIcon("discussion", context, ivEmptyState);

        // readOptions must come first because setupList and loadProfileImages read charLimit,
        // anonymousOption and hideNames; the repository must exist before loadProfileImages calls
        // getIdentities, and readArguments must run before setupList reads roomName.
        readOptions();
        presenter = new RoomRepositoryImpl(this);
        readArguments();
        setupList();
        setupTextWatcher();
        applyTheme();
        loadProfileImages();

        // onResume uses this handler and runs after onCreateView, so creating it last is enough;
        // the no-argument Handler binds to the main thread's looper here.
        handler = new Handler();

        return v;
    }

    //endregion

    //region data binding

    public void readOptions() {
        quietDiscussion = AppUtils.isOptionEnabled("option_ipad_quietdiscussion");
        anonymousOption = AppUtils.isOptionEnabled("option_ipad_anonymousopt");
        hideNames = AppUtils.isOptionEnabled("option_hidenames");
        String rawCharLimit = AppUtils.getOptionValue("web_charlimit");
        // A null or empty option becomes "0", which turns the limit off; for example "140" gives
        // charLimit 140.
        rawCharLimit = (rawCharLimit ==null || rawCharLimit.equalsIgnoreCase(""))?"0":rawCharLimit;
        charLimit = Integer.parseInt(rawCharLimit);
    }

    /**
     * Reads the room from the repository and caches it, because bindAdapter does nothing until
     * room is set; it also decides whether the posting controls show.
     */
    public void refreshRoomHeader() {
        CDRoom room = presenter.getRoom(roomId);
        if (room != null) {
            setRoom(room);

            // Input is hidden when the room is closed, or inside a thread (parentId not 0) of a
            // room with nocomment 1; with parentId 0 and nocomment 1, posting to the room itself
            // stays open.
            if (room.getClosed() == 1 || (parentId != 0 && room.getNocomment() == 1)) {
                ivProfilePic.setVisibility(View.GONE);
                ivChangeIdentity.setVisibility(View.GONE);

                rlChatWrapper.setVisibility(View.GONE);

                tvSubmitButton.setVisibility(View.GONE);
            } else {
                ivProfilePic.setVisibility(View.VISIBLE);
                // This visibility is set first and then the hideNames check below overrides it, so
                // hideNames wins over anonymousOption.
                ivChangeIdentity.setVisibility(anonymousOption ? View.VISIBLE : View.GONE);

                rlChatWrapper.setVisibility(View.VISIBLE);

                // Same rule as the text watcher: the submit button shows only while the box holds
                // text.
                tvSubmitButton.setVisibility(etQuestion.getText().length() > 0 ? View.VISIBLE : View.GONE);

                if (hideNames) {
                    ivChangeIdentity.setVisibility(View.GONE);
                } else if (anonymousOption) {
                    ivChangeIdentity.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Reads with the current sort and quiet flags; a null or empty result shows the empty state,
     * otherwise bindAdapter fills the list.
     */
    public void refreshMessages() {
        messages = presenter.getMessages(roomId, parentId, mostRecentFirst, quietDiscussion);
        if (messages == null || messages.size() == 0) {
            ivEmptyState.setVisibility(View.VISIBLE);
            tvEmptyStateTitle.setVisibility(View.VISIBLE);
            tvEmptyStateDesc.setVisibility(View.VISIBLE);

            rvMessages.setVisibility(View.GONE);
        } else {
            ivEmptyState.setVisibility(View.GONE);
            tvEmptyStateTitle.setVisibility(View.GONE);
            tvEmptyStateDesc.setVisibility(View.GONE);

            rvMessages.setVisibility(View.VISIBLE);
            bindAdapter();
        }
    }

    public void setupList() {
        // The title is changed only for a non-empty roomName; roomName must not be null here,
        // which is why readArguments has to run before this.
        if(!roomName.matches("")){
            AppUtils.setActionBarTitle(getActivity(), roomName);
        }
        loadingDialog = new CustomTextLoadingDialog(context);
        // Vertical and not reversed, so position 0 is the top row that bindAdapter scrolls to.
        rvMessages.setLayoutManager(new ScrollingLinearLayoutManager(context, LinearLayout.VERTICAL, false, 200));

        rvMessages.addItemDecoration(new DividerDecoration(context, false));

        if(anonymousOption){
            etQuestion.setHint(AppUtils.formatText(getString(R.string.discussion_post_hint)));
        }

        // LengthFilter caps input at charLimit, and the counter starts at the full limit; the
        // watcher then shows what is left, for example 140 minus 10 typed characters shows 130.
        // With charLimit 0 the counter stays hidden, so its values are never seen.
        if(charLimit!=0) {
            etQuestion.setFilters(new InputFilter[]{new InputFilter.LengthFilter(charLimit)});
            tvTextLimit.setText(String.valueOf(charLimit));
            tvTextLimit.setVisibility(View.VISIBLE);
        }
        tvEmptyStateTitle.setText(getString(isComment? R.string.v7_canvas_no_comment_title:R.string.discussion_empty_title));
    }

    public void applyTheme() {
        ThemeColors tc = ServiceLocator.getThemeColors();

        tc.applyBgColor(root);

        tc.applyNeutral50(ivEmptyState);
        tc.applyNeutral200(tvEmptyStateDesc);
        tc.applyNeutral300(tvTextLimit, tvEmptyStateTitle);
        tc.applyButtonFg(tvSubmitButton, tvNewPosts, ivArrowUp);

        etQuestion.setTextColor(tc.getNeutral500());
        etQuestion.setHintTextColor(tc.getNeutral200());

        // The cast requires the wrapper's background to be a GradientDrawable; a zero-width stroke
        // and a fill both use the foreground color.
        GradientDrawable chatBg = (GradientDrawable) rlChatWrapper.getBackground();
        chatBg.setStroke(0, tc.getFg());
        chatBg.setColor(tc.getFg());

        // SRC_ATOP tints each existing background shape with the theme color and keeps its
        // outline.
        tvSubmitButton.getBackground().setColorFilter(tc.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
        ivChangeIdentity.getBackground().setColorFilter(tc.getInfo(), PorterDuff.Mode.SRC_ATOP);
        llNewPosts.getBackground().setColorFilter(tc.getButtonBg(), PorterDuff.Mode.SRC_ATOP);
    }

    public void setupTextWatcher() {
        etQuestion.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvSubmitButton.setVisibility(etQuestion.getText().length() > 0 ? View.VISIBLE : View.GONE);
                // Remaining count is charLimit minus the current length, refreshed on every edit.
                tvTextLimit.setText(String.valueOf(charLimit - etQuestion.getText().length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
        });
    }

    /**
     * The first identity sets the default picture; an anonymous choice then replaces it, and
     * hideNames, checked last, forces the anonymous picture and disables taps. Because later
     * blocks win, their order matters. Identity selection calls this again to redraw.
     */
    private void loadProfileImages() {
        identities = presenter.getIdentities();

        if(identities != null && identities.size() > 0) {
            // The display name passed is the first identity's subject and body joined by a space,
            // with its author as the second argument.
            ServiceLocator.getImageLoader().setProfileImage(identities.get(0).getSubject() + " " + identities.get(0).getBody(), identities.get(0).getAuthor(), ivProfilePic, 1);
        }

        if(anonymousOption) {

            ivProfilePic.setClickable(true);
            ivChangeIdentity.setClickable(true);
            ivChangeIdentity.setVisibility(hideNames ? View.GONE : View.VISIBLE);

            if(anonymousSelected) {
                try {
                    ServiceLocator.getImageLoader().setProfileImage(context.getString(R.string.anonymous), "", ivProfilePic, 1);
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if(hideNames) {
            ivProfilePic.setClickable(false);
            ivChangeIdentity.setClickable(false);

            try {
                ServiceLocator.getImageLoader().setProfileImage(context.getString(R.string.anonymous), "", ivProfilePic, 1);
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Nothing is bound until refreshRoomHeader has cached the room. The first call creates the
     * adapter; later calls hand it the new list and scroll to the top while the new-posts banner
     * shows. Either way, the room or thread is then marked read.
     */
    private void bindAdapter() {
        if(room != null) {
            if(adapter == null) {
                // Comment actions are enabled only when the room allows comments and this is the
                // top-level view, so threads cannot nest.
                adapter = new DiscussionRoomAdapter(context, messages, this, room.getNocomment() == 0 && parentId == 0, hideNames, quietDiscussion);
                rvMessages.setAdapter(adapter);
            }
            else {
                adapter.setMessages(messages);
                if(llNewPosts.getVisibility() == View.VISIBLE) {
                    rvMessages.smoothScrollToPosition(0);
                }
            }

            rvMessages.setVisibility(View.VISIBLE);

            // parentId 0 marks the whole room read; otherwise only the comments under that parent
            // are marked.
            if(parentId == 0) {
                ServiceLocator.getDiscussionMessageRepository().markRoomRead(this.room.getId());
            }
            else {
                ServiceLocator.getDiscussionMessageRepository().markCommentsRead(parentId);
            }
        }
    }

    /**
     * Hiding fades the banner out over 500 ms and sets it GONE when the fade ends, and does
     * nothing if it is already hidden; showing is immediate.
     */
    private void setNewPostsVisible(boolean visible) {
        if(!visible) {
            if(llNewPosts.getVisibility() == View.VISIBLE) {
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setDuration(500);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        llNewPosts.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) { }
                });
                llNewPosts.startAnimation(anim);
            }
        } else {
            llNewPosts.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads again with the same sort and quiet settings and diffs against the shown list; nothing
     * happens while either list is null, such as before the first refresh.
     */
    private void pollMessages() {
        if(presenter != null) {
            List<DiscussionMessage> newMessages = presenter.getMessages(roomId, parentId, mostRecentFirst, quietDiscussion);

            if(messages != null && newMessages != null) {
                syncMessages(messages, newMessages);
            }
        }
    }

    // Drops deleted messages from the shown list, refreshes changed counts and flags unseen posts
    private void syncMessages(final List<DiscussionMessage> list1, final List<DiscussionMessage> list2) {
        // The diff runs as a handler post on the main thread, so the shown list is edited on the
        // same thread the adapter reads it from.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Starts with every id in the fresh list; ids also found in the shown list are
                // removed below, and whatever is left counts as new.
                final List<Integer> checkMessagesWithNewIds = new ArrayList<>();
                final List<Integer> refreshCommentsCountIndex = new ArrayList<>();
                boolean notify = false;

                for(int i = 0; i < list2.size(); i++) {
                    checkMessagesWithNewIds.add(list2.get(i).getUserId());
                }

                // Walking backwards lets remove(i) shift only entries already visited; for
                // example, removing index 3 of 5 moves index 4 down to 3, which this loop has
                // already passed.
                for(int i = list1.size() - 1; i > -1; i--) {
                    int id = list1.get(i).getUserId();
                    DiscussionMessage message = list1.get(i);

                    if(presenter != null) {
                        // The id is looked up again in the store; a null result means the message
                        // is gone, so it is dropped and a full refresh is flagged.
                        DiscussionMessage msg = presenter.getMessage(id, quietDiscussion);
                        if(msg == null) {
                            list1.remove(i);
                            notify = true;
                        }
                        else if(message.getDiscussionId() != msg.getDiscussionId() || message.getLikeCount() != msg.getLikeCount() || message.getCommentCount() != msg.getCommentCount()) {
                            message.setDiscussionId(msg.getDiscussionId());
                            message.setLikeCount(msg.getLikeCount());
                            message.setCommentCount(msg.getCommentCount());

                            refreshCommentsCountIndex.add(i);
                        }
                    }

                    // An id of 0 is never removed here, so a zero id in the fresh list stays
                    // counted as new.
                    if(id != 0 && checkMessagesWithNewIds.contains(id)) {
                        checkMessagesWithNewIds.remove(Integer.valueOf(id));
                    }
                }

                BackgroundExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        // The banner shows only when some id is new and the first fresh message
                        // was not written by the current user, so a user's own post does not
                        // trigger it.
                        if (checkMessagesWithNewIds.size() > 0 && list2.get(0).getProfileId() != AppState.userId)
                            DiscussionRoomFragment.this.setNewPostsVisible(true);
                    }
                });

                // A removal shifts positions and makes the recorded indices stale, so it forces
                // notifyDataSetChanged; otherwise only the changed rows are refreshed.
                if(notify) {
                    BackgroundExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else if(refreshCommentsCountIndex.size() > 0) {
                    BackgroundExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            for (int i = 0; i < refreshCommentsCountIndex.size(); i++)
                                adapter.notifyItemChanged(refreshCommentsCountIndex.get(i));
                        }
                    });
                }
            }
        });
    }

    //endregion

    @OnClick
    void onAnonymousModeClicked() {
        // Without the anonymous option this tap does nothing; otherwise the dialog lists the
        // identities with the current choice marked.
        if (!anonymousOption) {
            return;
        }

        identityDialog = new CBaseListDialog(context, R.string.change, new IdentityListAdapter(context, identities, identityPosition, this));
        identityDialog.show();
    }

    @OnClick
    void onSendBtnClicked() {
        if(presenter != null) {
            // Input is cleared and the keyboard hidden before validation, so even an empty press
            // resets the box; only an exact empty string is rejected, so text made only of spaces
            // is still sent.
            String question = etQuestion == null? "" : etQuestion.getText().toString();

            clearInput();

            if(question.equals(""))  {
                showMessage(R.string.discussion_toast_emptypost);
                return;
            }

            // A response carrying "id" is parsed into the local store before refreshMessages reads
            // it back; a response without "id" changes nothing. On error the progress indicator is
            // dismissed and the network dialog shown.
            presenter.sendMessage(question, roomId, parentId, anonymousSelected, new RestRequestBuilder.ResponseCallback() {
                @Override
                public void onResponse(Object responseObject) {
                    JSONObject response = (JSONObject) responseObject;
                    if(response.has("id")) {
                        new MessageParser().parseSingle(response);
                        refreshMessages();
                        showMessage(R.string.discussion_toast_successfulpost);
                    }
                }
            }, new RestRequestBuilder.ErrorCallback() {
                @Override
                public void onErrorResponse(Exception exception, String errMsg) {
                    exception.printStackTrace();
                    AppUtils.dismissProgress();
                    showNetworkError();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stores the anonymous choice under "DiscussionAnonymousOpt" each time the fragment
        // pauses.
        SharedPreferences.Editor editor = AppUtils.getPreferences().edit();
        editor.putBoolean("DiscussionAnonymousOpt", anonymousSelected);
        editor.apply();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof SmNavigationActivity) {
            // In quiet discussions the sort icon is hidden; otherwise it is shown and wired to
            // onRightAction.
            if(quietDiscussion) {
                ((SmNavigationActivity) getActivity()).hideRightIcon();
            } else {
                ((SmNavigationActivity) getActivity()).showRightIcon();
                ((SmNavigationActivity) getActivity()).setRightIconAction(this, R.drawable.ic_sort);
            }
        }

        // For toolbar activities the sort icon is set and shown without checking quietDiscussion.
        if (getActivity() instanceof ToolbarActivity) {
            ((ToolbarActivity) getActivity()).setRightIcon(this, R.drawable.ic_sort);
            ((ToolbarActivity) getActivity()).showRightIcon();
        }

        if(presenter!=null) {
            // Keeps the keyboard hidden on entry and attaches this fragment to the repository
            // again as its callback target.
            Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            presenter.attach(this);
        }
        // Removing first keeps a resume after a pause from starting a second poll chain; running
        // at once fetches now instead of after the first seven-second delay. onPause does not
        // remove the task, so polling continues while paused.
        handler.removeCallbacks(pollTask);
        pollTask.run();
        try {
            // onResume can run several times for one view, so the fragment registers only when it
            // is not already registered.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void clearInput() {
        etQuestion.setText("");
        etQuestion.clearFocus();

        if(getActivity() != null) {
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etQuestion.getWindowToken(), 0);
        }
    }

    @Override
    public void onRightAction() {
        showSortDialog();
    }

    @Override
    public void showLoading() {
        // Both guards keep the dialog from being shown twice or dismissed when already hidden.
        if(!loadingDialog.isShowing()) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkErrorDialog(context, getActivity());
    }

    @Override
    public void showMessage(int messageId) {
        AppUtils.showToast(messageId);
    }

    /**
     * Clears the message's new-comment flag, then opens its thread as a new fragment titled
     * "Comments" with this message's user id as parentId. It is added over this one on the back
     * stack, so back returns here.
     */
    @Override
    public void onComment(DiscussionMessage message, int position) {
        message.setNewComment(false);
        messages.set(position, message);
        adapter.notifyDataSetChanged();

        DiscussionRoomFragment roomFragment = DiscussionRoomFragment.newCommentInstance(roomId, "Comments", message.getUserId());

        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right);
            transaction.addToBackStack(null);

            transaction.add(R.id.activity_mainframe, roomFragment)
                    .commit();
        }
    }

    @Override
    public void onLike(DiscussionMessage message, int position) {
        try{
            // The count and flag are toggled locally before the repository call: liked with 5
            // likes becomes unliked with 4, and unliked with 5 becomes liked with 6.
            message.setLikeCount(message.isLiked() ? message.getLikeCount() - 1 : message.getLikeCount() + 1);
            message.setLiked(!message.isLiked());
            messages.set(position, message);
            adapter.setMessages(messages);

            if(presenter != null) {
                presenter.hideMessage(message.getUserId());
            }

        } catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showLikes(DiscussionMessage message) {
        // Opens the likes list for this message, added on the back stack over the room.
        LikesFragment likesFragment = LikesFragment.newInstance("message", message.getUserId(), false);

        if (getActivity() != null) {
            FragmentTransaction transaction = getActivity()
                    .getSupportFragmentManager().beginTransaction();
            transaction.addToBackStack("");
            transaction.add(R.id.activity_mainframe, likesFragment)
                    .commit();
        }
    }

    @Override
    public void markAsRead(DiscussionMessage message) {
        if(presenter != null) {
            // Forwards the message's user id to the repository's deleteMessage.
            presenter.deleteMessage(message.getUserId());
        }
    }

    @Override
    public void onItemClick(MessageRecord anonymous, int position) {
        // The chosen record's isRead flag decides anonymity; the position is stored as its
        // priority and in identityPosition, then the picture is redrawn.
        anonymousSelected = anonymous.isRead();
        identities.get(position).setPriority(position);
        identityPosition = position;
        loadProfileImages();
        identityDialog.dismiss();
    }

    @Override
    public void onItemClick(LabelToggle obj, int position) {
        // The chosen option's checked flag sets the sort order; the list is re-read with it before
        // the dialog closes.
        mostRecentFirst = obj.isChecked();
        sortPosition = position;

        refreshMessages();

        sortDialog.dismiss();
    }

    public void showSortDialog() {
        // Options are rebuilt on each open with "Most Recent" checked, and sortPosition marks the
        // row chosen last time.
        List<LabelToggle> options = new ArrayList<>();
        LabelToggle sortByDate = new LabelToggle();
        sortByDate.setLabel("Most Recent");
        sortByDate.setChecked(true);
        options.add(sortByDate);
        LabelToggle sortByLikes = new LabelToggle();
        sortByLikes.setLabel("Most Likes");
        options.add(sortByLikes);

        sortDialog = new CBaseListDialog(context, R.string.sort_by, new DiscussionSortAdapter(context, options, sortPosition, this));
        sortDialog.show();
    }

    @OnClick
    void onClickNewPosts() {
        // Tapping the banner fades it out and reloads the list to show the new posts.
        setNewPostsVisible(false);
        if(presenter != null) refreshMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnUpdateProfileEvent(final PinnedHolder holder) {
        if(presenter != null) {
            presenter.getIdentities();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessages(HiddenHolder holder) {
        // Only events with hidden set trigger a re-read and diff of the shown list.
        if(holder.getHidden()) {
            pollMessages();
        }
    }

    /**
     * Sets the cursor that the next pollTask run passes to fetchRoom.
     */
    public void setLastMessageId(int lastMessageId) {
        this.lastMessageId = lastMessageId;
    }
}
