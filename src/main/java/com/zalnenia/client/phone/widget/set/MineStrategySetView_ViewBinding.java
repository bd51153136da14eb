/*
 * Binds the child views of a MineStrategySetView: the constructor finds the title, VIP label and
 * the message, report and post rows by id under the source view and assigns them to the view's
 * fields, and unbind clears them again. Every lookup is required, so a layout lacking one of these
 * ids fails at construction.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineStrategySetView_ViewBinding implements Unbinder {
  private MineStrategySetView target;

  @UiThread
  public MineStrategySetView_ViewBinding(MineStrategySetView target) {
    // With one argument, the view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public MineStrategySetView_ViewBinding(MineStrategySetView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
    target.messageSet = Utils.findRequiredViewAsType(source, R.id.messageSet, "field 'messageSet'", MineItemView.class);
    target.reportSet = Utils.findRequiredViewAsType(source, R.id.reportSet, "field 'reportSet'", MineItemView.class);
    target.postSet = Utils.findRequiredViewAsType(source, R.id.postSet, "field 'postSet'", MineItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineStrategySetView target = this.target;
    // Unbinding twice throws; the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.vipLabel = null;
    target.messageSet = null;
    target.reportSet = null;
    target.postSet = null;
  }
}
