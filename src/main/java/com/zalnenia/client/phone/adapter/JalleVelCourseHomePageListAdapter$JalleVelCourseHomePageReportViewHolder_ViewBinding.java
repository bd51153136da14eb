/*
 * Wires the report card holder's seven fields to views in its row, and clears them on unbind().
 * The report layout uses the same two link-flag ids as the experience row, while its other ids
 * carry a report_item suffix.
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

public class JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageReportViewHolder_ViewBinding implements Unbinder {
  private JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageReportViewHolder target;

  @UiThread
  public JalleVelCourseHomePageListAdapter$JalleVelCourseHomePageReportViewHolder_ViewBinding(
      JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageReportViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws at once, with the quoted field name in the
    // message, before the holder constructor can resize anything.
    target.relateParent = Utils.findRequiredViewAsType(source, R.id.relateParent_report_item, "field 'relateParent'", RelativeLayout.class);
    target.itemImage = Utils.findRequiredViewAsType(source, R.id.item_image_report_item, "field 'itemImage'", ImageLoadView.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img_report_item, "field 'stateImg'", ImageView.class);
    target.itemTitleText = Utils.findRequiredViewAsType(source, R.id.item_title_text_report_item, "field 'itemTitleText'", TextView.class);
    target.itemReport = Utils.findRequiredViewAsType(source, R.id.item_report_item, "field 'itemReport'", TextView.class);
    // The link flags must be ImageViews; the adapter switches their visibility on every bind.
    target.ivLinkTop = Utils.findRequiredViewAsType(source, R.id.ivTrailClass_linkFlag_top, "field 'ivLinkTop'", ImageView.class);
    target.ivLinkBottom = Utils.findRequiredViewAsType(source, R.id.ivTrailClass_linkFlag_bottom, "field 'ivLinkBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JalleVelCourseHomePageListAdapter.JalleVelCourseHomePageReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind() fail at the check above instead
    // of running twice.
    this.target = null;

    target.relateParent = null;
    target.itemImage = null;
    target.stateImg = null;
    target.itemTitleText = null;
    target.itemReport = null;
    target.ivLinkTop = null;
    target.ivLinkBottom = null;
  }
}
