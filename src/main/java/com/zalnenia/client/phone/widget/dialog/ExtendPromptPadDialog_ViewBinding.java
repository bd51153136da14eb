/*
 * Fills the six view fields of ExtendPromptPadDialog from an inflated view tree and clears them
 * again in unbind. The constructor looks each view up by id and casts it to the field's type. A
 * missing id or a wrong view type therefore fails at bind time, before initView touches the views.
 */
package com.zalnenia.client.phone.widget.dialog;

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

public class ExtendPromptPadDialog_ViewBinding implements Unbinder {
  private ExtendPromptPadDialog target;

  @UiThread
  public ExtendPromptPadDialog_ViewBinding(ExtendPromptPadDialog target, View source) {
    this.target = target;

    // Every lookup is required; the quoted string names the field in the error message.
    // ivPadScanInfo is found under the id ivPadInfo, not under its own name.
    target.frameRootView = Utils.findRequiredViewAsType(source, R.id.frame_root_view, "field 'frameRootView'", FrameLayout.class);
    target.exit_image = Utils.findRequiredViewAsType(source, R.id.exit_image, "field 'exit_image'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    target.ivPadScanInfo = Utils.findRequiredViewAsType(source, R.id.ivPadInfo, "field 'ivPadScanInfo'", ImageLoadView.class);
    target.tvHintPad = Utils.findRequiredViewAsType(source, R.id.tvHintPad, "field 'tvHintPad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtendPromptPadDialog target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameRootView = null;
    target.exit_image = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.ivPadScanInfo = null;
    target.tvHintPad = null;
  }
}
