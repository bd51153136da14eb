/*
 * Connects the ten views of a notice row to NoticeListAdapter.CommentHolder fields and clears them
 * in unbind. Every view is required. The typed lookups also check the view class, while line is
 * taken as a plain View. rootLayout is the layout whose constraints NoticeListAdapter clones and
 * rewrites for the other views.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class NoticeListAdapter$CommentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private NoticeListAdapter.CommentHolder target;

  @UiThread
  public NoticeListAdapter$CommentHolder_ViewBinding(NoticeListAdapter.CommentHolder target,
      View source) {
    this.target = target;

    // Lookups do not depend on each other. The order only follows the field list.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", ConstraintLayout.class);
    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.publishTime = Utils.findRequiredViewAsType(source, R.id.publishTime, "field 'publishTime'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    target.contentImg = Utils.findRequiredViewAsType(source, R.id.contentImg, "field 'contentImg'", ImageLoadView.class);
    target.videoFlag = Utils.findRequiredViewAsType(source, R.id.videoFlag, "field 'videoFlag'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detailLayout, "field 'detailLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.CommentHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.headerImg = null;
    target.nickName = null;
    target.title = null;
    target.publishTime = null;
    target.subtitle = null;
    target.contentImg = null;
    target.videoFlag = null;
    target.line = null;
    target.detailLayout = null;
  }
}
