/*
 * Looks up the upgrade notice dialog's five views by id and stores them in its fields; unbind sets
 * them back to null. Click handling is not set up here but in the dialog's initView.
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

public class JalleVelUpgradeNoticeDialog_ViewBinding implements Unbinder {
  private JalleVelUpgradeNoticeDialog target;

  @UiThread
  public JalleVelUpgradeNoticeDialog_ViewBinding(JalleVelUpgradeNoticeDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException when a view id is missing from source or the view has the wrong
    // type, so all five ids must exist in the layout.
    target.mLineaContain = Utils.findRequiredViewAsType(source, R.id.linea_contain, "field 'mLineaContain'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvKnow = Utils.findRequiredViewAsType(source, R.id.tvKnow, "field 'mTvKnow'", TextView.class);
    target.topImage = Utils.findRequiredViewAsType(source, R.id.top_photo_img, "field 'topImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelUpgradeNoticeDialog target = this.target;
    // A repeated unbind fails here, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLineaContain = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvKnow = null;
    target.topImage = null;
  }
}
