/*
 * Connects a SettingProgramDescribeAdapter.ViewHolder to its row layout by finding six views by id
 * and assigning them to the holder's fields. unbind nulls all six and drops its own holder
 * reference, so a second unbind throws IllegalStateException.
 */
package com.zalnenia.client.phone.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class SettingProgramDescribeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SettingProgramDescribeAdapter.ViewHolder holder;

  @UiThread
  public SettingProgramDescribeAdapter$ViewHolder_ViewBinding(SettingProgramDescribeAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws IllegalStateException if the id is missing from source or belongs to a
    // view of another type, so the row layout must contain all six ids.
    holder.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    holder.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    holder.layoutDesc = Utils.findRequiredViewAsType(source, R.id.layout_desc, "field 'layoutDesc'", LinearLayout.class);
    holder.itemParent = Utils.findRequiredViewAsType(source, R.id.item_parent, "field 'itemParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingProgramDescribeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is cleared before the view fields, so the null check above catches any
    // repeated call.
    this.holder = null;

    holder.ivTag = null;
    holder.ivFlag = null;
    holder.tvTitle = null;
    holder.tvDescribe = null;
    holder.layoutDesc = null;
    holder.itemParent = null;
  }
}
