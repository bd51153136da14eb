/*
 * Assigns the six view fields of an IPDubMoreView by looking each id up under a source view, and
 * clears them again in unbind. The one-argument constructor uses the view itself as the source;
 * that is the form ButterKnife.bind(this) in IPDubMoreView relies on.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class IPDubMoreView_ViewBinding implements Unbinder {
  private IPDubMoreView target;

  @UiThread
  public IPDubMoreView_ViewBinding(IPDubMoreView target) {
    this(target, target);
  }

  @UiThread
  public IPDubMoreView_ViewBinding(IPDubMoreView target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong type in the AsType calls, makes the lookup fail with
    // the quoted field name in the message.
    target.viewTopBg = Utils.findRequiredView(source, R.id.viewTopBg, "field 'viewTopBg'");
    target.viewSubtitle = Utils.findRequiredViewAsType(source, R.id.viewSubtitle, "field 'viewSubtitle'", AppCompatTextView.class);
    target.playerMoreTabClose = Utils.findRequiredViewAsType(source, R.id.playerMoreTabClose, "field 'playerMoreTabClose'", AppCompatImageView.class);
    target.viewList = Utils.findRequiredViewAsType(source, R.id.viewList, "field 'viewList'", RecyclerView.class);
    target.playerMoreTabBg = Utils.findRequiredView(source, R.id.playerMoreTabBg, "field 'playerMoreTabBg'");
    target.playerMoreTabList = Utils.findRequiredViewAsType(source, R.id.playerMoreTabList, "field 'playerMoreTabList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IPDubMoreView target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this, the fields still point into a target that is no longer held here; the lines
    // below clear them.
    this.target = null;

    target.viewTopBg = null;
    target.viewSubtitle = null;
    target.playerMoreTabClose = null;
    target.viewList = null;
    target.playerMoreTabBg = null;
    target.playerMoreTabList = null;
  }
}
