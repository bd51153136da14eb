/*
 * Assigns SwitchVideoView's icon and text fields by id from a source view, checking each view's
 * type, and sets both fields back to null in unbind.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SwitchVideoView_ViewBinding implements Unbinder {
  private SwitchVideoView target;

  @UiThread
  public SwitchVideoView_ViewBinding(SwitchVideoView target) {
    this(target, target);
  }

  @UiThread
  public SwitchVideoView_ViewBinding(SwitchVideoView target, View source) {
    this.target = target;

    // Both lookups are required, so a layout without either id fails here with that field's name
    // in the message.
    target.dubIcon = Utils.findRequiredViewAsType(source, R.id.dubIcon, "field 'dubIcon'", AppCompatImageView.class);
    target.dubText = Utils.findRequiredViewAsType(source, R.id.dubText, "field 'dubText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchVideoView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference first makes any later unbind throw.
    this.target = null;

    target.dubIcon = null;
    target.dubText = null;
  }
}
