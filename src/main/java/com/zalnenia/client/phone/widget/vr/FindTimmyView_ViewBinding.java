/*
 * Connects each bound FindTimmyView field to its view in the layout by id, and clears those fields
 * in unbind. After unbind the instance has no target, so a second unbind throws.
 */
package com.zalnenia.client.phone.widget.vr;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class FindTimmyView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * cleared.
   */
  private FindTimmyView target;

  @UiThread
  public FindTimmyView_ViewBinding(FindTimmyView target) {
    // The view itself is used as the root to search, which matches initView inflating the layout
    // into this.
    this(target, target);
  }

  @UiThread
  public FindTimmyView_ViewBinding(FindTimmyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, if the id is missing under
    // source or has another type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_btn, "field 'backBtn'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", TextView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", TextView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", TextView.class);
    target.title5 = Utils.findRequiredViewAsType(source, R.id.title5, "field 'title5'", TextView.class);
    target.title6 = Utils.findRequiredViewAsType(source, R.id.title6, "field 'title6'", TextView.class);
    target.wxShare = Utils.findRequiredViewAsType(source, R.id.wx_share, "field 'wxShare'", ImageView.class);
    target.wxShareTx = Utils.findRequiredViewAsType(source, R.id.wx_share_tx, "field 'wxShareTx'", TextView.class);
    target.wxfShare = Utils.findRequiredViewAsType(source, R.id.wxf_share, "field 'wxfShare'", ImageView.class);
    target.wxfShareTx = Utils.findRequiredViewAsType(source, R.id.wxf_share_tx, "field 'wxfShareTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindTimmyView target = this.target;
    // This check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the references to the views; any later use of them on the target
    // throws NullPointerException.
    target.backBtn = null;
    target.contentLayout = null;
    target.title1 = null;
    target.title2 = null;
    target.title3 = null;
    target.title4 = null;
    target.title5 = null;
    target.title6 = null;
    target.wxShare = null;
    target.wxShareTx = null;
    target.wxfShare = null;
    target.wxfShareTx = null;
  }
}
