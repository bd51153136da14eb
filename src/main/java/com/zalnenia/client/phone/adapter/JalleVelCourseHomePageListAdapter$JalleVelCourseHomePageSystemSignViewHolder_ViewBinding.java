/*
 * Binds the sign row holder's single image by id and clears it on unbind(); the holder constructor
 * triggers the bind and then sizes that image.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageSystemSignViewHolder_ViewBinding implements Unbinder {
  private JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageSystemSignViewHolder target;

  @UiThread
  public JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageSystemSignViewHolder_ViewBinding(
      JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageSystemSignViewHolder target, View source) {
    this.target = target;

    // Throws, naming itemImage, if item_image_system_sign is missing or is not an ImageLoadView.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image_system_sign, "field 'itemImage'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageSystemSignViewHolder target = this.target;
    // A second unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field, so the check above holds even though only one field
    // follows.
    this.target = null;

    target.itemImage = null;
  }
}
