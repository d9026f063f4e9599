/*
 * Binds a personnel row's image, name, description and wrapper into
 * ContentAdapter.PersonnelHolder. It throws on construction if any id is absent or has the wrong
 * class, and clears the four fields on a single unbind.
 */
package com.wellatia.main.v7_mvp.agenda.content;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellatia.main.shared.view.textview.MpTextView;
import com.wellatia.yum.pizzahut_apac.R;

public class ContentAdapter$PersonnelHolder_ViewBinding implements Unbinder {
  private ContentAdapter.PersonnelHolder target;

  public ContentAdapter$PersonnelHolder_ViewBinding(ContentAdapter.PersonnelHolder target,
      View source) {
    this.target = target;

    // Ids use the image_, text_ and ll_ style, unlike the camel-case ids in most other rows, so
    // the layout must use these exact names.
    target.speakerImage = Utils.findRequiredViewAsType(source, R.id.image_speaker, "field 'speakerImage'", ImageView.class);
    target.speakerName = Utils.findRequiredViewAsType(source, R.id.text_speakername, "field 'speakerName'", MpTextView.class);
    target.speakerDesc = Utils.findRequiredViewAsType(source, R.id.text_speakerdescription, "field 'speakerDesc'", MpTextView.class);
    target.speakerWrapper = Utils.findRequiredViewAsType(source, R.id.ll_speakerwrapper, "field 'speakerWrapper'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentAdapter.PersonnelHolder target = this.target;
    // Second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speakerImage = null;
    target.speakerName = null;
    target.speakerDesc = null;
    target.speakerWrapper = null;
  }
}
