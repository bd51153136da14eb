/*
 * Attaches the five views of a step tile to a CourseClassStepAdapter.MyViewHolder by id and
 * detaches them on unbind. Each lookup is required, so the step item layout must hold every id
 * with the matching view type or construction throws. Unbind may run only once, since it nulls the
 * target first and then each field.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class CourseClassStepAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseClassStepAdapter.MyViewHolder target;

  @UiThread
  public CourseClassStepAdapter$MyViewHolder_ViewBinding(CourseClassStepAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error text when the lookup fails.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.stepStar = Utils.findRequiredViewAsType(source, R.id.step_star, "field 'stepStar'", ImageView.class);
    target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassStepAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the holder no longer keeps the detached views reachable.
    target.itemImage = null;
    target.stepStar = null;
    target.classItemView = null;
    target.titleName = null;
    target.titleView = null;
  }
}
