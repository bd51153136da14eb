/*
 * Wires the nine views of a course card row onto a CourseClassListAdapter.MyViewHolder and
 * releases them again. The constructor looks each one up by id in the inflated source view and
 * casts it to the field's type. Unbind drops the target reference first and then nulls each field,
 * so the holder no longer reaches the row's views afterwards, and a repeated unbind throws.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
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

public class CourseClassListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private CourseClassListAdapter.MyViewHolder target;

  @UiThread
  public CourseClassListAdapter$MyViewHolder_ViewBinding(CourseClassListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's required lookup throws if the id is absent from the layout or the view has
    // another type, naming the quoted field in its message, so the row layout must contain every
    // id below.
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.typeFreeTagImg = Utils.findRequiredViewAsType(source, R.id.type_free_tag_img, "field 'typeFreeTagImg'", ImageView.class);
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
    CourseClassListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.itemImage = null;
    target.typeFreeTagImg = null;
    target.itemTitleText = null;
    target.itemDescText = null;
    target.ratingBar = null;
    target.itemDescView = null;
    target.todayImg = null;
    target.classItemView = null;
    target.itemParent = null;
  }
}
