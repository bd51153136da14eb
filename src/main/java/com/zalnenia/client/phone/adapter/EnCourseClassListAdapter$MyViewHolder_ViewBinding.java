/*
 * Butter Knife view binding for the course card holder. The constructor looks up each required
 * child view of the inflated card and assigns it to the matching holder field. Butter Knife's
 * Utils throws IllegalStateException, naming the field from the description string, if an id is
 * missing or a view has the wrong type. unbind later nulls the same fields so the holder stops
 * referencing the card's views.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MyRatingBar;
import com.zalnenia.client.phone.widget.course.CourseTodayView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class EnCourseClassListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EnCourseClassListAdapter.MyViewHolder target;

  @UiThread
  public EnCourseClassListAdapter$MyViewHolder_ViewBinding(EnCourseClassListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Views kept only for layout params or visibility are fetched as plain View, so no type check
    // is done for them.
    target.spaceView = Utils.findRequiredView(source, R.id.space_view, "field 'spaceView'");
    target.imageParent = Utils.findRequiredViewAsType(source, R.id.image_parent, "field 'imageParent'", FrameLayout.class);
    // The view is cast to the given class. A layout whose element under this id has a different
    // type fails at bind time, not later in the adapter.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.itemShadow = Utils.findRequiredView(source, R.id.item_shadow, "field 'itemShadow'");
    target.typeFreeTagImg = Utils.findRequiredViewAsType(source, R.id.type_free_tag_img, "field 'typeFreeTagImg'", ImageView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemDescText = Utils.findRequiredViewAsType(source, R.id.item_desc_text, "field 'itemDescText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", MyRatingBar.class);
    target.itemDescView = Utils.findRequiredViewAsType(source, R.id.item_desc_view, "field 'itemDescView'", RelativeLayout.class);
    target.todayImg = Utils.findRequiredViewAsType(source, R.id.today_img, "field 'todayImg'", CourseTodayView.class);
    target.classItemView = Utils.findRequiredViewAsType(source, R.id.class_item_view, "field 'classItemView'", RelativeLayout.class);
    target.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnCourseClassListAdapter.MyViewHolder target = this.target;
    // unbind may run at most once per binding. A repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the holder's fields, so the target is already marked released
    // even if later steps change.
    this.target = null;

    target.spaceView = null;
    target.imageParent = null;
    target.itemImage = null;
    target.itemShadow = null;
    target.typeFreeTagImg = null;
    target.stateImg = null;
    target.itemTitleText = null;
    target.itemDescText = null;
    target.ratingBar = null;
    target.itemDescView = null;
    target.todayImg = null;
    target.classItemView = null;
    target.itemParent = null;
  }
}
