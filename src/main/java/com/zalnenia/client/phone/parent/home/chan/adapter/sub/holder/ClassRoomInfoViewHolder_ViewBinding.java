/*
 * Assigns each view of the small card layout, looked up by id in the source view, to the matching
 * ClassRoomInfoViewHolder field. unbind clears those fields and can run only once.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter.sub.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ClassRoomInfoViewHolder_ViewBinding implements Unbinder {
  private ClassRoomInfoViewHolder target;

  @UiThread
  public ClassRoomInfoViewHolder_ViewBinding(ClassRoomInfoViewHolder target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class, and the message names the field.
    target.channelItemImg = Utils.findRequiredViewAsType(source, R.id.channelItemImg, "field 'channelItemImg'", ImageLoadView.class);
    target.channelBottom = Utils.findRequiredViewAsType(source, R.id.channelBottom, "field 'channelBottom'", LinearLayout.class);
    target.channelPlayIcon = Utils.findRequiredViewAsType(source, R.id.channelPlayIcon, "field 'channelPlayIcon'", ImageView.class);
    target.channelItemName = Utils.findRequiredViewAsType(source, R.id.channelItemName, "field 'channelItemName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomInfoViewHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelItemImg = null;
    target.channelBottom = null;
    target.channelPlayIcon = null;
    target.channelItemName = null;
  }
}
