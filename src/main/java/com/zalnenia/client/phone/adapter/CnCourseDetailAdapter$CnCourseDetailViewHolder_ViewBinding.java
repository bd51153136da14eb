/*
 * ButterKnife binding for CnCourseDetailViewHolder. The constructor looks up the item image, star,
 * item container, title text and title container by id in the item root and assigns them to the
 * holder, and unbind clears all five. findRequiredViewAsType throws if an id is missing or has an
 * unexpected type, so course_class_step_item must contain all five.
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

public class CnCourseDetailAdapter$CnCourseDetailViewHolder_ViewBinding implements Unbinder {
  private CnCourseDetailAdapter.CnCourseDetailViewHolder target;

  @UiThread
  public CnCourseDetailAdapter$CnCourseDetailViewHolder_ViewBinding(
      CnCourseDetailAdapter.CnCourseDetailViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.stepStar = Utils.findRequiredViewAsType(source, R.id.step_star, "field 'stepStar'", ImageView.class);
    target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CnCourseDetailAdapter.CnCourseDetailViewHolder target = this.target;
    // Nulling target first means a second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.stepStar = null;
    target.classItemView = null;
    target.titleName = null;
    target.titleView = null;
  }
}
