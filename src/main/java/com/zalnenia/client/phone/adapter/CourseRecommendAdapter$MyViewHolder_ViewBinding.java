/*
 * Fills the one image field of CourseRecommendAdapter.MyViewHolder from a row view and later nulls
 * it. The constructor keeps the holder for unbind, which can succeed only once.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * Sets item_image from jallevel_recommend_list_item, and clears it again on unbind.
 */
public class CourseRecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseRecommendAdapter.MyViewHolder target;

  @UiThread
  public CourseRecommendAdapter$MyViewHolder_ViewBinding(CourseRecommendAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field if the row has no item_image view or that view is not
    // an ImageLoadView.
    target.item_image = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'item_image'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecommendAdapter.MyViewHolder target = this.target;
    // The holder reference is cleared first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_image = null;
  }
}
