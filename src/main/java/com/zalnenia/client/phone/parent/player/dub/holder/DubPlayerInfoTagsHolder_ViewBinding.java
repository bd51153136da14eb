/*
 * Connects a DubPlayerInfoTagsHolder to the views of its inflated row. The constructor looks up
 * each bound view by id and assigns it to the holder's field, and unbind clears those fields
 * again. Every lookup is required, so a layout missing one of these ids, or holding a different
 * view type, fails at bind time.
 */
package com.zalnenia.client.phone.parent.player.dub.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubPlayerInfoTagsHolder_ViewBinding implements Unbinder {
  private DubPlayerInfoTagsHolder target;

  @UiThread
  public DubPlayerInfoTagsHolder_ViewBinding(DubPlayerInfoTagsHolder target, View source) {
    this.target = target;

    target.itemDubIcon = Utils.findRequiredViewAsType(source, R.id.itemDubIcon, "field 'itemDubIcon'", AppCompatImageView.class);
    target.itemDubCount = Utils.findRequiredViewAsType(source, R.id.itemDubCount, "field 'itemDubCount'", AppCompatTextView.class);
    target.itemTags = Utils.findRequiredViewAsType(source, R.id.itemTags, "field 'itemTags'", AppCompatTextView.class);
    target.itemCL = Utils.findRequiredViewAsType(source, R.id.itemCL, "field 'itemCL'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubPlayerInfoTagsHolder target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDubIcon = null;
    target.itemDubCount = null;
    target.itemTags = null;
    target.itemCL = null;
  }
}
