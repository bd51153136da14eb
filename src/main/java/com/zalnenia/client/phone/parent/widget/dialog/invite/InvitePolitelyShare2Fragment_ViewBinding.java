/*
 * Fills InvitePolitelyShare2Fragment's four view fields from its layout and nulls them in unbind.
 * A missing id or wrong view type throws, naming the field.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public class InvitePolitelyShare2Fragment_ViewBinding implements Unbinder {
  private InvitePolitelyShare2Fragment target;

  @UiThread
  public InvitePolitelyShare2Fragment_ViewBinding(InvitePolitelyShare2Fragment target,
      View source) {
    // target doubles as the flag showing whether unbind has already run.
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeRoundLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qrLayout, "field 'qrLayout'", FrameLayout.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qrImg, "field 'qrImg'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePolitelyShare2Fragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.shareImg = null;
    target.qrLayout = null;
    target.qrImg = null;
  }
}
