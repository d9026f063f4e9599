/*
 * Builds the confirmation dialog shown after a canvas post is sent: an empty title, the post
 * message, and one close button whose action the caller supplies.
 */
package com.wellatia.main.v7_mvp.canvas.post_canvas;

import android.content.Context;
import android.view.View;

import com.wellatia.main.shared.dialog.CBaseCustomDialog;
import com.wellatia.yum.pizzahut_apac.R;

public class PostDialog extends CBaseCustomDialog{

    public PostDialog(Context context) {
        super(context, R.string.empty_string, R.string.canvas_post_message);
    }

    public void setCloseListener(View.OnClickListener closeListener) {
        super.setActionButton(R.string.close, closeListener);
    }
}
