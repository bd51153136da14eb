/*
 * Assigns each of the description dialog's nine view fields from the inflated layout and clears
 * them in unbind. Every lookup is required, so a missing id or a mismatched class throws during
 * binding. No click listeners are set here; the close icon's listener is attached in the dialog's
 * initData.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnClassTypeDescribeDialog_ViewBinding implements Unbinder {
  private EnClassTypeDescribeDialog target;

  /**
   * Fields are filled in declaration order; a failure partway leaves the earlier ones set.
   */
  @UiThread
  public EnClassTypeDescribeDialog_ViewBinding(EnClassTypeDescribeDialog target, View source) {
    this.target = target;

    target.mRelateBg = Utils.findRequiredViewAsType(source, R.id.relate_bg, "field 'mRelateBg'", RelativeLayout.class);
    target.mRelateTop = Utils.findRequiredViewAsType(source, R.id.relate_top, "field 'mRelateTop'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'mTvContent'", TextView.class);
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tvSpace_line, "field 'mTvLine'", TextView.class);
    target.mFrameBottom = Utils.findRequiredViewAsType(source, R.id.frame_bottom, "field 'mFrameBottom'", FrameLayout.class);
    target.mIvDescribeBg = Utils.findRequiredViewAsType(source, R.id.iv_bottom_bg, "field 'mIvDescribeBg'", ImageLoadView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'mIvClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnClassTypeDescribeDialog target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the dialog's references are cleared; the views and any listeners set on them by the
    // dialog are left as they are.
    target.mRelateBg = null;
    target.mRelateTop = null;
    target.mTitle = null;
    target.mScrollView = null;
    target.mTvContent = null;
    target.mTvLine = null;
    target.mFrameBottom = null;
    target.mIvDescribeBg = null;
    target.mIvClose = null;
  }
}
