/*
 * Puts the six views of one step card into the holder's fields by resource id, and clears them
 * again on unbind. The constructor does all the lookups in one pass. unbind nulls the holder
 * reference before the fields, so a second call finds nothing to clear and throws.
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

public class EnCourseDetailAdapter$EnCourseDetailViewHolder_ViewBinding implements Unbinder {
  private EnCourseDetailAdapter.EnCourseDetailViewHolder target;

  @UiThread
  public EnCourseDetailAdapter$EnCourseDetailViewHolder_ViewBinding(EnCourseDetailAdapter.EnCourseDetailViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field in its message, if source has no view with that
    // id or the view is of another type.
    target.stepName = Utils.findRequiredViewAsType(source, R.id.tvStep, "field 'stepName'", TextView.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.stepStar = Utils.findRequiredViewAsType(source, R.id.step_star, "field 'stepStar'", ImageView.class);
    target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.stepPlay = Utils.findRequiredViewAsType(source, R.id.ivPlayFlag, "field 'stepPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCourseDetailAdapter.EnCourseDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes any later unbind hit the check above.
    this.target = null;

    target.stepName = null;
    target.itemImage = null;
    target.stepStar = null;
    target.classItemView = null;
    target.titleName = null;
    target.stepPlay = null;
  }
}
