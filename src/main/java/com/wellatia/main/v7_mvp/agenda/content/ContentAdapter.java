/*
 * Binds a list of ProfileRecord3 content records into a RecyclerView, choosing one layout and one
 * holder for each type string and filling that holder in a type-specific bind method.
 * getItemViewType returns a layout resource id as the view type, onCreateViewHolder inflates it
 * into the matching holder, and onBindViewHolder switches on the same type string to cast the
 * holder and call its binder, so the three switches must stay in step. Audio and video rows create
 * an ExoPlayer on each bind and release it when the view detaches, and YouTube rows keep their
 * position in UserPrefs. PDF rows page through rendered page images in a pager; when the cached
 * PDF is missing, fullscreen first checks storage permission, downloads the file, then clicks its
 * own button again. The adapter acts as its own page-selector, fullscreen-video and gallery
 * listener, and it listens on EventBus for page-index events while its RecyclerView is attached.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.artifex.mupdfdemo.MuPDFActivity;
import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.wellatia.main.BuildFlags;
import com.wellatia.main.di.ServiceLocator;
import com.wellatia.main.greendao.CDModuleDao;
import com.wellatia.main.greendao.CDPersonnelDao;
import com.wellatia.main.greendao.CDRoomDao;
import com.wellatia.main.greendao.DetailRecord;
import com.wellatia.main.greendao.ExtendedRecord;
import com.wellatia.main.greendao.ProfileRecord3;
import com.wellatia.main.greendao.CDRoom;
import com.wellatia.main.multipart.DownloadManager2;
import com.wellatia.main.shared.dialog.CustomTextLoadingDialog;
import com.wellatia.main.shared.dialog.DocumentPageSelectorDialog;
import com.wellatia.main.shared.dialog.PermissionDialog;
import com.wellatia.main.shared.dialog.VideoFullscreenDialog;
import com.wellatia.main.shared.dialog.YoutubeFullscreenDialog;
import com.wellatia.main.shared.event.IndexHolder;
import com.wellatia.main.shared.model.ModuleEntry;
import com.wellatia.main.shared.util.AppUtils;
import com.wellatia.main.shared.util.FileUtils;
import com.wellatia.main.shared.util.ModuleUtils;
import com.wellatia.main.shared.util.PdfViewHelper;
import com.wellatia.main.shared.util.RestRequestBuilder;
import com.wellatia.main.shared.util.ThemeColors;
import com.wellatia.main.shared.util.TimeUtil;
import com.wellatia.main.shared.util.UserPrefs;
import com.wellatia.main.shared.view.CButton;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.main.shared.view.CustomViewPager;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.main.shared.view.LinkedTextView;
import com.wellatia.main.shared.view.ThrottledClickListener;
import com.wellatia.main.shared.view.WebTextView;
import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.main.state.ApiEndpoints;
import com.wellatia.main.state.AppState;
import com.wellatia.main.state.DatabaseHelper;
import com.wellatia.main.state.EventKind;
import com.wellatia.main.v7_mvp.agenda.annotation.AddAnnotationActivity;
import com.wellatia.main.v7_mvp.canvas.v7CanvasListActivity;
import com.wellatia.main.v7_mvp.discussion.room.RoomActivity;
import com.wellatia.main.v7_mvp.email_dialog.EmailDialogActivity;
import com.wellatia.main.v7_mvp.personnel.profile.V7PersonnelDetailActivity;
import com.wellatia.yum.pizzahut_apac.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holders are inner classes so their constructors can read the theme field and their click
 * handlers can reach contents and readListener; the three implemented interfaces are handed out
 * through the listener fields below.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.BaseHolder>
    implements DocumentPageSelectorDialog.PageSelectListener, VideoFullscreenDialog.FullscreenStateListener,
    PdfGalleryAdapter.PdfGalleryListener {

  /**
   * Log tag used by onImageError.
   */
  final String TAG = "ContentAdapter";
  private final Activity activity;
  /**
   * Filled once in the constructor from the activity's default display and used only there to
   * derive the sizes below.
   */
  private DisplayMetrics displayMetrics;
  /**
   * All three are in pixels. margin is 10dp, itemWidth is the display width less a margin on each
   * side, and itemHeight is half of 85% of the display height.
   */
  private int itemWidth, itemHeight, margin;
  /**
   * The caller's list, held as passed: positions index into it directly and getItemCount treats
   * null as an empty list.
   */
  private List<ProfileRecord3> contents;
  /**
   * Page-view timers keyed by record id; releaseItem closes and removes an entry, so each id has
   * at most one live timer.
   */
  private SparseArray<TimeUtil> pageViewStores;
  /**
   * Told when a record counts as read, either when audio playback ends or when the read button of
   * an unread audio row is tapped.
   */
  private ContentReadListener readListener;
  /**
   * Shown while a PDF downloads; its dismiss listener, set in startLoad, cancels the download
   * whose id is in loadRequestId.
   */
  private CustomTextLoadingDialog loadingDialog;
  /**
   * Id returned by DownloadManager2 for the latest download; cancelLoad cancels with it.
   */
  private long loadRequestId;
  /**
   * Pager of the last PDF opened in fullscreen, kept so OnRefreshEvent can move it to the page the
   * event carries.
   */
  private CustomViewPager activePager;
  /**
   * Read from the social media sharing option in the constructor; stays false if that setup
   * throws.
   */
  private boolean socialSharingEnabled = false;
  /**
   * Last page per PDF row, keyed by adapter position plus one; bindPdf reads it, and a missing key
   * reads as 0, the first page.
   */
  private SparseIntArray pageIndexes;

  /**
   * The current fullscreen video dialog; each fullscreen tap replaces it with a new one.
   */
  private Dialog fullscreenDialog;

  // track fullscreen video state
  private int savedWindowIndex;
  /**
   * These three hold the inline player's state from the fullscreen tap; saveFullscreenState can
   * overwrite them, and the dismiss listener restores the inline player from them.
   */
  private long savedPosition;
  private boolean savedPlayWhenReady;

  // PDF
  private View retryButton;
  /**
   * Full display size in pixels; bindPdf sizes a PDF row to it and onImageReady keeps its width.
   */
  private int screenHeight, screenWidth;
  /**
   * Built in the constructor from itemWidth and itemHeight with margins; bindPdf replaces it with
   * new full-screen params on each PDF bind.
   */
  private LinearLayout.LayoutParams itemLayoutParams;

  // interfaces
  private DocumentPageSelectorDialog.PageSelectListener pageSelectorListener;
  /**
   * This and the field beside it point at the adapter itself, set in the constructor, so the
   * callbacks handed to dialogs and gallery adapters come back here.
   */
  private VideoFullscreenDialog.FullscreenStateListener fullscreenListener;
  private PdfGalleryAdapter.PdfGalleryListener galleryListener;

  /**
   * Fetched once; holder constructors read it, so the theme must be set before any holder is
   * created.
   */
  private ThemeColors theme;

  /**
   * Registers on EventBus right away, then derives sizes from the display; the RecyclerView attach
   * listener later keeps that registration in step with the list being on screen.
   */
  public ContentAdapter(Activity activity, List<ProfileRecord3> contents, final ContentReadListener readListener) {
    super();
    this.activity = activity;
    this.contents = contents;
    this.pageViewStores = new SparseArray<>();
    this.readListener = readListener;
    // Theme colors come from the service locator rather than the activity.
    theme = ServiceLocator.getThemeColors();

    // The loading dialog is built once per adapter and reused for every PDF download.
    this.loadingDialog = new CustomTextLoadingDialog(activity, AppUtils.safeText(activity.getString(R.string.loading)));

    // EventBus throws when the same subscriber registers twice, so registration is checked first.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    // A failure anywhere in this block is printed and the rest of the setup is skipped, leaving
    // the sizes at zero and pageIndexes and the listener fields null.
    try {
      socialSharingEnabled = AppUtils.isOptionEnabled("option_ipad_socialmediasharing");
      this.pageIndexes = new SparseIntArray();

      displayMetrics = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      // 10dp in pixels. At a density of 3 this gives 30.
      margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
      // With a 1080-pixel-wide display and a 30-pixel margin, itemWidth is 1080 - 60 = 1020.
      itemWidth = (displayMetrics.widthPixels) - (margin * 2);
      screenWidth = displayMetrics.widthPixels;
      screenHeight = displayMetrics.heightPixels;
      // The product is cast to int before halving. A 2340-pixel-high display gives 2340 * 0.85 =
      // 1989, and 1989 / 2 = 994.
      itemHeight = (int) (displayMetrics.heightPixels * 0.85) / 2;
      itemLayoutParams = new LinearLayout.LayoutParams(itemWidth, itemHeight);
      itemLayoutParams.setMargins(margin, margin, margin, margin);

      // The adapter serves as its own page-selector, fullscreen and gallery listener through these
      // fields.
      pageSelectorListener = this;
      fullscreenListener = this;
      galleryListener = this;
      // Called before any RecyclerView is attached, so all rows are bound from the list as it
      // stands.
      notifyDataSetChanged();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // the bus keeps the adapter only while its list is on screen
    recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // Re-registers only while this adapter is still the one set on the list, so an adapter
        // that has been swapped out does not resubscribe.
        if (recyclerView.getAdapter() == ContentAdapter.this && !EventBus.getDefault().isRegistered(ContentAdapter.this)) {
          EventBus.getDefault().register(ContentAdapter.this);
        }
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Unregistered whenever the list leaves the window, so page-index events are ignored until
        // it attaches again.
        EventBus.getDefault().unregister(ContentAdapter.this);
      }
    });
  }

  /**
   * Closes the page-view timer of one record, if it has one. For PDFs it first ends the last page
   * view at the current time and stores the page views as JSON; then it finishes the timer and
   * drops it.
   */
  private void releaseItem(int index, String contentType) {
    TimeUtil pdfTimer = pageViewStores.get(index, null);
    if (pdfTimer != null) {
      if ("application/pdf".equals(contentType)) {
        // The page views are stored as a list in the timer's "pageviews" extra; only the last
        // entry, the page still open, gets its value set to the current seconds.
        ArrayList<TimeUtil.IntHolder> ph = (ArrayList<TimeUtil.IntHolder>) pdfTimer.getExtra("pageviews");
        if (ph != null && ph.size() > 0) {
          ph.get(ph.size() - 1).value = TimeUtil.currentSeconds().intValue();
          // Replaces the list in the extra with its JSON string, so the timer finishes with
          // serialized page views.
          pdfTimer.putExtra("pageviews", new Gson().toJsonTree(ph).toString());
        }
      }
      // The timer is finished and then removed, so a second release of the same id finds nothing
      // and does nothing.
      pdfTimer.finish();
      pageViewStores.delete(index);
    }
  }

  /**
   * Releases every record's timer by record id and type; records with no timer are skipped inside
   * releaseItem.
   */
  public void releaseAll() {
    for (ProfileRecord3 p : contents) {
      releaseItem(p.getId().intValue(), p.getType());
    }
  }

  @Override
  public int getItemViewType(int position) {
    switch (contents.get(position).getType()) {
      case "text/plain":
        return R.layout.segment_content_plaintext;
      case "text/html":
        return R.layout.segment_content_htmltext;
      case "image/png":
      case "image/jpg":
      case "image/jpeg":
        return R.layout.segment_content_image;
      case "web/url":
        return R.layout.segment_webframe;
      case "text/url":
        return R.layout.segment_content_url;
      case "audio/mp3":
        return R.layout.segment_content_audio;
      case "video/mp4":
        return R.layout.segment_content_video;
      case "video/facebook":
      case "video/youtube":
        return R.layout.segment_content_social_video;
      case "trigger/bookmark":
        return R.layout.segment_content_tracker;
      case "link/room":
        return R.layout.segment_content_room;
      case "link/personnel":
        return R.layout.segment_content_personnel;
      case "text/email":
        return R.layout.segment_content_email;
      case "link/inapp":
        return R.layout.segment_inapp;
      case "application/pdf":
        return R.layout.segment_pdfview_gallery;
      default:
        // A value that is not a layout: inflating it fails, the failure is caught in
        // onCreateViewHolder, and the row becomes an InvisibleHolder.
        return 111;
    }
  }

  @Override
  public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    try {
      // attachToRoot is false because RecyclerView adds the row to its parent itself.
      View v = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
      if (viewType == R.layout.segment_content_plaintext) {
        return new PlainTextHolder(v);
      } else if (viewType == R.layout.segment_content_htmltext) {
        return new HtmlTextHolder(v);
      } else if (viewType == R.layout.segment_content_image) {
        return new ImageHolder(v);
      } else if (viewType == R.layout.segment_webframe) {
        return new WebframeHolder(v);
      } else if (viewType == R.layout.segment_content_url) {
        return new UrlTextHolder(v);
      } else if (viewType == R.layout.segment_content_audio) {
        return new AudioHolder(v);
      } else if (viewType == R.layout.segment_content_video) {
        return new VideoHolder(v);
      } else if (viewType == R.layout.segment_content_social_video) {
        return new SocialVideoHolder(v);
      } else if (viewType == R.layout.segment_content_tracker) {
        return new TrackerHolder(v);
      } else if (viewType == R.layout.segment_content_room) {
        return new RoomHolder(v);
      } else if (viewType == R.layout.segment_content_personnel) {
        return new PersonnelHolder(v);
      } else if (viewType == R.layout.segment_content_email) {
        return new EmailHolder(v);
      } else if (viewType == R.layout.segment_inapp) {
        return new InAppHolder(v);
      } else if (viewType == R.layout.segment_pdfview_gallery) {
        return new PdfGalleryHolder(v);
      }
    } catch (InflateException | Resources.NotFoundException ignored) {
    }
    // An empty FrameLayout that InvisibleHolder hides, so unknown or broken types take no space.
    return new InvisibleHolder(new FrameLayout(activity));
  }

  @Override
  public void onBindViewHolder(BaseHolder holder, int position) {
    ProfileRecord3 p = contents.get(position);
    // The id and type are stored on the holder before the type-specific bind.
    holder.setItemId(p.getId().intValue());
    holder.setContentType(p.getType());
    switch (p.getType()) {
      case "text/plain":
        bindPlainText((PlainTextHolder) holder, p);
        break;
      case "text/html":
        bindHtmlText((HtmlTextHolder) holder, p);
        break;
      case "image/png":
      case "image/jpg":
      case "image/jpeg":
        bindImage((ImageHolder) holder, p);
        break;
      case "text/url":
        bindUrlText((UrlTextHolder) holder, p);
        break;
      case "web/url":
        bindWebframe((WebframeHolder) holder, p);
        break;
      case "audio/mp3":
        bindAudio((AudioHolder) holder, p);
        break;
      case "video/mp4":
        bindVideo((VideoHolder) holder, p);
        break;
      case "video/facebook":
        bindFacebookVideo((SocialVideoHolder) holder, p);
        break;
      case "video/youtube":
        bindYoutubeVideo((SocialVideoHolder) holder, p);
        break;
      case "trigger/bookmark":
        bindTracker((TrackerHolder) holder, p);
        break;
      case "link/room":
        bindRoom((RoomHolder) holder, p);
        break;
      case "link/personnel":
        bindPersonnel((PersonnelHolder) holder, p);
        break;
      case "text/email":
        bindEmail((EmailHolder) holder, p);
        break;
      case "link/inapp":
        bindInApp((InAppHolder) holder, p);
        break;
      case "application/pdf":
        // The PDF binder also gets the position, which it uses for the pager's view id and its
        // saved-page key.
        bindPdf((PdfGalleryHolder) holder, p, position);
        break;
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty.
    return contents == null ? 0 : contents.size();
  }

  @Override
  public long getItemId(int position) {
    // The record id as a long; RecyclerView uses it only when stable ids are turned on.
    return contents.get(position).getId();
  }

  /**
   * Sets the text, then size and weight from the record's extension: h1, h2 and h3 are bold at 24,
   * 20 and 18sp, and everything else is plain 14sp.
   */
  private void bindPlainText(final PlainTextHolder holder, final ProfileRecord3 p) {
    holder.tv.setTextColor(theme.getNeutral500());
    // Spannable buffer type lets spans be changed on the text after it is set.
    holder.tv.setText(AppUtils.safeText(p.getDetails()), TextView.BufferType.SPANNABLE);
    // Binders set a view's id to the record id, so views can be looked up by their record.
    holder.tv.setId(p.getId().intValue());

    switch (p.getExtension()) {
      case "h1":
        holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        holder.tv.setBold(true);
        break;
      case "h2":
        holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        holder.tv.setBold(true);
        break;
      case "h3":
        holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        holder.tv.setBold(true);
        break;
      // body and any unknown extension get the same style, with line spacing reset to no extra and
      // a multiplier of 1.
      case "body":
      default:
        holder.tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        holder.tv.setLineSpacing(0, 1f);
        holder.tv.setBold(false);
        break;
    }
  }

  /**
   * Shows the record's HTML in a WebTextView and routes taps on links and downloads to other
   * activities instead of navigating inside the row.
   */
  private void bindHtmlText(final HtmlTextHolder holder, final ProfileRecord3 p) {
    holder.tv.setTextColor(theme.toHexString(theme.getNeutral400()));
    // A formatting failure is printed and binding goes on with the link and download handlers.
    try {
      holder.tv.setText(AppUtils.formatHtml(p.getDetails()));
    } catch (Exception e) {
      e.printStackTrace();
    }
    holder.tv.setId(p.getId().intValue());

    // Both overloads route links the same way: web links open FullWebView, mailto links the mail
    // app and tel links the dialer; any other scheme returns false so the WebView handles it
    // itself.
    holder.tv.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The "http" prefix also matches "https", so both open in FullWebView.
        if (url.startsWith("http")) {
          Intent intent = new Intent(activity, FullWebView.class);
          intent.putExtra("url", url);
          activity.startActivity(intent);
        } else if (url.startsWith("mailto")) {
          activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse(url)));
        } else if (url.startsWith("tel")) {
          activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
        } else {
          return false;
        }
        // Returning true tells the WebView that the link was handled here and must not load in the
        // row.
        return true;
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          Uri uri = request.getUrl();
          String url = null;
          try {
            // Percent-escapes are decoded before the URL goes to FullWebView, so "%20" becomes a
            // space. UTF-8 is always supported, so url is set by the time it is checked.
            url = URLDecoder.decode(request.getUrl().toString(), "UTF-8");
          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
          if (Objects.requireNonNull(url).startsWith("http")) {
            Intent intent = new Intent(activity, FullWebView.class);
            intent.putExtra("url", url);
            activity.startActivity(intent);
          } else if (url.startsWith("mailto")) {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO, uri));
          } else if (url.startsWith("tel")) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, uri));
          } else {
            return false;
          }
          return true;
        }
        // Below Lollipop the request-based path never handles the link and leaves it to the
        // WebView.
        return false;
      }
    });

    // Downloads are not saved by the view; the URL is handed to whatever app handles ACTION_VIEW
    // for it.
    holder.tv.setDownloadListener((url, s1, s2, s3, l) -> {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      activity.startActivity(i);
    });
  }

  /**
   * Shows a titled web link whose URL comes from the record's file field and opens it in
   * FullWebView when the row is tapped.
   */
  private void bindUrlText(final UrlTextHolder holder, final ProfileRecord3 p) {
    String licenseTitle = p.getDetails();
    String licenseUrl = p.getFile();
    // The title line is hidden when the details are null or empty.
    if (licenseTitle != null && (!licenseTitle.isEmpty())) {
      holder.tvTitle.setVisibility(View.VISIBLE);
      holder.tvTitle.setText(AppUtils.safeText(licenseTitle));
    } else {
      holder.tvTitle.setVisibility(View.GONE);
    }

    if (!(licenseUrl.startsWith("http://") || licenseUrl.startsWith("https://"))) {
      licenseUrl = "http://" + licenseUrl;
    }
    holder.tvWebLink.setText(AppUtils.safeText(licenseUrl));

    if (!licenseUrl.isEmpty()) {
      final String url = licenseUrl;
      // The tap passes the URL, the title and the record id to FullWebView.
      holder.root.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The intent is built with the application context but started from the activity.
          Intent intent = new Intent(AppState.appContext, FullWebView.class);
          intent.putExtra("url", url);
          intent.putExtra("title", licenseTitle);
          intent.putExtra("itemid", p.getId().intValue());
          activity.startActivity(intent);
        }
      });
      holder.root.setId(p.getId().intValue());
      // Theme colors are applied together with the click handler.
      theme.applyNeutral500(holder.tvTitle, holder.ivWebLink);
      theme.applyInfoColor(holder.tvWebLink);
      theme.applyBgColor(holder.llContentUrl);
    }
  }

  /**
   * Sets up an embedded browser row with back, forward, fullscreen and optional share buttons, and
   * loads the record's URL unless it ends in a pdf extension.
   */
  private void bindWebframe(final WebframeHolder holder, final ProfileRecord3 p) {
    WebSettings settings = holder.webView.getSettings();
    // JavaScript is on; pinch zoom works with the on-screen zoom buttons hidden; overview mode and
    // a wide viewport fit the page to the row's width.
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setLoadWithOverviewMode(true);
    settings.setUseWideViewPort(true);

    holder.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        AppUtils.showToast(AppUtils.safeText(errorCode + ": " + description));
        holder.webframe.setVisibility(View.GONE);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // URLs that contain "rtsp" or ".m3u8" go to an external player; every other URL loads in
        // the same view. Returning true means this client handles every navigation.
        if (url.contains("rtsp") || url.contains(".m3u8")) {
          Uri videoURI = Uri.parse(url);
          Intent intent = new Intent(Intent.ACTION_VIEW, videoURI);
          activity.startActivity(intent);
        } else {
          view.loadUrl(url);
        }
        return true;
      }
    });

    // Downloads are passed to ACTION_VIEW rather than saved by the WebView.
    holder.webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
      Intent i = new Intent(Intent.ACTION_VIEW);
      i.setData(Uri.parse(url));
      activity.startActivity(i);
    });

    // Files whose text after the last dot is exactly "pdf" are not loaded. "docs/guide.pdf" is
    // skipped, while "docs/guide" has no dot and is loaded.
    if (!(p.getFile().lastIndexOf('.') != -1 && p.getFile().substring(p.getFile().lastIndexOf('.') + 1).equals("pdf"))) {
      holder.webView.loadUrl(AppUtils.safeText(p.getFile()));
    }

    holder.webView.setScrollContainer(true);
    holder.webView.requestDisallowInterceptTouchEvent(true);
    holder.webView.setFocusableInTouchMode(false);

    // Back and forward only act when the WebView's history allows them.
    holder.btnLeft.setOnClickListener(v -> {
      if (holder.webView.canGoBack()) {
        holder.webView.goBack();
      }
    });

    holder.btnRight.setOnClickListener(v -> {
      if (holder.webView.canGoForward()) {
        holder.webView.goForward();
      }
    });

    // Fullscreen opens the page now shown, which may differ from the record's file after
    // navigation.
    holder.fullScreen.setOnClickListener(v -> {
      Intent intent = new Intent(activity, FullWebView.class);
      intent.putExtra("url", AppUtils.safeText(holder.webView.getUrl()));
      intent.putExtra("title", AppUtils.safeText(p.getDetails()));
      activity.startActivity(intent);
    });

    // Sharing is offered only when canShare is 1; it sends the current page URL as plain text.
    final boolean isShareable = p.getCanShare() == 1;

    if (isShareable) {
      holder.sharefeed.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent sendIntent = new Intent();
          sendIntent.setAction(Intent.ACTION_SEND);
          sendIntent.putExtra(Intent.EXTRA_TEXT, holder.webView.getUrl());
          sendIntent.setType("text/plain");
          activity.startActivity(sendIntent);
        }
      });
    } else {
      holder.sharefeed.setVisibility(View.GONE);
    }

    // set webview interface
    holder.webframe.setTag(new WebLifecycle() {
      @Override
      public void pause() {
        // The WebLifecycle stored as the frame's tag forwards pause and resume to the WebView, so
        // code holding the frame can pause the page with its screen.
        holder.webView.onPause();
      }

      @Override
      public void resume() {
        holder.webView.onResume();
      }
    });

    // The frame, not the WebView, carries the record id.
    holder.webframe.setId(p.getId().intValue());
  }

  /**
   * Shows a tappable email address from the record's file field, with the details as title.
   */
  private void bindEmail(final EmailHolder holder, final ProfileRecord3 p) {
    final String title = p.getDetails();
    final String emailAddress = p.getFile();

    // An empty title falls back to the contact_us_at string.
    holder.tvTitle.setText(title.isEmpty() ? activity.getText(R.string.contact_us_at).toString() : title);

    SpannableString content = new SpannableString(emailAddress);
    // The whole address is underlined so it reads as a link.
    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
    holder.tvEmailLink.setText(content);

    holder.root.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        try {
          // Builds a mailto intent from the address; if the URI cannot be parsed, the error is
          // printed and nothing opens.
          Intent emailIntent = Intent.parseUri("mailto:" + emailAddress, Intent.URI_INTENT_SCHEME);
          activity.startActivity(emailIntent);
        } catch (URISyntaxException ex) {
          ex.printStackTrace();
        }
      }
    });
    holder.root.setId(p.getId().intValue());

    theme.applyNeutral500(holder.tvTitle, holder.ivEmail);
    theme.applyInfoColor(holder.tvEmailLink);
    theme.applyBgColor(holder.llContentEmail);
  }

  /**
   * Plays a Facebook video by loading a small HTML page that embeds the Facebook JavaScript SDK
   * and a video element pointing at the record's details.
   */
  private void bindFacebookVideo(final SocialVideoHolder holder, final ProfileRecord3 p) {

    // Full width and wrap-content height let the embedded player set the row's height.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    holder.webContent.setLayoutParams(params);
    // The WebView stays invisible, still taking space, until onPageFinished shows it; the YouTube
    // parts of the shared holder are hidden.
    holder.webContent.setVisibility(View.INVISIBLE);
    holder.tvExternalLink.setVisibility(View.GONE);
    holder.youTubePlayerView.setVisibility(View.GONE);

    // Builds the page as one string: the SDK is loaded by an inline script, and the details are
    // inserted into the video element's data-href.
    String fbVideoHtml = "<html><head><meta charset=\"utf-8\" /><style type=\"text/css\">" +
        "body {" +
        "background-color: #fff;" +
        "margin: 0;" +
        "}</style></head>" +
        "<body><div id=\"fb-root\"></div>" +
        "<script>window.fbAsyncInit = function() {" +
        "    FB.init({" +
        "        appId      : 'YOUR_FACEBOOK_APP_ID'," +
        "        xfbml      : true," +
        "        version    : 'v2.8'" +
        "    });" +
        "    var my_video_player;" +
        "    FB.Event.subscribe('xfbml.ready', function(msg) {" +
        "        if (msg.type === 'video') {" +
        "  " +
        "            my_video_player = msg.instance;" +
        "        }" +
        "    });" +
        "};" +
        "(function(d, s, id){" +
        "  var js, fjs = d.getElementsByTagName(s)[0];" +
        "  if (d.getElementById(id)) {return;}" +
        "  js = d.createElement(s); js.id = id;" +
        "  js.src = \"https://connect.facebook.net/en_US/sdk.js\";" +
        "  fjs.parentNode.insertBefore(js, fjs);" +
        "}(document, \'script\', \'facebook-jssdk\'));</script>" +
        "<div  class=\"fb-video\" data-href=\"" + p.getDetails() +
        "\"data-width=\"100%\"data-allowfullscreen=\"false\"></div></body></html>";
    holder.webContent.getSettings().setJavaScriptEnabled(true);
    holder.webContent.getSettings().setBuiltInZoomControls(true);
    holder.webContent.getSettings().setDisplayZoomControls(false);
    holder.webContent.getSettings().setLoadWithOverviewMode(true);

    // The WebViewClient only reveals the page when loading finishes; errors go to the default
    // handling.
    holder.webContent.setWebViewClient(new WebViewClient() {

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        holder.webContent.setVisibility(View.VISIBLE);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
      }
    });

    try {
      holder.webContent.getSettings().setJavaScriptEnabled(true);
      holder.webContent.setScrollContainer(true);
      holder.webContent.requestDisallowInterceptTouchEvent(true);
      holder.webContent.setFocusableInTouchMode(false);
      // The page is loaded with a facebook.com base URL, so the inline page is treated as coming
      // from that host when it loads the SDK.
      holder.webContent.loadDataWithBaseURL("http://www.facebook.com", fbVideoHtml, "text/html", "UTF-8", "http://www.facebook.com");
    } catch (Exception e) {
      e.printStackTrace();
      // Loading failures are printed and also reported to Crashlytics.
      Crashlytics.logException(e);
    }

    holder.webContent.setId(p.getId().intValue());

  }

  /**
   * Shows a YouTube player for the video id in the record's details, resumes from the position
   * saved in UserPrefs, and hands fullscreen to a YoutubeFullscreenDialog.
   */
  private void bindYoutubeVideo(final SocialVideoHolder holder, final ProfileRecord3 p) {
    try {
      // The tracker follows the player so the current second can be read when fullscreen starts.
      YouTubePlayerTracker playerTracker = new YouTubePlayerTracker();
      String videoId = AppUtils.safeText(p.getDetails());
      // The saved position is keyed by "Youtube_" plus user id, instance id and video id, so user
      // 12 in instance 3 watching "abc" uses "Youtube_123abc".
      float savedPos = UserPrefs.getFloat2("Youtube_" + AppState.userId + AppState.instanceId + videoId);

      holder.tvExternalLink.setVisibility(View.VISIBLE);
      holder.youTubePlayerView.setVisibility(View.VISIBLE);
      // Hides the Facebook part of the shared holder.
      holder.rlFbVideoView.setVisibility(View.GONE);

      holder.youTubePlayerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
        @Override
        public void onReady(YouTubePlayer youTubePlayer) {
          super.onReady(youTubePlayer);
          // Once the player is ready, the video is cued at the saved second and the tracker is
          // attached.
          youTubePlayer.cueVideo(videoId, savedPos);
          youTubePlayer.addListener(playerTracker);
        }
      });

      holder.youTubePlayerView.addFullScreenListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener() {
        @Override
        public void onYouTubePlayerEnterFullScreen() {
          // Entering fullscreen pauses the inline player so only the dialog plays.
          holder.youTubePlayerView.getYouTubePlayerWhenReady(player -> player.pause());

          AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
          // 4 is ActivityInfo.SCREEN_ORIENTATION_SENSOR, so the activity follows the device's
          // rotation while the dialog is up.
          activity.setRequestedOrientation(4);
          // The dialog's transaction is put on the back stack, so back pops it.
          FragmentTransaction ft = appCompatActivity.getSupportFragmentManager().beginTransaction().addToBackStack((String) null);
          FragmentManager fm = appCompatActivity.getSupportFragmentManager();
          // The current second is saved to UserPrefs and passed to the dialog as seekTime.
          final float time = playerTracker.getCurrentSecond();
          UserPrefs.saveFloat("Youtube_" + AppState.userId + AppState.instanceId + videoId, time);
          Bundle args = new Bundle();
          args.putFloat("seekTime", time);
          args.putString("videoId", videoId);

          YoutubeFullscreenDialog frag = new YoutubeFullscreenDialog();
          frag.setArguments(args);
          frag.show(ft, "YoutubeFullscreenDialog");
          // Running pending transactions now creates the dialog, so getDialog() is non-null when
          // the dismiss listener is set.
          fm.executePendingTransactions();

          frag.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
              // On dismiss the inline player leaves fullscreen, seeks to the position read back
              // from UserPrefs rather than the time captured above, and plays.
              holder.youTubePlayerView.exitFullScreen();
              holder.youTubePlayerView.getYouTubePlayerWhenReady(player -> {
                player.seekTo(UserPrefs.getFloat2("Youtube_" + AppState.userId + AppState.instanceId + videoId));
                player.play();
              });
            }
          });

        }

        @Override
        public void onYouTubePlayerExitFullScreen() {
          // Leaving fullscreen locks the activity back to portrait.
          activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      });

      holder.tvExternalLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent i = new Intent(Intent.ACTION_VIEW);
          // The external button opens the standard watch URL with the video id as its v parameter.
          i.setData(Uri.parse("http://www.youtube.com/watch?v=".concat(AppUtils.safeText(p.getDetails()))));
          activity.startActivity(i);
        }
      });

    } catch (Exception e) {
      // Any failure during setup is printed and reported, and the row stays as far as it got.
      e.printStackTrace();
      Crashlytics.logException(e);
    }
  }

  /**
   * Loads the record's image with Glide, capped by an optional maxWidth from the record's extra
   * JSON and by the screen's real size, with the file name part of the URL encoded.
   */
  private void bindImage(ImageHolder holder, ProfileRecord3 p) {
    String url = FileUtils.getTranslatedFilePath(p);

    // parse display mode
    float maxWidth = 0;
    Point realSize = new Point();
    try {
      JSONObject config = new JSONObject(p.getExtra());
      // With {"maxWidth":300} and density 3, maxWidth becomes 900; at density 4 it would be 1200
      // and is capped at a 1080-pixel real width.
      maxWidth = config.optInt("maxWidth", 0);
      maxWidth = maxWidth * AppState.currentActivity.getResources().getDisplayMetrics().density;
      // The real display size includes system bars; its height is the height limit passed to
      // Glide.
      AppState.currentActivity.getWindowManager().getDefaultDisplay().getRealSize(realSize);
      if (maxWidth > realSize.x) maxWidth = realSize.x;
      config.optString("displayMode", "normal");

      // URL-encode the file name part of the path
      String hash = url.substring(url.lastIndexOf('/') + 1);
      // Only the last path segment is encoded, so "images/my photo.png" becomes
      // "images/my+photo.png" and the slashes stay as they are.
      hash = URLEncoder.encode(hash, "utf-8");
      url = url.substring(0, url.lastIndexOf('/') + 1) + hash;
    } catch (Exception e) {
      // If the extra is not valid JSON, the failure skips the rest of the block: maxWidth stays 0,
      // realSize stays 0 by 0 and the URL is not encoded.
      e.printStackTrace();
    }

    // The request is made with the application context, so it is not tied to the activity's
    // lifecycle.
    Glide.with(AppState.currentActivity.getApplicationContext()).load(url).override((int) maxWidth, realSize.y).into(holder.iv);
    holder.iv.setId(p.getId().intValue());
  }

  /**
   * Builds a new ExoPlayer for the row on each bind, playing from the cache if the file is there
   * and from the URL otherwise, and wires a fullscreen button that hands position and play state
   * to VideoFullscreenDialog.
   */
  private void bindVideo(final VideoHolder holder, final ProfileRecord3 p) {
    // The title is shown only when non-empty.
    if (!(p.getTitle().isEmpty())) {
      holder.tvTitle.setVisibility(View.VISIBLE);
      holder.tvTitle.setText(p.getTitle());
    }

    String streamUrl = p.getFile();
    // An empty URL hides the player, and no player is created.
    if (streamUrl.isEmpty()) {
      holder.exoPlayer.setVisibility(View.GONE);
      return;
    }

    // The cache is looked up by the URL's last path segment, so ".../media/intro.mp4" maps to
    // cachePath/intro.mp4.
    String filename = streamUrl.substring(streamUrl.lastIndexOf("/") + 1);
    File file = new File(AppState.cachePath, filename);

    DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    DefaultLoadControl loadControl = new DefaultLoadControl();
    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity.getApplicationContext());
    // A new player is built on every bind with default track selection, load control and
    // renderers.
    SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(activity.getApplicationContext(), renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(), Util.getUserAgent(activity.getApplicationContext(), "ExoPlayer"));
    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(file.exists() ? Uri.parse(file.getPath()) : Uri.parse(streamUrl));

    // A player left on a reused view is released before the new one takes its place.
    if (holder.exoPlayer.getPlayer() != null) holder.exoPlayer.getPlayer().release();
    holder.exoPlayer.setPlayer(exoPlayer);
    holder.exoPlayer.setKeepScreenOn(true);
    holder.exoPlayer.requestFocus();
    // Preparing starts buffering; nothing plays until the user presses play or the dismiss
    // listener restores play state.
    exoPlayer.prepare(mediaSource);
    holder.exoPlayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Leaving the window releases the player, since it holds decoders and network resources.
        holder.exoPlayer.getPlayer().release();
        holder.setIsRecyclable(false); // its player is gone: a row that comes back is bound anew
      }
    });

    holder.btnFullscreen.setOnClickListener(v -> {
      // save setting
      savedWindowIndex = holder.exoPlayer.getPlayer().getCurrentWindowIndex();
      // The content position is clamped at 0 so the dialog never gets a negative start.
      savedPosition = Math.max(0, holder.exoPlayer.getPlayer().getContentPosition());
      // Playback counts as playing only when the player is ready and set to play; a paused or
      // buffering player resumes paused.
      savedPlayWhenReady = holder.exoPlayer.getPlayer().getPlaybackState() == Player.STATE_READY && holder.exoPlayer.getPlayer().getPlayWhenReady();

      // The surface view's current size is passed so the dialog can match the video's shape.
      int videoHeight = holder.exoPlayer.getVideoSurfaceView().getHeight();
      int videoWidth = holder.exoPlayer.getVideoSurfaceView().getWidth();

      // open the video dialog
      fullscreenDialog = new VideoFullscreenDialog(activity, streamUrl, savedWindowIndex, savedPosition, fullscreenListener, savedPlayWhenReady,
          videoHeight, videoWidth);
      fullscreenDialog.show();

      // The inline player pauses while the dialog plays.
      holder.exoPlayer.getPlayer().setPlayWhenReady(false);
      fullscreenDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
          // On dismiss the inline player seeks to the saved window and position and takes back the
          // saved play state; if saveFullscreenState ran meanwhile, these are the dialog's values.
          holder.exoPlayer.getPlayer().seekTo(savedWindowIndex, savedPosition);
          holder.exoPlayer.getPlayer().setPlayWhenReady(savedPlayWhenReady);
        }
      });
    });

  }

  /**
   * Like bindVideo, with a controller that stays visible and no artwork; playback reaching its
   * end, or a tap on the read button, marks the record read.
   */
  private void bindAudio(final AudioHolder holder, final ProfileRecord3 p) {
    if (!(p.getTitle().isEmpty())) {
      holder.tvTitle.setVisibility(View.VISIBLE);
      holder.tvTitle.setText(p.getTitle());
    }

    // A nonzero read timestamp tints the read button with the info color at bind time.
    if (p.getTimestampRead() != 0) {
      holder.btnRead.setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
    }

    // Set the media source to be played.
    String streamUrl = p.getFile();
    if (streamUrl.isEmpty()) {
      holder.exoPlayer.setVisibility(View.GONE);
      return;
    }

    // As for video, the cached copy is found by the URL's last path segment and preferred over
    // streaming.
    String filename = streamUrl.substring(streamUrl.lastIndexOf("/") + 1);
    File file = new File(AppState.cachePath, filename);

    DefaultTrackSelector trackSelector = new DefaultTrackSelector();
    DefaultLoadControl loadControl = new DefaultLoadControl();
    DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity.getApplicationContext());
    SimpleExoPlayer exoPlayer = new SimpleExoPlayer.Builder(activity.getApplicationContext(), renderersFactory).setTrackSelector(trackSelector).setLoadControl(loadControl).build();
    // The user agent string is "AudioPlayer" rather than the video rows' "ExoPlayer".
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(), Util.getUserAgent(activity.getApplicationContext(), "AudioPlayer"));
    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
    ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(Uri.parse(file.exists() ? file.getPath() : streamUrl));

    if (holder.exoPlayer.getPlayer() != null) holder.exoPlayer.getPlayer().release();
    holder.exoPlayer.setPlayer(exoPlayer);
    holder.exoPlayer.setKeepScreenOn(true);
    holder.exoPlayer.requestFocus();
    // The controller does not hide on touch, and a timeout of 0 keeps it from hiding by itself, so
    // the audio controls always show.
    holder.exoPlayer.setControllerHideOnTouch(false);
    holder.exoPlayer.setControllerShowTimeoutMs(0);
    holder.exoPlayer.setUseArtwork(false);
    exoPlayer.prepare(mediaSource);
    exoPlayer.addListener(new Player.EventListener() {
      @Override
      public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Reaching STATE_ENDED reports the record as read and tints the button; this happens each
        // time playback ends.
        if (playbackState == Player.STATE_ENDED) {
          readListener.onContentRead(p);
          holder.btnRead.setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
        }
      }
    });

    holder.exoPlayer.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        // Same detach handling as video: the player is released when the row leaves the window.
        holder.exoPlayer.getPlayer().release();
        holder.setIsRecyclable(false); // its player is gone: a row that comes back is bound anew
      }
    });
  }

  /**
   * Shows a link to another part of the app, titled from the module, the personnel record or a
   * ModuleEntry for the record's extension, and opens it through ModuleUtils on tap.
   */
  private void bindInApp(final InAppHolder holder, final ProfileRecord3 p) {
    String strLinkId = p.getDetails();
    // The link id falls back to "0" when the details are null or empty, so parsing it later gives
    // 0.
    String inAppLinkId = (p.getDetails() == null || p.getDetails().equalsIgnoreCase("")) ? "0" : p.getDetails();
    ExtendedRecord pTemp;

    // matches("") is true only for an empty string, so a hidden record or one without an extension
    // is collapsed.
    if (p.getHidden() == 1 || p.getExtension().matches("")) {
      holder.root.setVisibility(View.GONE);
    } else {
      holder.root.setVisibility(View.VISIBLE);
    }

    theme.applyNeutral500(holder.tvInAppTitle);
    theme.applyNeutral300(holder.tvInAppSubtitle);
    theme.applyNeutral100(holder.ivMore);
    theme.applyFgColor(holder.root);

    int moduleId = 0;
    try {
      // The extra must be valid JSON; otherwise the JSONException is printed and moduleId stays 0.
      JSONObject config = new JSONObject(p.getExtra());
      if (p.getExtra().contains("moduleid")) {
        // moduleid is read only when the raw extra text contains it; the module's name becomes the
        // first title, looked up by id within the current instance.
        moduleId = config.getInt("moduleid");
        DetailRecord moduleRecord = DatabaseHelper.daoSession.getCDModuleDao().queryBuilder()
            .where(CDModuleDao.Properties.Id.eq(moduleId), CDModuleDao.Properties.Instanceid.eq(AppState.instanceId)).unique();
        if (moduleRecord != null) {
          holder.tvInAppTitle.setText(moduleRecord.getModulename());
        }
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    // "personnel" and "profile" show a person; every other extension goes through ModuleEntry.
    switch (p.getExtension()) {
      case "personnel":
      case "profile":
        // Get personname from database
        pTemp = DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
            .where(CDPersonnelDao.Properties.PersonnelId.eq(strLinkId), CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
        if (pTemp != null) {
          // Name and last name are joined and trimmed, so an empty last name leaves no trailing
          // space.
          holder.tvInAppTitle.setText((pTemp.getName() + " " + pTemp.getLastName()).trim());
          if (!("".equals(pTemp.getDepartment()))) {
            holder.tvInAppSubtitle.setVisibility(View.VISIBLE);
            holder.tvInAppSubtitle.setText(pTemp.getDepartment());
          } else {
            holder.tvInAppSubtitle.setVisibility(View.GONE);
          }

          // The person's thumbnail is loaded through the shared image loader, with the full name
          // passed alongside.
          ServiceLocator.getImageLoader().loadProfileImage(pTemp.getName() + " " + pTemp.getLastName(), pTemp.getThumbnail(), holder.ivInAppIcon, 1);
        } else {
          // Without a matching person the module icon is shown and the subtitle is hidden.
          ModuleUtils.setModuleIconById(p.getType(), moduleId, activity.getApplicationContext(), holder.ivInAppIcon);
          holder.ivInAppIcon.setColorFilter(theme.getNeutral300());
          holder.tvInAppSubtitle.setVisibility(View.GONE);
          holder.ivInAppIcon.setColorFilter(theme.getNeutral300());
        }
        break;

      default:
        // In this branch the link id must be a decimal number, since Long.parseLong rejects
        // anything else.
        long linkId = Long.parseLong(inAppLinkId);
        holder.tvInAppSubtitle.setVisibility(View.GONE);

        // ModuleEntry supplies the title and subtitle for the extension, link id and module id.
        ModuleEntry modEntry = ModuleEntry.createFor(p.getExtension(), linkId, moduleId);

        // Now draw the views
        if (!modEntry.title.equalsIgnoreCase("")) {
          // An empty entry title leaves the title already set, such as the module name from the
          // lookup above.
          holder.tvInAppTitle.setText(modEntry.title);
          holder.tvInAppTitle.setVisibility(View.VISIBLE);
        }
        if (!modEntry.subtitle.equalsIgnoreCase("")) {
          // The subtitle goes through AppUtils.formatText; an empty one is hidden.
          holder.tvInAppSubtitle.setText(AppUtils.formatText(modEntry.subtitle));
          holder.tvInAppSubtitle.setVisibility(View.VISIBLE);
        } else {
          holder.tvInAppSubtitle.setVisibility(View.GONE);
        }
        ModuleUtils.setModuleIconById(p.getType(), moduleId, activity.getApplicationContext(), holder.ivInAppIcon);
        holder.ivInAppIcon.setColorFilter(theme.getNeutral300());
        break;
    }

    // Apply border.
    GradientDrawable shape = (GradientDrawable) holder.clInAppItem.getBackground();
    // The row's background must be a GradientDrawable; it gets a 1dp border in the theme's border
    // color and a foreground fill.
    shape.setStroke(AppUtils.dpToPx(1.0F), theme.getBorder());
    shape.setColor(theme.getFg());

    // Launches the actual thing
    if (!p.getExtension().matches("")) { // this is a link
      // The id captured by the click listener.
      final String inAppLinkId2 = inAppLinkId;
      // The tap goes through ThrottledClickListener, built with 1000, and is logged as an action
      // event.
      holder.root.setOnClickListener(new ThrottledClickListener(1000) {
        @Override
        public void onThrottledClick(View v) {
          AppUtils.logEvent("ContentAdapter handleLinkInapp", EventKind.ACTION);
          try {
            // Room links first look the room up in the current instance; a room with closed set to
            // 1 shows a message instead of opening.
            if (p.getExtension().equalsIgnoreCase("room")) {
              CDRoom room = DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
                  .where(CDRoomDao.Properties.Id.eq(p.getDetails()), CDRoomDao.Properties.Instanceid.eq(AppState.instanceId)).unique();
              if (room != null && room.getClosed() == 1) {
                // room closed
                AppUtils.showMessage(AppUtils.safeText("Room is closed. Please try again later"));
                return;
              }
              // createIntentFromId can return null, and then the tap does nothing.
              Intent intent = ModuleUtils.createIntentFromId(p.getExtension(), Long.valueOf(inAppLinkId2), p.getExtra());
              if (intent != null) {
                activity.startActivity(intent);
              }
            } else {
              Intent intent = ModuleUtils.createIntentFromId(p.getExtension(), Long.valueOf(inAppLinkId2), p.getExtra());
              if (intent != null) {
                activity.startActivity(intent);
              }
            }

          } catch (Exception e) {
            // Any failure while opening, such as a link id that is not a number, is printed and
            // the tap does nothing.
            e.printStackTrace();
          }
        }
      });
    }
  }

  /**
   * Looks up a personnel record by its Id column within the current instance and loads its
   * thumbnail into the given view; nothing happens when there is no match.
   */
  private void loadPersonnelImage(int pid, ImageView showHere) {
    ExtendedRecord personnelRecord =
        DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
            .where(CDPersonnelDao.Properties.Id.eq(pid), CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId))
            .limit(1).unique();
    if (personnelRecord != null) {
      ServiceLocator.getImageLoader().loadProfileImage(personnelRecord.getName() + " " + personnelRecord.getLastName(), personnelRecord.getThumbnail(), showHere, 1);
    }
  }

  /**
   * Shows a speaker card for the personnel id held in the record's details and opens
   * V7PersonnelDetailActivity on tap; the card is hidden when no record matches.
   */
  private void bindPersonnel(final PersonnelHolder holder, final ProfileRecord3 p) {
    final String pid = p.getDetails();
    ExtendedRecord personnelRecord =
        DatabaseHelper.daoSession.getCDPersonnelDao().queryBuilder()
            .where(CDPersonnelDao.Properties.PersonnelId.eq(pid), CDPersonnelDao.Properties.InstanceId.eq(AppState.instanceId)).unique();
    if (personnelRecord != null) {
      holder.speakerWrapper.setVisibility(View.VISIBLE);
      // Load the image view first.
      loadPersonnelImage(personnelRecord.getPersonnelId(), holder.speakerImage);

      // Name and last name are joined and trimmed, as in bindInApp.
      holder.speakerName.setText((personnelRecord.getName() + " " + personnelRecord.getLastName()).trim());
      // The department line shows only when it is not the empty string.
      if (!("".equals(personnelRecord.getDepartment()))) {
        holder.speakerDesc.setVisibility(View.VISIBLE);
        holder.speakerDesc.setText(personnelRecord.getDepartment());
      } else {
        holder.speakerDesc.setVisibility(View.GONE);
      }
      holder.speakerWrapper.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(AppState.appContext, V7PersonnelDetailActivity.class);
          // The details must parse as an integer for the tap to build its intent.
          intent.putExtra("personnelid", Integer.valueOf(pid));
          activity.startActivity(intent);
        }
      });
      holder.speakerWrapper.setId(p.getId().intValue());
    } else {
      // With no matching personnel the whole card is hidden.
      holder.speakerWrapper.setVisibility(View.GONE);
    }
  }

  /**
   * Shows a card for the room whose id is in the details, with icon and target chosen by room
   * type, and opens it on tap unless the room is hidden.
   */
  private void bindRoom(final RoomHolder holder, final ProfileRecord3 p) {
    final String roomId = p.getDetails();
    final CDRoom room =
        DatabaseHelper.daoSession.getCDRoomDao().queryBuilder()
            .where(CDRoomDao.Properties.Id.eq(roomId), CDRoomDao.Properties.Instanceid.eq(AppState.instanceId)).unique();
    if (room != null) {
      holder.roomWrapper.setVisibility(View.VISIBLE);
      holder.roomName.setText(room.getRoomname());
      if (!("".equals(room.getRoomdescription()))) {
        holder.roomDesc.setVisibility(View.VISIBLE);
        holder.roomDesc.setText(room.getRoomdescription());
      } else {
        holder.roomDesc.setVisibility(View.GONE);
      }

      final Intent clickIntent;
      Intent intent = new Intent();
      // Type "1" opens RoomActivity with the discussion icon, and "2" opens the canvas list with
      // the canvas icon; both pass the room id and name.
      if (room.getType().equals("1")) { // Discussion
        intent = new Intent(AppState.appContext, RoomActivity.class);
        intent.putExtra("roomid", room.getId().intValue());
        intent.putExtra("name", room.getRoomname());
        holder.roomImage.setImageResource(R.drawable.icon_content_discussion);
      } else if (room.getType().equals("2")) { // Canvas
        intent = new Intent(AppState.appContext, v7CanvasListActivity.class);
        intent.putExtra("roomid", room.getId().intValue());
        intent.putExtra("name", room.getRoomname());
        holder.roomImage.setImageResource(R.drawable.icon_content_canvas);
      }

      // For any other type the click intent stays an empty Intent.
      clickIntent = intent;
      holder.roomWrapper.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A room whose hidden flag is 1 counts as closed and shows a toast instead of opening.
          if (room.getHidden() == 1) { // room closed
            AppUtils.showToast("Room is currently closed.");
          } else {
            activity.startActivity(clickIntent);
          }
        }
      });
    } else {
      holder.roomWrapper.setVisibility(View.GONE);
    }
  }

  /**
   * Single-view PDF path, for records without rendered page images: shows a spinner when the PDF
   * is not cached, or else builds a PdfViewHelper view and puts it in the row.
   */
  private void bindPdfGallery(final PdfGalleryHolder holder, final ProfileRecord3 p, final int pos) {
    String srcUrl = FileUtils.getTranslatedFilePath(p);
    // A blank path returns with the holder left as it was.
    if (srcUrl.trim().matches("")) {
      return;
    }

    String filename = srcUrl.substring(srcUrl.lastIndexOf("/") + 1);
    File file = new File(AppState.cachePath, filename);
    // An uncached file shows the spinner and hides the pager; this path starts no download.
    if (!file.exists()) {
      holder.pbLoading.setVisibility(View.VISIBLE);
      holder.pdfGalleryViewPager.setVisibility(View.GONE);
    } else {
      // The view is built from the translated path, with a page-change listener that does nothing.
      PdfViewHelper.PdfViewBundle bundle = PdfViewHelper.createView(activity, FileUtils.getTranslatedFilePath(p), true, new PdfViewHelper.PageChangeListener() {
            @Override
            public void onPageChanged(int page) {

            }
          },
          p);
      if (bundle.handler != null) {
        // Annotation visibility follows the record's canAnnotateNote value.
        bundle.handler.setAnnotationVisibility(p.getCanAnnotateNote());
        View v = bundle.view;
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // a reused view is first removed from its old parent.
        if (v.getParent() != null) {
          ViewGroup parent = (ViewGroup) v.getParent();
          parent.removeView(v);
        }
        holder.root.removeAllViews();
        holder.root.addView(v);
      } else {
        // A null handler leaves the row empty.
        holder.root.removeAllViews();
      }
    }
  }

  /**
   * Pages through a PDF's pre-rendered page images in a pager, with page number, previous and
   * next, page selector, annotation, fullscreen, email and share controls; records with size 0 go
   * to bindPdfGallery instead.
   */
  private void bindPdf(final PdfGalleryHolder holder, final ProfileRecord3 p, final int pos) {
    try {
      String srcUrl = FileUtils.getTranslatedFilePath(p);
      String filename = srcUrl.substring(srcUrl.lastIndexOf("/") + 1);
      // A blank path empties and hides the whole row.
      if (srcUrl.trim().matches("")) {
        holder.root.removeAllViews();
        holder.root.setVisibility(View.GONE);
        return;
      }

      // pdf without rendered page images is displayed as a single view
      if (p.getSize() == 0) {
        // The record's size counts its rendered pages; 0 means there are none.
        bindPdfGallery(holder, p, pos);
        return;
      }

      int width = screenWidth, height = screenHeight;
      ArrayList<String> urls = new ArrayList<>();
      for (int i = 0; i < p.getSize(); i++) {
        // Page image names drop ".pdf" and add an index. ".../guide.pdf" with size 3 gives
        // ".../guide-0.png", ".../guide-1.png" and ".../guide-2.png".
        String name = srcUrl.replace(".pdf", "") + "-" + i + ".png";
        urls.add(name);
      }
      // The gallery adapter gets the holder and this adapter as its listener, so onImageReady and
      // onImageError can resize or report the row.
      PdfGalleryAdapter adapter = new PdfGalleryAdapter(holder.root.getContext(), urls, holder, galleryListener, p.getId().intValue(), p.getCanAnnotateNote() == 1);

      // auto adjust height
      itemLayoutParams = new LinearLayout.LayoutParams(width, height);
      // The row starts at full screen size; onImageReady sets the height once a page image has
      // loaded.
      holder.root.setLayoutParams(itemLayoutParams);

      // attach pager
      holder.pdfGalleryViewPager.setVisibility(View.VISIBLE);
      holder.pdfGalleryViewPager.setAdapter(adapter);
      // Each pager gets the id position + 1, so the first row's pager has id 1 and no two rows
      // share an id.
      holder.pdfGalleryViewPager.setId(pos + 1);
      holder.vpRoot.removeAllViews();
      // The pager is put back under its wrapper on each bind, after the wrapper's children are
      // cleared.
      holder.vpRoot.addView(holder.pdfGalleryViewPager);
      // The saved page is read from position + 1; a row with no saved page opens at page 0.
      int previousIndex = pageIndexes.get(pos + 1);
      holder.pdfGalleryViewPager.setCurrentItem(previousIndex);
      // The label is 1-based. Item 0 of a 3-page adapter shows "1 of 3".
      holder.tvPageNum.setText(holder.pdfGalleryViewPager.getCurrentItem() + 1 + " of " + adapter.getCount());

      // show title only when present
      if (!(p.getTitle().isEmpty())) {
        holder.tvPdfTitle.setVisibility(View.VISIBLE);
        holder.tvPdfTitle.setText(p.getTitle());
      } else {
        holder.tvPdfTitle.setVisibility(View.GONE);
      }

      // The annotation button shows unless canAnnotateNote is 0, but it gets a click handler only
      // when the value is 1.
      holder.imgAnnotation.setVisibility(p.getCanAnnotateNote() == 0 ? View.GONE : View.VISIBLE);
      if (p.getCanAnnotateNote() == 1) {
        holder.imgAnnotation.setOnClickListener(v -> openAnnotation(holder, p, v));
      }

      // The page-number area opens the page selector; the arrows step one page back or forward.
      holder.rlPageNumWrapper.setOnClickListener(v -> showPageSelector(holder, adapter, v));
      holder.imgPrevPage.setOnClickListener(v -> goToPreviousPage(holder, v));
      holder.imgNextPage.setOnClickListener(v -> goToNextPage(holder, v));

      // update page numbers when page scrolled
      holder.pdfGalleryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
          // onPageScrolled reports the left-hand page while dragging, so the label settles on the
          // new page once the scroll reaches offset 0.
          holder.tvPageNum.setText(position + 1 + " of " + adapter.getCount());
        }

        @Override
        public void onPageSelected(int position) { }

        @Override
        public void onPageScrollStateChanged(int state) { }
      });

      // open fullscreen
      holder.imgFullScreen.setOnClickListener(v -> openFullscreenPdf(filename, holder, p, srcUrl, v));

      // email or social sharing
      if (p.getCanEmail() == 0 || p.getCanEmail() == -1) {
        // A canEmail of 0 or -1 hides the email button; any other value opens EmailDialogActivity.
        holder.imgEmail.setVisibility(View.GONE);
      } else {
        holder.imgEmail.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // The email dialog gets type 1 and the record id as a string.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("contentId", p.getId().toString());
            Intent intent = new Intent(activity, EmailDialogActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
          }
        });
      }

      final boolean isShareable = p.getCanShare() == 1;
      // The share button shows only when canShare is 1.
      holder.imgShare.setVisibility(isShareable ? View.VISIBLE : View.GONE);
      if (isShareable) {
        holder.imgShare.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            // Sharing sends the record's file URL as plain text.
            sendIntent.putExtra(Intent.EXTRA_TEXT, p.getFile());
            sendIntent.setType("text/plain");
            activity.startActivity(sendIntent);
          }
        });
      }
    } catch (Exception e) {
      // Any failure while binding is printed, and the row stays as far as it got.
      e.printStackTrace();
    }
  }

  /**
   * Opens AddAnnotationActivity for the current page at point (0, 0).
   */
  private void openAnnotation(PdfGalleryHolder holder, ProfileRecord3 p, View v) {
    Intent addIntent = new Intent(activity, AddAnnotationActivity.class);
    addIntent.putExtra("x", 0);
    addIntent.putExtra("y", 0);
    // Either branch yields the current pager item: item 2 passes 2, and item 0 passes 0.
    addIntent.putExtra("page", holder.pdfGalleryViewPager.getCurrentItem() - 1 >= 0 ? holder.pdfGalleryViewPager.getCurrentItem() : 0);
    addIntent.putExtra("contentid", p.getId().intValue());
    activity.startActivity(addIntent);
  }

  /**
   * Opens the page selector with the page count and the 1-based current page, passing the holder
   * so goToPage can move its pager.
   */
  private void showPageSelector(PdfGalleryHolder holder, PdfGalleryAdapter adapter, View v) {
    new DocumentPageSelectorDialog(holder.root.getContext(), adapter.getCount(), holder.pdfGalleryViewPager.getCurrentItem() + 1, holder, pageSelectorListener).show();
  }

  /**
   * Steps the pager back one item; ViewPager clamps indexes out of range, so at the first page it
   * stays.
   */
  private static void goToPreviousPage(PdfGalleryHolder holder, View v) {
    if (holder.pdfGalleryViewPager != null) {
      int index = holder.pdfGalleryViewPager.getCurrentItem() - 1;
      holder.pdfGalleryViewPager.setCurrentItem(index);
    }
  }

  /**
   * Steps forward one item; past the last page ViewPager clamps to the last.
   */
  private static void goToNextPage(PdfGalleryHolder holder, View v) {
    if (holder.pdfGalleryViewPager != null) {
      int index = holder.pdfGalleryViewPager.getCurrentItem() + 1;
      holder.pdfGalleryViewPager.setCurrentItem(index);
    }
  }

  /**
   * Opens the cached PDF in MuPDFActivity at the pager's current page, or, when it is not cached,
   * shows the loading dialog, goes through the permission check and keeps the tapped button to
   * click again after download.
   */
  private void openFullscreenPdf(String filename, PdfGalleryHolder holder, ProfileRecord3 p, String srcUrl, View v) {
    // open the downloaded pdf in fullscreen, otherwise download it first
    File file = new File(AppState.cachePath, filename);
    if (file.exists()) {
      // The intent carries the absolute file path as a Uri, along with the 0-based page, the
      // record id and whether annotation is allowed.
      Uri uri = Uri.parse(file.getAbsolutePath());
      Intent muPDFIntent = new Intent(this.activity, MuPDFActivity.class);
      muPDFIntent.setAction(Intent.ACTION_VIEW);
      muPDFIntent.setData(uri);
      muPDFIntent.putExtra("pageNumber", holder.pdfGalleryViewPager.getCurrentItem());
      muPDFIntent.putExtra("contentId", p.getId());
      muPDFIntent.putExtra("canAnnotate", p.getCanAnnotateNote() == 1);
      // The pager is saved before the activity starts so a later IndexHolder event can move it.
      activePager = holder.pdfGalleryViewPager; // save pager to update page index in eventbus
      this.activity.startActivity(muPDFIntent);
    } else {
      showLoading();
      checkStoragePermission(activity, srcUrl);
      // onLoadSuccess clicks this view again, which runs this method with the file now cached.
      retryButton = v;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void OnRefreshEvent(IndexHolder h) {
    if (activePager != null) {
      activePager.setCurrentItem(h.getIndex() - 1);
    }
  }

  /**
   * Shows a button labeled with the record's details that reports a content click to the server on
   * tap.
   */
  private void bindTracker(final TrackerHolder holder, final ProfileRecord3 p) {
    try {
      holder.tvTitle.setText(p.getDetails());
      theme.applyButtonStyle(holder.tvTitle);

      holder.tvTitle.setOnClickListener(v -> trackContentClick(p, v));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Sends a TRACK_CLICK request with api key, instance id, type "content" and the record id,
   * asynchronously; a failure to build the parameters is printed and nothing is sent.
   */
  private static void trackContentClick(final ProfileRecord3 p, View v) {
    try {
      RestRequestBuilder.create()
          .setUrl(ApiEndpoints.TRACK_CLICK)
          .expectObject()
          .addParam("apikey", AppState.apiKey)
          .addParam("instanceid", AppState.instanceId)
          .addParam("type", "content")
          .addParam("objectid", p.getId())
          .setResponseListener(response -> onTrackSuccess(p, response))
          .setErrorListener((ex, m) -> logError(ex, m))
          .executeAsync();
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * On success the message comes from the record's own extra JSON, not the response; it shows only
   * when a successMessage key is present.
   */
  private static void onTrackSuccess(ProfileRecord3 p, Object response) {
    try {
      JSONObject jobj = new JSONObject(p.getExtra());
      if (jobj.has("successMessage")) {
        AppUtils.showMessage(jobj.optString("successMessage"));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  /**
   * Request errors are printed and a generic error is shown to the user.
   */
  private static void logError(Exception ex, String m) {
    ex.printStackTrace();
    AppUtils.showError();
  }

  @Override
  public void onViewRecycled(BaseHolder baseHolder) {
    super.onViewRecycled(baseHolder);

    if (baseHolder instanceof PdfNewHolder) {
      PdfNewHolder holder = (PdfNewHolder) baseHolder;
      holder.imgAnnotation.setOnClickListener(null);
      holder.imgPrevPage.setOnClickListener(null);
      holder.imgNextPage.setOnClickListener(null);
      holder.imgFullScreen.setOnClickListener(null);
      holder.imgShare.setOnClickListener(null);
    } else if (baseHolder instanceof PdfGalleryHolder) {
      PdfGalleryHolder holder = (PdfGalleryHolder) baseHolder;
      // Removing the adapter drops the old page list before the holder is bound to another record.
      holder.pdfGalleryViewPager.setAdapter(null);
      holder.pdfGalleryViewPager.setOnPageChangeListener((ViewPager.OnPageChangeListener) null);
      holder.imgAnnotation.setOnClickListener(null);
      holder.imgPrevPage.setOnClickListener(null);
      holder.imgNextPage.setOnClickListener(null);
      holder.imgFullScreen.setOnClickListener(null);
      holder.imgShare.setOnClickListener(null);
    }
  }

  /**
   * Implemented by the host to record that a content item was read.
   */
  public interface ContentReadListener {
    void onContentRead(ProfileRecord3 p);
  }

  @Override
  public void saveFullscreenState(int windowIndex, long position, boolean playWhenReady) {
    this.savedPosition = position;
    this.savedWindowIndex = windowIndex;
    this.savedPlayWhenReady = playWhenReady;
  }

  @Override
  public void goToPage(PdfGalleryHolder holder, int page) {
    if (holder != null) {
      holder.pdfGalleryViewPager.setCurrentItem(page);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onImageError(PdfGalleryHolder holder) {
    Log.d(TAG, "onFailedLoad: ");
  }

  @Override
  public void onImageReady(PdfGalleryHolder holder, BitmapDrawable image) {
    if (holder != null) {
      ViewGroup.LayoutParams layoutParams = holder.root.getLayoutParams();
      layoutParams.height = image.getBitmap().getHeight() + holder.controllerContainer.getHeight() + 100;
      layoutParams.width = screenWidth;
      holder.root.setLayoutParams(layoutParams);
    }
  }

  /**
   * When both storage permissions are already granted, it goes straight to the Dexter request,
   * which then starts the download; otherwise it explains the need first in a PermissionDialog.
   */
  public void checkStoragePermission(Context ctx, String url) {
    if (ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
        ContextCompat.checkSelfPermission(AppState.appContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
      requestStoragePermission(ctx, url);
    } else {
      showPermissionRationale(ctx, url);
    }
  }

  /**
   * Allow runs the permission request and dismisses; Deny dismisses and shows the storage
   * rationale message.
   */
  public void showPermissionRationale(Context ctx, String url) {
    PermissionDialog dialog = new PermissionDialog(ctx);
    dialog.setPrimaryButton(R.string.allow, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        requestStoragePermission(ctx, url);
        dialog.dismiss();
      }
    });
    dialog.setSecondaryButton(R.string.deny, new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        AppUtils.showMessageRes(R.string.permission_storage_rationale);
      }
    });
    dialog.show();
  }

  /**
   * The context must be an Activity for Dexter. The download starts only if both permissions are
   * granted; otherwise the rationale message is shown.
   */
  public void requestStoragePermission(Context ctx, String srcUrl) {
    Dexter.withActivity((Activity) ctx).withPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
      @Override
      public void onPermissionsChecked(MultiplePermissionsReport report) {
        if (report.areAllPermissionsGranted()) {
          startLoad(srcUrl);
        } else {
          AppUtils.showMessageRes(R.string.permission_storage_rationale);
        }
      }

      @Override
      public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
        // Continuing the token goes on to the system permission prompt without an extra rationale
        // screen.
        token.continuePermissionRequest();
      }
    }).check();
  }

  /**
   * Starts downloading the PDF through DownloadManager2 and keeps the request id, so dismissing
   * the loading dialog cancels it.
   */
  public void startLoad(String srcUrl) {
    try {
      ContentAdapter adapter = this;
      loadRequestId = DownloadManager2.create()
          .setUrl(srcUrl)
          .setProgressListener((uri, received) -> onLoadProgress(uri, received))
          .setSuccessListener(() -> adapter.onLoadSuccess())
          .setErrorListener(e -> adapter.onLoadError(e))
          .start();
      // The listener runs on any dismissal, including the one from hideLoading after success or
      // error.
      loadingDialog.setOnDismissListener(dialog -> cancelLoad(dialog));
    } catch (Exception e) {
      e.printStackTrace();
      // Setup failures are printed and reported to Crashlytics when crash reporting is turned on.
      if (BuildFlags.ENABLE_CRASH_REPORTING) Crashlytics.logException(e);
    }
  }

  /**
   * After a download finishes, the saved fullscreen button is clicked again so the now-cached PDF
   * opens; nothing happens once the activity is finishing or destroyed.
   */
  private void onLoadSuccess() {
    if (activity.isDestroyed() || activity.isFinishing()) return;
    retryButton.performClick();
    hideLoading();
  }

  /**
   * The error is logged before the activity check, so it is logged even when the screen has gone.
   */
  private void onLoadError(Exception e) {
    logException(e);
    if (activity.isDestroyed() || activity.isFinishing()) return;
    hideLoading();
    AppUtils.showError();
  }

  private static void logException(Exception ex) {
    ex.printStackTrace();
  }

  /**
   * Cancels the download recorded by startLoad.
   */
  private void cancelLoad(DialogInterface dialog) {
    DownloadManager2.cancel(loadRequestId);
  }

  /**
   * Skips show when the dialog is already up, so repeated taps do not stack dialogs.
   */
  public void showLoading() {
    if (!loadingDialog.isShowing()) {
      loadingDialog.show();
    }
  }

  /**
   * Safe to call when the dialog is absent or already hidden.
   */
  public void hideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
  }

  private static void onLoadProgress(Uri uri, long received) {
    if (uri == null) {
      return;
    }
  }

  public class LegacyPdfHolder extends BaseHolder {
    public ImageView imgAnnotation;
    public ImageView imgPrevPage;
    public ImageView imgNextPage;
    public MpTextView tvPageNum;
    public ImageView imgFullScreen;
    public ImageView imgShare;
    public ImageView imgEmail;

    protected LegacyPdfHolder() {
      super(null);
    }
  }

  /**
   * Holder for the paged PDF layout; bindPdf and bindPdfGallery share it.
   */
  public class PdfGalleryHolder extends BaseHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.pdf_gallery_viewpager)
    CustomViewPager pdfGalleryViewPager;
    @BindView(R.id.img_prev_page)
    ImageView imgPrevPage;
    @BindView(R.id.img_next_page)
    ImageView imgNextPage;
    @BindView(R.id.tv_page_num)
    MpTextView tvPageNum;
    @BindView(R.id.img_fullscreen)
    ImageView imgFullScreen;
    @BindView(R.id.img_email)
    ImageView imgEmail;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_pdf_title)
    MpTextView tvPdfTitle;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.img_annot)
    ImageView imgAnnotation;
    @BindView(R.id.rl_pnw)
    RelativeLayout rlPageNumWrapper;
    @BindView(R.id.ctr_content)
    LinearLayout controllerContainer;
    @BindView(R.id.rl_vp_root)
    RelativeLayout vpRoot;

    /**
     * Theming is applied once when the holder is created, not on every bind.
     */
    private PdfGalleryHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      theme.applyFgColor(root);
      theme.applyBgColor(controllerContainer);
      theme.applyInfoColor(imgPrevPage, imgNextPage, imgAnnotation, imgFullScreen, imgEmail, imgShare);
      theme.applyNeutral500(tvPdfTitle);
      theme.applyNeutral400(tvPageNum);
    }
  }

  class PdfNewHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rl_vp_root)
    RelativeLayout vpRoot;
    @BindView(R.id.img_prev_page)
    ImageView imgPrevPage;
    @BindView(R.id.img_next_page)
    ImageView imgNextPage;
    @BindView(R.id.tv_page_num)
    MpTextView tvPageNum;
    @BindView(R.id.img_fullscreen)
    ImageView imgFullScreen;
    @BindView(R.id.img_email)
    ImageView imgEmail;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.img_annot)
    ImageView imgAnnotation;
    @BindView(R.id.ctr_content)
    LinearLayout controllerContainer;

    protected PdfNewHolder() {
      super(null);
    }
  }

  /**
   * Holder for the video layout, with custom ExoPlayer controls bound by id.
   */
  class VideoHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_title)
    MpTextView tvTitle;
    @BindView(R.id.exo_player)
    PlayerView exoPlayer;
    @BindView(R.id.btn_fullscreen)
    FrameLayout btnFullscreen;
    @BindView(R.id.btn_play)
    ImageButton ivPlay;
    @BindView(R.id.btn_pause)
    ImageButton ivPause;
    @BindView(R.id.tv_time_start)
    MpTextView tvDurationStart;
    @BindView(R.id.tv_time_division)
    MpTextView tvTimeDivider;
    @BindView(R.id.tv_time_end)
    MpTextView tvDurationEnd;
    @BindView(R.id.iv_fullscreen)
    ImageView ivFullscreen;
    @BindView(R.id.audio_seekBar)
    DefaultTimeBar audioSeekBar;

    private VideoHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The time divider is fixed text between start and end times.
      tvTimeDivider.setText("/");
      theme.applyNeutral500(tvTitle);
      theme.applyNeutral200(tvDurationEnd, tvTimeDivider);
      theme.applyNeutral10(tvDurationStart);
      // The time bar's colors follow the theme.
      audioSeekBar.setPlayedColor(theme.getFg());
      audioSeekBar.setScrubberColor(theme.getFg());
      audioSeekBar.setUnplayedColor(theme.getNeutral300());
      audioSeekBar.setBufferedColor(theme.getNeutral300());
      // The row background depends on whether the theme is dark.
      clRoot.setBackgroundColor(Color.parseColor(theme.isDarkTheme() ? "#2F2F2F" : "#F8F8F8"));
      ivFullscreen.setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);
      ivPlay.setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);
      ivPause.setColorFilter(theme.getFg(), PorterDuff.Mode.SRC_ATOP);
    }
  }

  /**
   * Holder for the audio layout, with a read button that marks the record read.
   */
  class AudioHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.cl_root)
    ConstraintLayout clRoot;
    @BindView(R.id.tv_title)
    MpTextView tvTitle;
    @BindView(R.id.exo_player)
    PlayerView exoPlayer;
    @BindView(R.id.btn_read)
    ImageView btnRead;
    @BindView(R.id.tv_time_start)
    MpTextView tvDurationStart;
    @BindView(R.id.tv_time_end)
    MpTextView tvDurationEnd;
    @BindView(R.id.audio_seekBar)
    DefaultTimeBar audioSeekBar;

    private AudioHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      theme.applyNeutral500(tvTitle);
      theme.applyNeutral50(tvDurationStart, tvDurationEnd);
      audioSeekBar.setPlayedColor(theme.getFg());
      audioSeekBar.setScrubberColor(theme.getFg());
      audioSeekBar.setUnplayedColor(theme.getNeutral300());
      audioSeekBar.setBufferedColor(theme.getNeutral300());
      btnRead.setColorFilter(theme.getNeutral300(), PorterDuff.Mode.SRC_ATOP);
      clRoot.setBackgroundColor(Color.parseColor(theme.isDarkTheme() ? "#2F2F2F" : "#F8F8F8"));
    }

    /**
     * Marks the tapped row's record read once: only records whose read timestamp is 0 are
     * reported, and the button is then tinted.
     */
    @OnClick(R.id.btn_read)
    public void onReadClicked() {
      if (readListener != null) {
        if (contents.get(getAdapterPosition()).getTimestampRead() == 0) {
          readListener.onContentRead(contents.get(getAdapterPosition()));
          btnRead.setColorFilter(theme.getInfo(), PorterDuff.Mode.SRC_ATOP);
        }
      }
    }
  }

  /**
   * Holder for room link cards; bindRoom fills it.
   */
  class RoomHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.room_wrapper)
    LinearLayout roomWrapper;
    @BindView(R.id.room_image)
    ImageView roomImage;
    @BindView(R.id.room_name)
    MpTextView roomName;
    @BindView(R.id.room_description)
    MpTextView roomDesc;

    private RoomHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for personnel cards; bindPersonnel fills it.
   */
  class PersonnelHolder extends ContentAdapter.BaseHolder {

    @BindView(R.id.speaker_wrapper)
    LinearLayout speakerWrapper;
    @BindView(R.id.speaker_image)
    ImageView speakerImage;
    @BindView(R.id.speaker_name)
    MpTextView speakerName;
    @BindView(R.id.speaker_description)
    MpTextView speakerDesc;

    private PersonnelHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for in-app link rows; the row's background drawable is assumed to be a GradientDrawable
   * by bindInApp.
   */
  class InAppHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.cl_in_app_item)
    ConstraintLayout clInAppItem;
    @BindView(R.id.iv_in_app_icon)
    ImageView ivInAppIcon;
    @BindView(R.id.tv_in_app_title)
    MpTextView tvInAppTitle;
    @BindView(R.id.tv_in_app_subtitle)
    MpTextView tvInAppSubtitle;
    @BindView(R.id.iv_more)
    ImageView ivMore;

    private InAppHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for email rows.
   */
  class EmailHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.ll_content_email)
    LinearLayout llContentEmail;
    @BindView(R.id.iv_email)
    ImageView ivEmail;
    @BindView(R.id.tv_title)
    MpTextView tvTitle;
    @BindView(R.id.tv_email_link)
    MpTextView tvEmailLink;

    private EmailHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for web link rows.
   */
  class UrlTextHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.ll_content_url)
    LinearLayout llContentUrl;
    @BindView(R.id.tv_title)
    MpTextView tvTitle;
    @BindView(R.id.iv_web_link)
    ImageView ivWebLink;
    @BindView(R.id.tv_web_link)
    MpTextView tvWebLink;

    private UrlTextHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for the embedded browser row and its navigation bar.
   */
  class WebframeHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.webframe)
    LinearLayout webframe;
    @BindView(R.id.webview)
    CWebViewTouch webView;
    @BindView(R.id.ll_navigation_wrapper)
    LinearLayout llNavigationWrapper;
    @BindView(R.id.iv_share_feed)
    ImageView sharefeed;
    @BindView(R.id.iv_fullscreen)
    ImageView fullScreen;
    @BindView(R.id.iv_back)
    ImageView btnLeft;
    @BindView(R.id.iv_forward)
    ImageView btnRight;

    private WebframeHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      theme.applyInfoColor(sharefeed, fullScreen, btnLeft, btnRight);
      theme.applyBgColor(llNavigationWrapper);
    }
  }

  /**
   * Holder for image rows.
   */
  class ImageHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.iv)
    ImageView iv;

    private ImageHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      theme.applyFgColor(root);
    }
  }

  /**
   * Holder shared by Facebook and YouTube rows; each binder hides the other's views.
   */
  class SocialVideoHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.rl_fb_video_view)
    RelativeLayout rlFbVideoView;
    @BindView(R.id.web_content)
    CWebViewTouch webContent;
    @BindView(R.id.youtube_player_view)
    YouTubePlayerView youTubePlayerView;
    @BindView(R.id.tv_external_link)
    CButton tvExternalLink;

    private SocialVideoHolder(View itemView) {
      super(itemView);
      // Marked not recyclable so RecyclerView never reuses this player view for another position.
      setIsRecyclable(false);
      ButterKnife.bind(this, itemView);
      theme.applyFgColor(root);
      theme.applyButtonStyle(tvExternalLink);
      theme.applyButtonFg(tvExternalLink);
    }
  }

  class TrackerHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.root)
    LinearLayout root;
    @BindView(R.id.tv_title)
    CButton tvTitle;

    private TrackerHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Holder for HTML rows, showing the text in a WebTextView.
   */
  class HtmlTextHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.textview)
    WebTextView tv;

    private HtmlTextHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      // The text color is passed as a hex string for the web content.
      tv.setTextColor(theme.toHexString(theme.getNeutral400()));
    }
  }

  /**
   * Holder for unknown or uninflatable types; its view is hidden so it takes no space.
   */
  private class InvisibleHolder extends ContentAdapter.BaseHolder {
    private InvisibleHolder(View itemView) {
      super(itemView);
      itemView.setVisibility(View.GONE);
    }
  }

  class PlainTextHolder extends ContentAdapter.BaseHolder {
    @BindView(R.id.textview)
    LinkedTextView tv;

    private PlainTextHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Stored as the tag of a web frame so code holding that view can pause and resume its WebView.
   */
  public interface WebLifecycle {
    void pause();

    void resume();
  }

  /**
   * Common holder base; onBindViewHolder sets the record id and type on it before the
   * type-specific bind.
   */
  public abstract static class BaseHolder extends RecyclerView.ViewHolder {
    private View rootView;
    private int itemId;
    private String contentType;

    public BaseHolder(View itemView) {
      super(itemView);
      // Keeps a reference to the row's root view.
      rootView = itemView;
    }

    /**
     * Set from the record id on each bind.
     */
    public void setItemId(int id) {
      this.itemId = id;
    }

    public void setContentType(String type) {
      this.contentType = type;
    }
  }
}
