/*
 * Assigns each view of the big card layout, looked up by id in the inflated source view, to the
 * matching field of a ClassRoomInfoBigViewHolder. unbind clears those fields and can run only
 * once.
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

public class ClassRoomInfoBigViewHolder_ViewBinding implements Unbinder {
  private ClassRoomInfoBigViewHolder target;

  @UiThread
  public ClassRoomInfoBigViewHolder_ViewBinding(ClassRoomInfoBigViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // expected class. Its error message names the field.
    target.channelItemBigImg = Utils.findRequiredViewAsType(source, R.id.channelItemBigImg, "field 'channelItemBigImg'", ImageLoadView.class);
    target.lineaTitleContainer = Utils.findRequiredViewAsType(source, R.id.lineaTitleContainer, "field 'lineaTitleContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivRightFlag = Utils.findRequiredViewAsType(source, R.id.ivRightFlag, "field 'ivRightFlag'", ImageView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomInfoBigViewHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so this binding object no longer keeps
    // the holder reachable.
    this.target = null;

    target.channelItemBigImg = null;
    target.lineaTitleContainer = null;
    target.tvTitle = null;
    target.ivRightFlag = null;
    target.tvSubtitle = null;
  }
}
