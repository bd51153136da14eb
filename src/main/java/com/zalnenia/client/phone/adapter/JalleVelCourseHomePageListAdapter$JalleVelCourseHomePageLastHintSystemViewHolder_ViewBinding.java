/*
 * Wires the system-hint card holder's six fields to views in its row by id, and clears them on
 * unbind(). The image id item_image_hint_item is the same one the trails-hint row binds, each
 * inside its own inflated layout.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageLastHintSystemViewHolder_ViewBinding implements Unbinder {
  private JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageLastHintSystemViewHolder target;

  @UiThread
  public JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageLastHintSystemViewHolder_ViewBinding(
      JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageLastHintSystemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row lacks the id or holds a view of
    // another type. Both itemImage and rightFoldOve must be ImageLoadView.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relateParent_hint_item, "field 'relateParent'", RelativeLayout.class);
    target.lineaContent = Utils.findRequiredViewAsType(source, R.id.lineaContent_hint_item, "field 'lineaContent'", LinearLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image_hint_item, "field 'itemImage'", ImageLoadView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text_hint_item, "field 'itemTitleText'", TextView.class);
    target.itemHint = Utils.findRequiredViewAsType(source, R.id.item_hint_item, "field 'itemHint'", TextView.class);
    // The field is spelled rightFoldOve while its id is right_fold_over; the quoted name matches
    // the field.
    target.rightFoldOve = Utils.findRequiredViewAsType(source, R.id.right_fold_over, "field 'rightFoldOve'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageLastHintSystemViewHolder target = this.target;
    // unbind() works once; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relateParent = null;
    target.lineaContent = null;
    target.itemImage = null;
    target.itemTitleText = null;
    target.itemHint = null;
    target.rightFoldOve = null;
  }
}
