/*
 * Sets the three header views of a feed hint row (container, title and arrow) on the holder, and
 * drops them again on unbind.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempFeedHintViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempFeedHintViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempFeedHintViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempFeedHintViewHolder target,
      View source) {
    this.target = target;

    // Unlike the other header rows there is no tag image lookup; the layout needs only these three
    // ids, and any one missing throws IllegalStateException naming the field.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind sees the null target and throws, so each binding must be unbound exactly
    // once.
    ParentEnlightenmentChanListAdapter.TempFeedHintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
  }
}
