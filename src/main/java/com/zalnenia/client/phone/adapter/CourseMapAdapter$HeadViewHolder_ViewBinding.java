/*
 * Fills the five view fields of a CourseMapAdapter.HeadViewHolder from the header row, looking up
 * each view by id. unbind nulls the same five fields and releases the holder.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CourseMapAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private CourseMapAdapter.HeadViewHolder holder;
  @UiThread
  public CourseMapAdapter$HeadViewHolder_ViewBinding(CourseMapAdapter.HeadViewHolder holder,
      View view) {
    this.holder = holder;
    // Any missing id or wrong view class makes the lookup fail, and the quoted field name appears
    // in that error.
    holder.headLayout = Utils.findRequiredViewAsType(view, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    holder.headTitle = Utils.findRequiredViewAsType(view, R.id.head_title, "field 'headTitle'", TextView.class);
    holder.headConnectText = Utils.findRequiredViewAsType(view, R.id.head_connect_text, "field 'headConnectText'", TextView.class);
    holder.headButtonText = Utils.findRequiredViewAsType(view, R.id.head_button_text, "field 'headButtonText'", TextView.class);
    holder.connectLayout = Utils.findRequiredViewAsType(view, R.id.connect_layout, "field 'connectLayout'", RelativeLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    CourseMapAdapter.HeadViewHolder holder = this.holder;
    // A second unbind on the same binding lands here, because the first call already set the
    // holder to null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.headLayout = null;
    holder.headTitle = null;
    holder.headConnectText = null;
    holder.headButtonText = null;
    holder.connectLayout = null;
  }
}
