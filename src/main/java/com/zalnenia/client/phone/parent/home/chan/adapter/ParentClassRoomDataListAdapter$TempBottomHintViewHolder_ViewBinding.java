/*
 * Attaches the bottom-hint row holder's container, hint row, flag image and text to their ids in
 * the row view, and clears those fields on unbind. The holder's ButterKnife.bind call runs this
 * constructor, so the fields are set before the holder reads their layout params.
 */
package com.zalnenia.client.phone.parent.home.chan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentClassRoomDataListAdapter$TempBottomHintViewHolder_ViewBinding implements Unbinder {
  private ParentClassRoomDataListAdapter.TempBottomHintViewHolder target;

  @UiThread
  public ParentClassRoomDataListAdapter$TempBottomHintViewHolder_ViewBinding(ParentClassRoomDataListAdapter.TempBottomHintViewHolder target, View source) {
    this.target = target;
    // A missing id or a view of the wrong type throws IllegalStateException naming the quoted
    // field.
    target.frameBottomLayout = Utils.findRequiredViewAsType(source, R.id.frame_bottom_container, "field 'frameBottomLayout'", FrameLayout.class);
    target.linearBottomHint = Utils.findRequiredViewAsType(source, R.id.linea_bottom_hint, "field 'linearBottomHint'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivHintFlag, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'textView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ParentClassRoomDataListAdapter.TempBottomHintViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameBottomLayout = null;
    target.linearBottomHint = null;
    target.imageView = null;
    target.textView = null;
  }
}
