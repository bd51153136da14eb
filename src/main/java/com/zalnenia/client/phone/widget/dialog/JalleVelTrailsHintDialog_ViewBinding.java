/*
 * Fills the hint dialog's five view fields from the inflated layout by id and clears them again in
 * unbind. No click listeners are set here; the dialog wires its button itself in initView.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class JalleVelTrailsHintDialog_ViewBinding implements Unbinder {
  private JalleVelTrailsHintDialog target;

  @UiThread
  public JalleVelTrailsHintDialog_ViewBinding(JalleVelTrailsHintDialog target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view has another type,
    // so the layout must contain all five.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'mTvKnow'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_photo_img, "field 'topImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelTrailsHintDialog target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaContain = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvKnow = null;
    target.topImage = null;
  }
}
