/*
 * Binds the five views of a follower row to a FollowListAdapter.FansHolder and clears them again
 * in unbind. Each lookup is required and checks the view class under source, so a missing ID or a
 * wrong view class fails at bind time. A second call to unbind throws.
 */
package com.zalnenia.client.phone.parent.family.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class FollowListAdapter$FansHolder_ViewBinding implements Unbinder {
  private FollowListAdapter.FansHolder target;

  @UiThread
  public FollowListAdapter$FansHolder_ViewBinding(FollowListAdapter.FansHolder target, View source) {
    this.target = target;

    target.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    target.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListAdapter.FansHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks this binding as used up before its fields are nulled.
    this.target = null;

    target.headerImg = null;
    target.title = null;
    target.subtitle = null;
    target.addImg = null;
    target.addText = null;
  }
}
