/*
 * Intercepts the finger-up touch on a text view and finds the clickable span under it. A URL span
 * starts a view intent for its link, and any other span runs its own onClick. Every other case is
 * left to LinkMovementMethod.
 */
package com.wellatia.main.shared.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.wellatia.yum.pizzahut_apac.R;

/**
 * Link handling for text views: a tapped web link opens in the browser, other spans handle the tap themselves.
 */
public class ClickableLinkMovement extends LinkMovementMethod {

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        }
        // Turns the touch point into text-layout coordinates: subtract the padding, then add how
        // far the view is scrolled.
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        Layout layout = widget.getLayout();
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        // Spans overlapping the touched character; when several overlap, only the first is used.
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        if (spans.length == 0) {
            return super.onTouchEvent(widget, buffer, event);
        }
        if (spans[0] instanceof URLSpan) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(((URLSpan) spans[0]).getURL()));
            // Lets the start succeed even when the view's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                widget.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                AppUtils.showToast(R.string.error_message_noapps_operation);
            }
        } else {
            spans[0].onClick(widget);
        }
        // Returning true consumes the tap so the base class does not also handle it.
        return true;
    }
}
