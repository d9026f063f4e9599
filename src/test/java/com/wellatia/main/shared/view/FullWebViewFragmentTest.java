/*
 * Checks that a module whose setting is ipad_module_weblink opens its configured URL inside the
 * app. The test adds such a module to event 501 with a page on the test server and opens it from
 * the event's navigation. It then checks that the main frame holds a FullWebViewFragment whose
 * WebView last loaded that exact URL.
 */
package com.wellatia.main.shared.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.wellatia.main.StandIn;
import com.wellatia.main.v7_mvp.main_.InEvent;
import com.wellatia.main.v7_mvp.main_.SmNavigationActivity;
import com.wellatia.yum.pizzahut_apac.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullWebViewFragmentTest {
    @Rule
    public StandIn standIn = new StandIn();

    /**
     * Depth-first search that returns the first WebView found in child order, or null when the
     * tree has none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aWebLinkModuleOpensItsPageInTheAppsBrowser() {
        // The page lives on the local test server, so no outside network is used.
        String page = standIn.baseUrl + "/franchise-portal";
        // The options field is JSON text holding the URL, and the display order of 40 places the
        // module in the list.
        standIn.server.store().add("modules", "instanceid", 501, "moduleid", 40, "modulename", "Franchise portal",
                "settingname", "ipad_module_weblink", "displayorder", 40, "options", "{\"url\":\"" + page + "\"}");
        SmNavigationActivity shell = InEvent.module(standIn, 1001, 501, "Franchise portal");

        Fragment shown = shell.getSupportFragmentManager().findFragmentById(R.id.activity_mainframe);
        assertTrue(String.valueOf(shown), shown instanceof FullWebViewFragment);
        // Compares the whole URL, so any rewrite of the address on its way to the WebView would
        // fail the check.
        assertEquals(page, shadowOf(webView(shown.getView())).getLastLoadedUrl());
    }
}
