/*
 * Wires the plain course card holder's seven fields to views found by id in its row, and clears
 * them on unbind(). The holder's constructor triggers this through ButterKnife.bind before it
 * resizes any view, so every field it reads is already set.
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

public class JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageItemViewHolder_ViewBinding implements Unbinder {
  private JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageItemViewHolder target;

  @UiThread
  public JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageItemViewHolder_ViewBinding(
      JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageItemViewHolder target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field name in the message.
    // RelateImage keeps its capitalised name, and itemDayNum is read from the id item_day_step.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relateParent, "field 'relateParent'", RelativeLayout.class);
    target.RelateImage = Utils.findRequiredViewAsType(source, R.id.RelateImage, "field 'RelateImage'", RelativeLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image, "field 'itemImage'", ImageLoadView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text, "field 'itemTitleText'", TextView.class);
    target.itemDayNum = Utils.findRequiredViewAsType(source, R.id.item_day_step, "field 'itemDayNum'", TextView.class);
    // mViewCover is a plain View, so no type check is made.
    target.mViewCover = Utils.findRequiredView(source, R.id.cover_view, "field 'mViewCover'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields, so a repeated unbind() fails at the null check above.
    this.target = null;

    target.relateParent = null;
    target.RelateImage = null;
    target.itemImage = null;
    target.stateImg = null;
    target.itemTitleText = null;
    target.itemDayNum = null;
    target.mViewCover = null;
  }
}
