/*
 * A LinearLayout that inflates a web panel with back, forward, fullscreen and share buttons,
 * taking its first URL and title from XML attributes. Each time a URL is set, setupButtons loads
 * it into the inflated web view and rebinds the buttons to that view. Fullscreen opens FullWebView
 * with the page now shown and the stored title, and sharing sends the current URL as plain text.
 * Links containing rtsp or .m3u8 go to an outside viewer, other links load inside the frame, and a
 * load error hides the whole frame.
 */
package com.wellatia.main.shared.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.wellatia.main.AppStyleables;
import com.wellatia.main.shared.view.CWebViewTouch;
import com.wellatia.main.shared.view.FullWebView;
import com.wellatia.yum.pizzahut_apac.R;

// Custom WebFrame views
public class Webframe extends LinearLayout {
  private String url = "about:blank";
  private String title = "";

  public Webframe(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Attaching the layout to this view lets the webview and button IDs below be found.
    inflater.inflate(R.layout.segment_webframe, this, true);

    if (attrs != null) {
      // Index 1 of the styleable is read as the URL and index 0 as the title; an absent attribute
      // comes back as null and replaces the default.
      TypedArray a = context.getTheme().obtainStyledAttributes(attrs, AppStyleables.Styleable.Webframe, 0, 0);
      try {
        this.url = a.getString(1);
        this.title = a.getString(0);
      } finally {
        a.recycle();
      }
    }

    this.setupButtons();
  }

  public void setUrl(String url) {
    this.url = url;
    // This reloads and rebinds, while setTitle does not, so the title is read only when fullscreen
    // is tapped.
    this.setupButtons();
  }

  public void setTitle(String title) {
    this.title = title;
  }

  private WebView createWebView(String url) {
    WebView webView;
    // The inflated web view is reused rather than created, so repeated calls reset the same view.
    webView = (CWebViewTouch) this.findViewById(R.id.webview);
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setBuiltInZoomControls(true);
    settings.setDisplayZoomControls(false);
    settings.setLoadWithOverviewMode(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        String error = errorCode + ": " + description;
        AppUtils.logError(error);
        Webframe.this.setVisibility(View.GONE);
      }
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true in both branches stops the WebView from loading the URL itself; stream
        // links go to an ACTION_VIEW handler, and others are loaded here explicitly.
        if (url.contains("rtsp") || url.contains(".m3u8")){
          Uri uri = Uri.parse(url);
          Intent intent = new Intent(Intent.ACTION_VIEW, uri);
          getContext().startActivity(intent);
        } else {
          view.loadUrl(url);
        }
        return true;
      }
    });
    webView.loadUrl(url);
    webView.setScrollContainer(true);
    // This asks parent views not to intercept touches, so scroll gestures stay with the web view.
    webView.requestDisallowInterceptTouchEvent(true);
    return webView;
  }

  // Initializes the web view using the given URL
  private void setupButtons() {
    final WebView webView = this.createWebView(this.url);

    this.findViewById(R.id.button_left).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (webView.canGoBack()) webView.goBack();
      }
    });
    this.findViewById(R.id.button_right).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (webView.canGoForward()) webView.goForward();
      }
    });
    this.findViewById(R.id.button_fullscreen).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(Webframe.this.getContext(), FullWebView.class);
        // This sends the page shown now, after any navigation, not the URL set on the frame.
        intent.putExtra("url", webView.getUrl());
        intent.putExtra("title", Webframe.this.title);
        Webframe.this.getContext().startActivity(intent);
      }
    });
    // With the sharing feature off, the share button is hidden and gets no listener.
    if (AppUtils.isFeatureEnabled("option_ipad_socialmediasharing")) {
      this.findViewById(R.id.button_sharefeed).setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent sendIntent = new Intent();
          sendIntent.setAction(Intent.ACTION_SEND);
          sendIntent.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
          sendIntent.setType("text/plain");
          Webframe.this.getContext().startActivity(sendIntent);
        }
      });
    }
    else {
      this.findViewById(R.id.button_sharefeed).setVisibility(View.GONE);
    }

  }
}
