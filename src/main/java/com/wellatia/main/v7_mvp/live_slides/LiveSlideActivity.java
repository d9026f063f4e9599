/*
 * Shows a live-presented slide deck and keeps it in step with the presenter's page, driven by push
 * intents, map messages and server settings. Startup binds views, registers handlers keyed by the
 * intent's "action" extra, and starts the asynchronous settings load. It then either dispatches
 * the launch intent or asks the server for the current live-slide state. Both paths reach
 * loadContent, which finds the content record, shows its pages as PNG images in a pager or as a
 * PDF view, and re-runs the settings load to refresh controls and the sync page. syncPageIndex and
 * followSyncEnabled are the shared state that decide whether and where the pager jumps.
 */
package com.wellatia.main.v7_mvp.live_slides;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.event.activity.BaseEventActivity;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.PdfViewHelper;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CCheckBox;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.sync.SettingSync;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.agenda.content.PdfGalleryAdapter;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.yum.pizzahut_apac.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

/**
 * View side of the live-slide contract: the presenter supplies the settings payload, the
 * live-state payload and content records, while this class holds the views and all sync state.
 */
public class LiveSlideActivity extends BaseEventActivity implements LiveSlideContract.LiveSlideViewContract {
    /**
     * Feature switches mostly filled in loadSettings's completion and applied by updateControls;
     * loadContent can override noteTakingEnabled and socialShareEnabled per content.
     */
    private boolean postQuestionEnabled = false;
    private boolean followEnabled = false;
    private boolean exitEnabled = false;
    private boolean slideAdvanceAllowed = false;
    private boolean noteTakingEnabled = false;
    private boolean socialShareEnabled = false;
    /**
     * Set by an activate intent carrying fromAnnotationComponent; when true, loadSettings keeps
     * the intent's page index and forces the exit control on.
     */
    private boolean fromAnnotation = false;
    private Context activityContext;
    private LiveSlideContract.LiveSlidePresenterContract presenter;
    /**
     * Gates only the hardware back key in onBackPressed; the on-screen back icon finishes without
     * checking it.
     */
    private boolean backEnabled = true;
    /**
     * Mirrors the follow checkbox; while false, jump pushes are dropped and jump messages only
     * record the page.
     */
    private boolean followSyncEnabled = true; //default, follow is on
    /**
     * Keyed by the intent's "action" extra; filled in registerActionHandlers before the first
     * handleIntent call.
     */
    private Map<String, IntentCallback> actionHandlers = new HashMap<>();

    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.vp_root) RelativeLayout vpRoot;
    private ProfileRecord3 currentContent;
    private long contentId;
    /**
     * Zero-based page the presenter is on; every source shown here (preference, settings JSON,
     * intents, messages) sends a one-based number and subtracts one.
     */
    private int syncPageIndex;
    /**
     * Discussion room for posted questions; 0 means no room, and posting then only closes the
     * dialog.
     */
    private long roomId;
    /**
     * Raw live-state response, written in fetchLiveSettings's onNext and read in its onComplete.
     */
    private JSONObject settingsJson;

    @BindView(R.id.pdf_gallery_viewpager) CustomViewPager pdfGalleryViewPager;

    @BindView(R.id.img_fullscreen) ImageView imgFullScreen;
    @BindView(R.id.llLiveSlidesButtonContainer) LinearLayout llLiveSlidesButtonContainer;
    @BindView(R.id.llControllerContainer) LinearLayout llControllerContainer;

    @BindView(R.id.clNavigationBar) ConstraintLayout clNavigationBar;
    @BindView(R.id.img_back) ImageView imgBack;
    @BindView(R.id.tvTitle) MpTextView tvTitle;

    @BindView(R.id.chkFollow) CCheckBox chkFollow;
    @BindView(R.id.llFollowWrapper) LinearLayout llFollowWrapper;
    @BindView(R.id.ivFollow) ImageView ivFollow;

    @BindView(R.id.tvPageNum) MpTextView tvPageNum;
    @BindView(R.id.tvPost) CButton tvPost;

    @BindView(R.id.iv_empty_state) ImageView ivEmptyState;
    @BindView(R.id.tv_empty_state_title) MpTextView tvEmptyStateTitle;
    @BindView(R.id.tv_empty_state_sub_title) MpTextView tvEmptyStateSubTitle;

    @BindView(R.id.imgNoteTaking) ImageView imgNoteTaking;

    @BindView(R.id.imgEmail) ImageView imgEmail;
    @BindView(R.id.imgShare) ImageView imgShare;
    @BindView(R.id.imgNextPage) ImageView imgNextPage;
    @BindView(R.id.imgPrevPage) ImageView imgPrevPage;

    /**
     * Last path segment of the content's file, used to find its copy under AppState.cachePath for
     * fullscreen viewing.
     */
    private String currentFileName;
    private ThemeColors styler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.logEvent(this.getClass().getSimpleName(), EventKind.TRANSACTION);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_slides_event);
        ButterKnife.bind(this);
        // Static handle through which other code can reach handleMessage; cleared in onStop and
        // set again in onRestart.
        AppState.liveSlideActivity = this;
        activityContext = this;
        presenter = new LiveSlidePresenter();
        // Handlers must be registered before handleIntent below looks them up.
        registerActionHandlers();
        // Starts the settings request; its completion refreshes the controls and scrolls to the
        // sync page.
        loadSettings();
        setupPageListener();
        applyTheme();
        // A launch with extras is treated as a push and dispatched by its action; a plain launch
        // asks the server whether a live session is active.
        if (getIntent().getExtras() != null) {
            handleIntent(true, getIntent());
        } else {
            fetchLiveSettings();
        }
    }

    @Override
    protected void handleIntent(boolean isOnCreate, Intent intent) {
        // An action with no registered handler, including a missing extra read as null, is logged
        // and dropped; action "jump", for example, reaches handleJumpAction.
        String contentAction = intent.getStringExtra("action");
        IntentCallback callback = actionHandlers.get(contentAction);

        if (callback == null) {
            logWarning("Mapping not found for contentAction: " + contentAction);
            return;
        }
        logWarning("Executing: " + contentAction);
        callback.onIntentReceived(intent);
    }

    /**
     * Ten actions map one-to-one onto the handle methods below; jump and activate move the deck,
     * while each activate/deactivate pair toggles one feature.
     */
    private void registerActionHandlers() {
        actionHandlers.put("jump", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleJumpAction(intent);
            }
        });
        actionHandlers.put("activate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleActivateAction(intent);
            }
        });
        actionHandlers.put("QAActivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleQaActivate(intent);
            }
        });
        actionHandlers.put("QADeactivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleQaDeactivate(intent);
            }
        });
        actionHandlers.put("FollowActivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleFollowActivate(intent);
            }
        });
        actionHandlers.put("FollowDeactivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleFollowDeactivate(intent);
            }
        });
        actionHandlers.put("ExitActivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleExitActivate(intent);
            }
        });
        actionHandlers.put("ExitDeactivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleExitDeactivate(intent);
            }
        });
        actionHandlers.put("ScrollActivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleScrollActivate(intent);
            }
        });
        actionHandlers.put("ScrollDeactivate", new IntentCallback() {
            @Override
            public void onIntentReceived(Intent intent) {
                handleScrollDeactivate(intent);
            }
        });
    }

    /**
     * Fetches the settings payload through the presenter, hands its "settings" string to
     * SettingSync in onNext, then in onComplete turns preferences and options into the feature
     * flags. Runs at startup and again from loadContent and annotation activations, so the flags
     * are recomputed whenever content changes.
     */
    private void loadSettings() {
        presenter.loadSlides(new Observer() {
            @Override
            public void onNext(Object o) {
                parseResponse((Response) o);
            }

            public void parseResponse(Response<ResponseBody> response) {
                try {
                    // Parse failures, including a missing "settings" key, are printed and
                    // swallowed, so onComplete still works from the preferences already stored.
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    SettingSync service = new SettingSync();
                    service.parseString(jsonObject.getString("settings"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                // An annotation activation already set the page from its intent, so the stored
                // page is skipped. Stored pages are one-based: "5" gives index 4, and an empty
                // preference gives 0.
                if (!fromAnnotation) {
                    syncPageIndex = AppUtils.getPreference("live_syncpagenum").isEmpty() ? 0 : Integer.valueOf(AppUtils.getPreference("live_syncpagenum")) - 1;
                }
                // An empty room preference leaves roomId unchanged.
                String roomIdSetting = AppUtils.getPreference("live_roomid");
                if (!roomIdSetting.isEmpty()) {
                    roomId = Long.valueOf(roomIdSetting);
                }

                postQuestionEnabled = AppUtils.isOptionEnabled("option_live_postquestionbtn");
                followEnabled = AppUtils.isOptionEnabled("option_live_followbtn");
                // An annotation-originated session shows the exit control whatever the option
                // says.
                exitEnabled = fromAnnotation || AppUtils.isOptionEnabled("option_live_exitbtn");
                slideAdvanceAllowed = AppUtils.isOptionEnabled("option_live_allowslideadv");
                socialShareEnabled = AppUtils.isOptionEnabled("option_ipad_socialmediasharing");
                // Free slide advance needs the follow option: with option_live_allowslideadv on
                // and option_live_followbtn off, advance is switched back off.
                if (AppUtils.isOptionEnabled("option_live_allowslideadv") && !AppUtils.isOptionEnabled("option_live_followbtn")) {
                    slideAdvanceAllowed = false;
                }

                // Apply the recomputed flags to the views, then bring the pager to the sync page.
                updateControls();
                scrollToSyncPage();

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    /**
     * Pushes the current flags onto the views; email, share and the page arrows are hidden here
     * whatever the flags hold.
     */
    public void updateControls() {
        tvTitle.setText(AppUtils.formatTitle(ModuleUtils.getModuleTitle("ipad_module_liveslide")));
        tvEmptyStateTitle.setText(String.format(getString(R.string.general_empty_title_yet), ModuleUtils.getModuleTitle("ipad_module_liveslide")));
        tvPost.setVisibility(postQuestionEnabled ? View.VISIBLE : View.GONE);

        chkFollow.setVisibility(followEnabled ? View.VISIBLE : View.GONE);
        llFollowWrapper.setVisibility(followEnabled ? View.VISIBLE : View.GONE);
        imgNoteTaking.setVisibility(noteTakingEnabled ? View.VISIBLE : View.GONE);
        imgEmail.setVisibility(View.GONE);
        imgShare.setVisibility(View.GONE);
        imgNextPage.setVisibility(View.GONE);
        imgPrevPage.setVisibility(View.GONE);

        // Back icon and back key are enabled in dark theme or when exit is allowed, otherwise both
        // are off. Example: light theme with exit disabled leaves no back control until an
        // ExitActivate push arrives.
        if (AppState.isDarkTheme) {
            backEnabled = true;
            imgBack.setVisibility(View.VISIBLE);
        } else if (exitEnabled) {
            backEnabled = true;
            imgBack.setVisibility(View.VISIBLE);
        } else {
            backEnabled = false;
            imgBack.setVisibility(View.GONE);
        }

        // This method only ever disables paging; with neither following nor free advance, the
        // pager cannot be swiped.
        if (!followEnabled && !slideAdvanceAllowed) {
            pdfGalleryViewPager.setPagingEnabled(false);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupPageListener() {

        // setOnPageChangeListener holds a single listener, so each call replaces the previous one;
        // loadContent calls this again after every load.
        pdfGalleryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (pdfGalleryViewPager.getAdapter() != null) {
                    // The label is one-based and updates on every scroll frame: position 0 of 12
                    // pages shows "1 of 12".
                    tvPageNum.setText((position + 1) + " of " + pdfGalleryViewPager.getAdapter().getCount());
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Without free advance, at or past the presenter's page only SwipeDirection.LEFT
                // is allowed, while behind it swiping is unrestricted. Example: presenter at index
                // 4, viewer selects 4, LEFT only; viewer on 2, ALL.
                if (!slideAdvanceAllowed) {
                    if (pdfGalleryViewPager.getCurrentItem() >= syncPageIndex) {
                        pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.LEFT);
                    } else {
                        pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                    }
                } else {
                    pdfGalleryViewPager.setAllowedSwipeDirection(CustomViewPager.SwipeDirection.ALL);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void applyTheme() {
        // The styler reference is kept because onFollowClicked uses it later to tint the follow
        // badge.
        styler = ServiceLocator.getThemeColors();

        // Status-bar colouring needs API 21; older devices only get the view colours below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(styler.getHeaderBg());
            styler.setStatusBarColor(styler.toHexString(styler.getHeaderBg()));
            getWindow().getDecorView().setSystemUiVisibility(styler.getSystemUiFlags());
        }

        styler.applyHeaderStyle(clNavigationBar, imgBack, tvTitle);
        styler.applyButtonStyle(tvPost, llFollowWrapper, imgNoteTaking);
        styler.applyButtonFg(tvPost, imgNoteTaking);

        chkFollow.setTextColor(styler.getButtonFg());

        styler.applyBgColor(root, llLiveSlidesButtonContainer);
        styler.applyFgColor(vpRoot);
        styler.applyFgSecondary(llControllerContainer);
        styler.applyInfoColor(imgPrevPage, imgNextPage, imgFullScreen, imgEmail, imgShare);
        styler.applyNeutral50(ivEmptyState);
        styler.applyNeutral200(tvEmptyStateSubTitle);
        styler.applyNeutral300(tvEmptyStateTitle);
        styler.applyNeutral500(tvPageNum);

        // The follow badge mirrors the checkbox: a tinted tick when checked, empty when not;
        // onFollowClicked repeats the same drawing on changes.
        if (chkFollow.isChecked()) {
            ivFollow.setImageResource(R.drawable.ic_tick_24dp);
            ivFollow.getBackground().setColorFilter(styler.shadeColor(styler.getButtonBg(), 0.8f), PorterDuff.Mode.SRC_ATOP);
            ivFollow.getDrawable().setColorFilter(styler.getButtonFg(), PorterDuff.Mode.SRC_IN);
        } else {
            ivFollow.setImageDrawable(null);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The pager is null until ButterKnife.bind has run, so nothing is saved before the views
        // exist.
        if (pdfGalleryViewPager != null) {
            outState.putInt("pdfPage", pdfGalleryViewPager.getCurrentItem());
            outState.putLong("contentId", contentId);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        AppState.liveSlideActivity = this;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reloads only when both keys were saved; follow is forced on during the reload and the
        // previous choice restored right after.
        if (savedInstanceState != null && savedInstanceState.containsKey("pdfPage") && savedInstanceState.containsKey("contentId")) {
            boolean wasFollowing = followSyncEnabled;
            followSyncEnabled = true;
            contentId = savedInstanceState.getLong("contentId");
            loadContent();
            followSyncEnabled = wasFollowing;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static reference set in initContent; onRestart sets it again.
        AppState.liveSlideActivity = null;
    }

    @Override
    public void onBackPressed() {
        // With back disabled the key press is ignored.
        if (backEnabled)
            finish();
    }


    private void loadContent() {
        // A found record is rendered and the empty state hidden; a missing one shows the empty
        // state.
        currentContent = presenter.findContent(contentId);
//        note that if the content is null we follow the else path as if we fail to load
        if (currentContent != null) {
            // Per-content options override the global setting: 0 keeps the current value, 1 turns
            // the feature on, any other value turns it off. Example: getNoteTakingOption() of 2
            // sets noteTakingEnabled false.
            socialShareEnabled = currentContent.getSocialShareOption() == 0 ? socialShareEnabled : currentContent.getSocialShareOption() == 1;
            noteTakingEnabled = currentContent.getNoteTakingOption() == 0 ? noteTakingEnabled : (currentContent.getNoteTakingOption() == 1);
            // Re-running the settings load makes updateControls show the note-taking icon with the
            // value just computed and re-syncs the page.
            loadSettings();
            renderPages();
            setEmptyState(false);
        } else {
            setEmptyState(true);
        }
        setupPageListener();
    }

    /**
     * Asks the server for the live-slide state when no intent was supplied; an activated session
     * loads its content at its page, otherwise the empty state is shown.
     */
    private void fetchLiveSettings() {
        Observer singleObserver = new Observer() {
            @Override
            public void onNext(Object o) {
                parseResponse((Response) o);
            }

            public void parseResponse(Response<ResponseBody> response) {
                try {
                    // If the body can't be parsed, settingsJson keeps its previous value, and
                    // while it is null the lookup in onComplete throws into that method's catch,
                    // leaving the screen unchanged.
                    settingsJson = new JSONObject(response.body().string());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {
                JSONObject slideSetting;
                try {
                    slideSetting = settingsJson.getJSONObject("liveSlideSettings");
                    // isActivated is compared as text, so both a boolean true and the string
                    // "TRUE" count. pageNum is one-based: 3 becomes index 2.
                    if (slideSetting.get("isActivated").toString().equalsIgnoreCase("true")) {
                        syncPageIndex = slideSetting.getInt("pageNum") - 1;
                        contentId = slideSetting.getInt("contentID");
                        loadContent();
                    } else {

                        setEmptyState(true);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable e) {

            }

        };

        presenter.loadPdf(singleObserver);
    }

    /**
     * Used when the content has no pre-rendered page images: shows the cached PDF itself through
     * PdfViewHelper in place of root's children.
     */
    private void loadPdfView() {
        String filePath = FileUtils.getTranslatedFilePath(this.currentContent);
        // A blank path means there is no file to show.
        if (filePath.trim().matches(""))
            return;

        currentFileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        File fileInfo = new File(AppState.cachePath, currentFileName);
        // Without a cached copy the pager is hidden and root left as it is.
        if (!fileInfo.exists()) {
            pdfGalleryViewPager.setVisibility(View.GONE);

        } else {
            // The page listener is empty, so paging inside the PDF view changes neither
            // syncPageIndex nor the page label.
            PdfViewHelper.PageChangeListener listener = new PdfViewHelper.PageChangeListener() {
                @Override
                public void onPageChanged(int pageNum) {
                }
            };

            PdfViewHelper.PdfViewBundle bundle = PdfViewHelper.createView(this,
                    FileUtils.getTranslatedFilePath(this.currentContent), true, listener, currentContent);

            if (bundle.handler != null) {
                // Annotation visibility follows the content's raw note-taking option, not
                // noteTakingEnabled.
                bundle.handler.setAnnotationVisibility(currentContent.getNoteTakingOption());
                // A view can have only one parent, so it is detached from any earlier container
                // before root takes it.
                if (bundle.view.getParent() != null) {
                    ((ViewGroup) bundle.view.getParent()).removeView(bundle.view);
                }
                // Root's children are replaced by the PDF view; when no handler was created, root
                // is only emptied.
                root.removeAllViews();
                root.addView(bundle.view);
            } else {
                root.removeAllViews();
            }
        }
    }

    /**
     * Chooses the display from getSize(): 0 falls back to loadPdfView, and a positive size builds
     * one image path per page and shows them in the pager at syncPageIndex. Exceptions are
     * printed, leaving the screen as far as it got.
     */
    private void renderPages() {
        try {
            String filePath = FileUtils.getTranslatedFilePath(this.currentContent);
            currentFileName = filePath.substring(filePath.lastIndexOf("/") + 1);

            // A blank path removes root's children and hides it.
            if (filePath.trim().matches("")) {
                root.removeAllViews();
                root.setVisibility(View.GONE);
                return;
            }

            if (currentContent.getSize() == 0) {
                loadPdfView();
            } else {
                ArrayList<String> bitmaps = new ArrayList<>();
                // Page images sit beside the PDF as name-index.png counting from 0: "/x/deck.pdf"
                // with size 3 gives "/x/deck-0.png", "/x/deck-1.png" and "/x/deck-2.png".
                for (int i = 0; i < currentContent.getSize(); i++) {
                    bitmaps.add(filePath.replace(".pdf", "") + "-" + i + ".png");
                }
                pdfGalleryViewPager.setVisibility(View.VISIBLE);
                pdfGalleryViewPager.setAdapter(new PdfGalleryAdapter(root.getContext(), bitmaps, null, null, currentContent.getId().intValue(), false));
                pdfGalleryViewPager.setId(syncPageIndex + 1);

                // removeAllViews also detaches the pager if it already sat in vpRoot, which
                // addView requires.
                vpRoot.removeAllViews();
                vpRoot.addView(pdfGalleryViewPager);

                // syncPageIndex is zero-based, matching the adapter positions built above.
                pdfGalleryViewPager.setCurrentItem(syncPageIndex);

                tvPageNum.setText((pdfGalleryViewPager.getCurrentItem() + 1) + " of " + pdfGalleryViewPager.getAdapter().getCount());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If the pager already shows the sync page, it first steps one page back so the second call is
     * a real page change and onPageSelected re-applies the swipe rule. With index 0 the first call
     * asks for -1, which ViewPager clamps to 0.
     */
    private void scrollToSyncPage() {
        if (pdfGalleryViewPager != null) {
            if (pdfGalleryViewPager.getCurrentItem() == syncPageIndex) {
                pdfGalleryViewPager.setCurrentItem(syncPageIndex - 1);
            }
            pdfGalleryViewPager.setCurrentItem(syncPageIndex);
        }

    }

    /**
     * Dropped while not following; otherwise needs contentID and pageNum extras, though only
     * pageNum is read. pageNum is a one-based decimal string: "7" scrolls to index 6.
     */
    private void handleJumpAction(Intent intent) {
        if (!followSyncEnabled)
            return;
        if (!hasRequiredExtras(intent, "contentID", "pageNum"))
            return;
        syncPageIndex = Integer.valueOf(intent.getStringExtra("pageNum")) - 1;
        scrollToSyncPage();

    }

    /**
     * Switches to new content at a given page. Page and id are set before loadContent so
     * renderPages opens at the right page, and an annotation flag triggers a fresh settings load
     * so the exit control and stored-page rule follow that mode.
     */
    private void handleActivateAction(Intent intent) {
        if (!hasRequiredExtras(intent, "contentID", "pageNum", "QAActive"))
            return;

        syncPageIndex = Integer.valueOf(intent.getStringExtra("pageNum")) - 1;
        contentId = Long.valueOf(intent.getStringExtra("contentID"));

        if (intent.getExtras().containsKey("fromAnnotationComponent")) {
            fromAnnotation = intent.getBooleanExtra("fromAnnotationComponent", false);
            loadSettings();
        }
        loadContent();

        try {
            if (intent.getExtras().containsKey("roomid")) {
                roomId = Long.valueOf(intent.getStringExtra("roomid"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set after loading, so the post button reflects it only when updateControls next runs;
        // "1" enables, anything else disables.
        postQuestionEnabled = "1".equals(intent.getStringExtra("QAActive"));
    }

    private void handleQaActivate(Intent intent) {
        if (!hasRequiredExtras(intent, "roomid"))
            return;

        try {
            // A non-numeric room id is printed and the old roomId kept, yet the post button is
            // still shown.
            roomId = Long.valueOf(intent.getStringExtra("roomid"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvPost.setVisibility(View.VISIBLE);
        updateButtonContainer();
    }

    private void handleQaDeactivate(Intent intent) {
        // Hides the button without touching postQuestionEnabled, so a later updateControls can
        // show it again.
        tvPost.setVisibility(View.GONE);
        updateButtonContainer();
    }

    private void handleFollowActivate(Intent intent) {
        chkFollow.setVisibility(View.VISIBLE);
        updateButtonContainer();
    }

    private void handleFollowDeactivate(Intent intent) {
        // Hiding the checkbox also forces it checked; through the OnCheckedChanged binding this
        // turns following on and jumps to the sync page if it was off.
        chkFollow.setVisibility(View.GONE);
        chkFollow.setChecked(true);
        updateButtonContainer();
    }

    private void handleExitActivate(Intent intent) {
        imgBack.setVisibility(View.VISIBLE);
        backEnabled = true;
        updateButtonContainer();
    }

    private void handleExitDeactivate(Intent intent) {
        // Hides the back icon and makes onBackPressed ignore the back key.
        imgBack.setVisibility(View.GONE);
        backEnabled = false;
        updateButtonContainer();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void handleScrollActivate(Intent intent) {
        // A listener returning false leaves touches to the pager, so swiping works under its own
        // paging rules.
        pdfGalleryViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void handleScrollDeactivate(Intent intent) {

        // Returning true consumes every touch before the pager sees it, blocking manual swipes;
        // setCurrentItem jumps still work.
        pdfGalleryViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    private void updateButtonContainer() {
        // The bar stays visible while at least one of the post, follow or back controls is; with
        // all three gone it collapses.
        boolean anyShown = tvPost.getVisibility() == View.VISIBLE
                || chkFollow.getVisibility() == View.VISIBLE
                || imgBack.getVisibility() == View.VISIBLE;
        llLiveSlidesButtonContainer.setVisibility(anyShown ? View.VISIBLE : View.GONE);
    }

    public void setEmptyState(boolean isEmpty) {
        // True shows the empty-state art and hides the pager and both control bars; false reverses
        // each of them.
        ivEmptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvEmptyStateTitle.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        tvEmptyStateSubTitle.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        pdfGalleryViewPager.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        llLiveSlidesButtonContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        llControllerContainer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNetworkError() {
        AppUtils.showNetworkErrorDialog(activityContext, this);
    }

    @Override
    public void showMessage(int textId) {
        AppUtils.showToast(textId);
    }

    /**
     * Loading callbacks from the contract do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Map-based entry. Unlike handleJumpAction, a jump here always records the new page and
     * scrolls only when following, so enabling follow later lands on the latest page. The map must
     * contain "action".
     */
    public void handleMessage(Map<String, String> contentDetails) {
        // matches("jump") is a whole-string regex match, so only exactly "jump" qualifies.
        if ((contentDetails.get("action").toString().matches("jump")) && contentDetails.containsKey("pageNum")) {
            this.syncPageIndex = Integer.valueOf((String) contentDetails.get("pageNum")) - 1;
            if (followSyncEnabled)
                scrollToSyncPage();
        } else if (contentDetails.get("action").equals("activate")) {
            // Activate expects contentID, pageNum and QAActive as strings; pageNum "2" becomes
            // index 1.
            this.contentId = Integer.valueOf((String) contentDetails.get("contentID"));
            this.syncPageIndex = Integer.valueOf((String) contentDetails.get("pageNum")) - 1;
            this.postQuestionEnabled = "1".equals(contentDetails.get("QAActive"));
            loadContent();
        }
    }

    @OnClick(R.id.img_annotate) public void onAnnotateClicked() {
        // Opens the annotation editor at position 0,0. The page expression yields the current item
        // every time: item 0 fails the test and sends 0, item 3 sends 3.
        Intent intent = new Intent(activityContext, AddAnnotationActivity.class);
        intent.putExtra("x", 0);
        intent.putExtra("y", 0);
        intent.putExtra("page", pdfGalleryViewPager.getCurrentItem() - 1 >= 0 ? pdfGalleryViewPager.getCurrentItem() : 0);
        intent.putExtra("contentid", (int) contentId);
        startActivity(intent);
    }

    @OnClick(R.id.imgPrevPage) public void onPreviousClicked() {
        if (pdfGalleryViewPager != null) {
            // ViewPager clamps out-of-range indexes, so previous on the first page stays put.
            pdfGalleryViewPager.setCurrentItem(pdfGalleryViewPager.getCurrentItem() - 1);
        }
    }

    @OnClick(R.id.imgNextPage) public void onNextClicked() {
        if (pdfGalleryViewPager != null) {
            pdfGalleryViewPager.setCurrentItem(pdfGalleryViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * Opens the cached PDF in MuPDFActivity at the pager's current page, and does nothing when the
     * cached file is absent. currentFileName comes from the last renderPages or loadPdfView.
     */
    @OnClick(R.id.img_fullscreen) public void onFullscreenClicked() {
        File fileInfo = new File(AppState.cachePath, currentFileName);
        if (fileInfo.exists()) {
            Uri uri = Uri.parse(fileInfo.getAbsolutePath());
            Intent intent = new Intent(activityContext, MuPDFActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            intent.putExtra("pageNumber", pdfGalleryViewPager.getCurrentItem());
            intent.putExtra("contentId", contentId);
            activityContext.startActivity(intent);
        }
    }

    @OnClick(R.id.imgEmail) public void onEmailClicked() {
        // The email dialog receives type 1 and the content id as a string.
        Bundle args = new Bundle();
        args.putInt("type", 1);
        args.putString("contentId", String.valueOf(contentId));
        Intent emailDialog = new Intent(activityContext, EmailDialogActivity.class);
        emailDialog.putExtras(args);
        activityContext.startActivity(emailDialog);
    }

    @OnClick(R.id.imgShare) public void onShareClicked() {
        // Sends the content URL as plain text to any app handling ACTION_SEND.
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_TEXT, this.currentContent.getUrl());
        share.setType("text/plain");
        activityContext.startActivity(share);
    }

    @OnClick(R.id.tvPost) public void onPostClicked() {
        // Only the dialog's buttons close it. An empty note shows a toast; with roomId 0 post just
        // closes; otherwise the question is sent asynchronously with the anonymous option, and the
        // dialog closes only on success, staying open with a toast on failure.
        final PostQuestionDialog dialog = new PostQuestionDialog(activityContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setPostListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("".equals(dialog.getNote()))
                    AppUtils.showToast("Please enter a valid question");
                else if (roomId != 0)
                    try {
                        RestRequestBuilder.create()
                                .setUrl(ApiEndpoints.postDiscussionMessage)
                                .expectObject()
                                .addParam("roomid", roomId)
                                .addParam("parentid", "0")
                                .addParam("message", dialog.getNote())
                                .addParam("apikey", AppState.apiKey)
                                .addParam("instanceid", AppState.instanceId)
                                .addParam("anonymous", AppUtils.isOptionEnabled("option_ipad_anonymousopt"))
                                .setResponseListener(new RestRequestBuilder.ResponseCallback() {
                                    @Override
                                    public void onResponse(Object response) {
                                        if (dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                })
                                .setErrorListener(new RestRequestBuilder.ErrorCallback() {
                                    @Override
                                    public void onErrorResponse(Exception e, String result) {
                                        e.printStackTrace();
                                        AppUtils.showToast("There is a problem with your connection. Message is not sent.");
                                    }
                                })
                                .executeAsync();
                    } catch (JSONException e) {
                        // A JSONException thrown while building the request is printed and the
                        // dialog stays open.
                        e.printStackTrace();
                    }
                else if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * setChecked fires the OnCheckedChanged binding, and onFollowClicked is then called again
     * explicitly, so the flag and badge are applied twice and, when turning on, the pager syncs
     * twice.
     */
    @OnClick(R.id.llFollowWrapper) public void onFollowWrapperClicked() {
        if (chkFollow.isChecked()) {
            chkFollow.setChecked(false);
        } else {
            chkFollow.setChecked(true);
        }
        onFollowClicked(chkFollow);
    }

    /**
     * The checkbox sets followSyncEnabled. Turning follow on tints the tick badge and jumps
     * straight to the latest sync page; turning it off only clears the badge and leaves the pager
     * where it is.
     */
    @OnCheckedChanged(R.id.chkFollow) public void onFollowClicked(CCheckBox chkFollow) {
        followSyncEnabled = chkFollow.isChecked();

        if (followSyncEnabled) {
            ivFollow.setImageResource(R.drawable.ic_tick_24dp);
            ivFollow.getBackground().setColorFilter(styler.shadeColor(styler.getButtonBg(), 0.8f), PorterDuff.Mode.SRC_ATOP);
            ivFollow.getDrawable().setColorFilter(styler.getButtonFg(), PorterDuff.Mode.SRC_IN);
            scrollToSyncPage();
        } else {
            ivFollow.setImageDrawable(null);
        }
    }

    /**
     * Finishes without checking backEnabled; hiding the icon is what disables this path.
     */
    @OnClick(R.id.img_back) public void onBackClicked() {
        finish();
    }
}
