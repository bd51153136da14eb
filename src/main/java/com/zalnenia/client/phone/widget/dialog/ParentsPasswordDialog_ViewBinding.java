/*
 * Fills ParentsPasswordDialog's seven view fields from its inflated layout by id, checking each
 * one's type, and nulls them all again in unbind. No click listeners are attached, so the binding
 * keeps no view references of its own, only the target.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentsPasswordDialog_ViewBinding implements Unbinder {
  private ParentsPasswordDialog target;

  @UiThread
  public ParentsPasswordDialog_ViewBinding(ParentsPasswordDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // given type; the quoted text names the field in that message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    target.checkViewRootView = Utils.findRequiredViewAsType(source, R.id.check_view_root_view, "field 'checkViewRootView'", LinearLayout.class);
    target.arithmeticTopTitleId = Utils.findRequiredViewAsType(source, R.id.arithmetic_top_title_id, "field 'arithmeticTopTitleId'", TextView.class);
    target.inputRecyclerView = Utils.findRequiredViewAsType(source, R.id.input_recycler_view, "field 'inputRecyclerView'", RecyclerView.class);
    target.mathRecyclerView = Utils.findRequiredViewAsType(source, R.id.math_recycler_view, "field 'mathRecyclerView'", RecyclerView.class);
    target.forgetPassword = Utils.findRequiredViewAsType(source, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    target.topTipImg = Utils.findRequiredViewAsType(source, R.id.top_tip_img, "field 'topTipImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentsPasswordDialog target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.checkViewRootView = null;
    target.arithmeticTopTitleId = null;
    target.inputRecyclerView = null;
    target.mathRecyclerView = null;
    target.forgetPassword = null;
    target.topTipImg = null;
  }
}
