/*
 * Keeps one lazily created instance whose only job is putting plain text on the system clipboard.
 */
package com.wellatia.main.shared.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Device services the screens share: the clipboard.
 */
public class ConfigUtil {
    private static ConfigUtil instance;

    private ConfigUtil() {
    }

    public static synchronized ConfigUtil getInstance() {
        if (instance == null) {
            instance = new ConfigUtil();
        }
        return instance;
    }

    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard service lookup can yield null, and then the copy does nothing and reports
        // nothing.
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
        }
    }
}
