/*
 * Fills the twelve view fields of ParentSVipHintSuccessDialog from a root view by id, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with
 * the quoted field description when an id is missing or has the wrong view type. The inflated
 * layout must therefore contain all twelve ids with matching types.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class ParentSVipHintSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind. A null value marks the bindings as already cleared.
   */
  private ParentSVipHintSuccessDialog target;

  @UiThread
  public ParentSVipHintSuccessDialog_ViewBinding(ParentSVipHintSuccessDialog target, View source) {
    this.target = target;

    target.relateContent = Utils.findRequiredViewAsType(source, R.id.relateContent, "field 'relateContent'", RelativeLayout.class);
    target.lineaTitle = Utils.findRequiredViewAsType(source, R.id.lineaTitle, "field 'lineaTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TypefaceTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TypefaceTextView.class);
    target.coverHint = Utils.findRequiredViewAsType(source, R.id.cover_hint_image, "field 'coverHint'", ImageView.class);
    target.frameEvent = Utils.findRequiredViewAsType(source, R.id.frameEvent, "field 'frameEvent'", FrameLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.topImageHint = Utils.findRequiredViewAsType(source, R.id.topImageHint, "field 'topImageHint'", ImageView.class);
    target.sVipEndTime = Utils.findRequiredViewAsType(source, R.id.tvSVipTime, "field 'sVipEndTime'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.ivStarOne = Utils.findRequiredViewAsType(source, R.id.ivStarOne, "field 'ivStarOne'", ImageView.class);
    target.ivStarTwo = Utils.findRequiredViewAsType(source, R.id.ivStarTwo, "field 'ivStarTwo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentSVipHintSuccessDialog target = this.target;
    // A second unbind call ends up here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind fails the check
    // above even if clearing the fields were interrupted.
    this.target = null;

    target.relateContent = null;
    target.lineaTitle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.coverHint = null;
    target.frameEvent = null;
    target.tvButton = null;
    target.topImageHint = null;
    target.sVipEndTime = null;
    target.ivClose = null;
    target.ivStarOne = null;
    target.ivStarTwo = null;
  }
}
