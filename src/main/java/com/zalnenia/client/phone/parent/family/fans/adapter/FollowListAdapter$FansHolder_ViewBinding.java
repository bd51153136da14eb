/*
 * Binds the six views of a follow-list row into the fields of FollowListAdapter.FansHolder by id
 * and type. On unbind it nulls all six, so the holder stops referencing them.
 */
package com.zalnenia.client.phone.parent.family.fans.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class FollowListAdapter$FansHolder_ViewBinding implements Unbinder {
  private FollowListAdapter.FansHolder holder;

  @UiThread
  public FollowListAdapter$FansHolder_ViewBinding(FollowListAdapter.FansHolder holder,
      View source) {
    this.holder = holder;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has a
    // different class. The layout must therefore contain all six ids with these view types.
    holder.headerImg = Utils.findRequiredViewAsType(source, R.id.headerImg, "field 'headerImg'", ImageLoadView.class);
    holder.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    holder.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", AppCompatTextView.class);
    holder.btnLayout = Utils.findRequiredViewAsType(source, R.id.btnLayout, "field 'btnLayout'", LinearLayout.class);
    holder.addImg = Utils.findRequiredViewAsType(source, R.id.addImg, "field 'addImg'", ImageView.class);
    holder.addText = Utils.findRequiredViewAsType(source, R.id.addText, "field 'addText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListAdapter.FansHolder holder = this.holder;
    // Bindings clear only once. The holder reference is dropped before its fields are nulled, so a
    // repeat call hits this check.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.headerImg = null;
    holder.title = null;
    holder.subtitle = null;
    holder.btnLayout = null;
    holder.addImg = null;
    holder.addText = null;
  }
}
