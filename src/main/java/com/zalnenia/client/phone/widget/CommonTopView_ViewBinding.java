/*
 * CommonTopView binding that ButterKnife.bind looks up: the constructor finds the three views by
 * id inside source and assigns them to the target's fields, and unbind clears them again. The
 * lookups are required, so a missing id or a view of the wrong type throws at bind time.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CommonTopView_ViewBinding implements Unbinder {
  private CommonTopView target;

  @UiThread
  public CommonTopView_ViewBinding(CommonTopView target) {
    // Uses the view itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public CommonTopView_ViewBinding(CommonTopView target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.rightTitle, "field 'rightTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CommonTopView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.title = null;
    target.rightTitle = null;
  }
}
