/*
 * Builds a zoomable, JavaScript-enabled WebView as the fragment's whole view and loads the URL
 * passed through newInstance. The title shown by the hosting screen comes from the same arguments.
 */
package com.wellatia.main.shared.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.wellatia.main.base.TitledFragment;

/**
 * The web link module: shows the module's web page inside the event screens.
 */
public class FullWebViewFragment extends TitledFragment {
    private static final String ARG_URL = "url";
    private static final String ARG_TITLE = "title";
    private static final String ARG_MODULE_ID = "moduleid";

    /**
     * Values go into the arguments Bundle rather than fields so they survive the system recreating
     * the fragment.
     */
    public static FullWebViewFragment newInstance(String url, String title, long moduleId) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TITLE, title);
        args.putLong(ARG_MODULE_ID, moduleId);

        FullWebViewFragment fragment = new FullWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each onCreateView makes a new WebView and loads the page again, so a recreated view
        // starts from the URL, not from where the user had navigated.
        WebView webView = new WebView(inflater.getContext());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient());

        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        // A null or empty URL loads nothing and leaves an empty view.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public String getTitle() {
        // Returns an empty string when there are no arguments or no title, never null.
        return getArguments() == null ? "" : getArguments().getString(ARG_TITLE, "");
    }
}
