/*
 * Copies the eleven views of an item row into the fields of a CourseMapAdapter.ConnectViewHolder,
 * and later clears them. The constructor looks up each view by id inside the given row view and
 * stores it in the matching holder field. unbind nulls those same fields and drops the holder
 * reference, so each binding can be undone only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseMapAdapter$ConnectViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private CourseMapAdapter.ConnectViewHolder holder;

  @UiThread
  public CourseMapAdapter$ConnectViewHolder_ViewBinding(CourseMapAdapter.ConnectViewHolder holder,
      View view) {
    this.holder = holder;
    // Butter Knife's lookup fails if the id is missing from the row or the view is not of the
    // given class; the quoted text names the field in that error.
    holder.weeksTitle = Utils.findRequiredViewAsType(view, R.id.weeks_title, "field 'weeksTitle'", TextView.class);
    holder.weeksLayout = Utils.findRequiredViewAsType(view, R.id.weeks_layout, "field 'weeksLayout'", RelativeLayout.class);
    holder.itemLayout = Utils.findRequiredViewAsType(view, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    holder.connectBgLayout = Utils.findRequiredViewAsType(view, R.id.connect_bg_layout, "field 'connectBgLayout'", RelativeLayout.class);
    holder.connectLayout = Utils.findRequiredViewAsType(view, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);
    holder.connectImage = Utils.findRequiredViewAsType(view, R.id.connect_image, "field 'connectImage'", ImageLoadView.class);
    holder.lockAnimationLayout = Utils.findRequiredViewAsType(view, R.id.lock_animation_layout, "field 'lockAnimationLayout'", RelativeLayout.class);
    holder.lockAnimation = Utils.findRequiredViewAsType(view, R.id.lock_animation, "field 'lockAnimation'", LottieAnimationView.class);
    holder.connectText = Utils.findRequiredViewAsType(view, R.id.connect_text, "field 'connectText'", TextView.class);
    holder.labelImage = Utils.findRequiredViewAsType(view, R.id.label_image, "field 'labelImage'", ImageLoadView.class);
    holder.locationAnimation = Utils.findRequiredViewAsType(view, R.id.location_animation, "field 'locationAnimation'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and this.holder is cleared before the fields are nulled, so
    // a second call reaches the exception instead of clearing the fields again.
    CourseMapAdapter.ConnectViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.weeksTitle = null;
    holder.weeksLayout = null;
    holder.itemLayout = null;
    holder.connectBgLayout = null;
    holder.connectLayout = null;
    holder.connectImage = null;
    holder.lockAnimationLayout = null;
    holder.lockAnimation = null;
    holder.connectText = null;
    holder.labelImage = null;
    holder.locationAnimation = null;
  }
}
