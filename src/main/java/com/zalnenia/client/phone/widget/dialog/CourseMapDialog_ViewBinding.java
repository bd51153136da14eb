/*
 * Binds the four views of CourseMapDialog's layout to its fields, failing at once if any id is
 * missing or has the wrong type, and unbind clears those fields again. No click listeners are set
 * here, because the dialog attaches its own to the button. A second unbind call throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseMapDialog_ViewBinding implements Unbinder {
  private CourseMapDialog target;

  @UiThread
  public CourseMapDialog_ViewBinding(CourseMapDialog target, View source) {
    this.target = target;

    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.logout_root_view, "field 'layoutRootView'", RelativeLayout.class);
    target.messageTextId = Utils.findRequiredViewAsType(source, R.id.message_text_id, "field 'messageTextId'", TextView.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMapDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRootView = null;
    target.messageTextId = null;
    target.buttonText = null;
    target.topTipImg = null;
  }
}
