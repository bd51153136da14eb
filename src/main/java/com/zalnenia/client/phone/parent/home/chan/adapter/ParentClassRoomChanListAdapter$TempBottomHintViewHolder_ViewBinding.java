/*
 * Looks up the four views of a bottom-hint row inside its row view and stores them in the matching
 * fields of TempBottomHintViewHolder, then sets those fields back to null on unbind. The holder's
 * constructor sizes these views right after binding, so every lookup here must succeed first.
 * unbind works once for each binding.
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

public class ParentClassRoomChanListAdapter$TempBottomHintViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder's fields; it is null after unbind, which is how a
   * second call is detected.
   */
  private ParentClassRoomChanListAdapter.TempBottomHintViewHolder target;

  @UiThread
  public ParentClassRoomChanListAdapter$TempBottomHintViewHolder_ViewBinding(
      ParentClassRoomChanListAdapter.TempBottomHintViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from the layout or the
    // view is of another type, so the row layout must contain all four ids.
    target.frameBottomLayout = Utils.findRequiredViewAsType(source, R.id.frame_bottom_container, "field 'frameBottomLayout'", FrameLayout.class);
    target.linearBottomHint = Utils.findRequiredViewAsType(source, R.id.linea_bottom_hint, "field 'linearBottomHint'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivHintFlag, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentClassRoomChanListAdapter.TempBottomHintViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so each binding must be released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameBottomLayout = null;
    target.linearBottomHint = null;
    target.imageView = null;
    target.textView = null;
  }
}
