/*
 * Binds the four views of a bottom hint row (a frame container, a linear row, an image and a text)
 * onto the holder's fields, and clears them on unbind.
 */
package com.zalnenia.client.phone.parent.adapter;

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

public class ParentEnlightenmentChanListAdapter$TempBottomHintViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempBottomHintViewHolder target;

  /**
   * target keeps the holder so unbind can reach it later; source must already contain all four
   * ids, or the first missing one throws IllegalStateException naming its field.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempBottomHintViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempBottomHintViewHolder target,
      View source) {
    this.target = target;

    target.frameBottomLayout = Utils.findRequiredViewAsType(source, R.id.frame_bottom_container, "field 'frameBottomLayout'", FrameLayout.class);
    target.linearBottomHint = Utils.findRequiredViewAsType(source, R.id.linea_bottom_hint, "field 'linearBottomHint'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivHintFlag, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling this.target first means a repeated unbind throws instead of
    // clearing the fields a second time.
    ParentEnlightenmentChanListAdapter.TempBottomHintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameBottomLayout = null;
    target.linearBottomHint = null;
    target.imageView = null;
    target.textView = null;
  }
}
