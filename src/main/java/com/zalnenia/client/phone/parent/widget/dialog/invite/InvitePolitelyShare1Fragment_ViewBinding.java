/*
 * Fills InvitePolitelyShare1Fragment's five view fields from its layout and nulls them again in
 * unbind. A missing id or wrong type throws with the field name in the message.
 */
package com.zalnenia.client.phone.parent.widget.dialog.invite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.RelativeRoundLayout;

public class InvitePolitelyShare1Fragment_ViewBinding implements Unbinder {
  private InvitePolitelyShare1Fragment target;

  @UiThread
  public InvitePolitelyShare1Fragment_ViewBinding(InvitePolitelyShare1Fragment target,
      View source) {
    // The stored target is also the marker for whether unbind has already run.
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeRoundLayout.class);
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.shareImg, "field 'shareImg'", ImageView.class);
    target.dayText = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'dayText'", TextView.class);
    target.qrLayout = Utils.findRequiredViewAsType(source, R.id.qrLayout, "field 'qrLayout'", FrameLayout.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qrImg, "field 'qrImg'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePolitelyShare1Fragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.shareImg = null;
    target.dayText = null;
    target.qrLayout = null;
    target.qrImg = null;
  }
}
