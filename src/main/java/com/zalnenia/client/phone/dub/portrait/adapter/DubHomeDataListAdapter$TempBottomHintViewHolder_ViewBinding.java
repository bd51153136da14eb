/*
 * Wires the four views of the bottom hint row into a TempBottomHintViewHolder by id lookup in the
 * constructor, and unbind clears those same fields again; unbind works only once per instance.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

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

public class DubHomeDataListAdapter$TempBottomHintViewHolder_ViewBinding implements Unbinder {
  private DubHomeDataListAdapter.TempBottomHintViewHolder target;

  @UiThread
  public DubHomeDataListAdapter$TempBottomHintViewHolder_ViewBinding(DubHomeDataListAdapter.TempBottomHintViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted text only names the field in that error.
    target.frameBottomLayout = Utils.findRequiredViewAsType(source, R.id.frame_bottom_container, "field 'frameBottomLayout'", FrameLayout.class);
    target.linearBottomHint = Utils.findRequiredViewAsType(source, R.id.linea_bottom_hint, "field 'linearBottomHint'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.ivHintFlag, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.tvHintContent, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeDataListAdapter.TempBottomHintViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameBottomLayout = null;
    target.linearBottomHint = null;
    target.imageView = null;
    target.textView = null;
  }
}
