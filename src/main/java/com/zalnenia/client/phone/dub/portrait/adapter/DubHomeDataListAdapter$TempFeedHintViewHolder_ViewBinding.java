/*
 * Looks up the header container, title and arrow of the feed hint row by id and stores them in a
 * TempFeedHintViewHolder, and unbind nulls the same three fields.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class DubHomeDataListAdapter$TempFeedHintViewHolder_ViewBinding implements Unbinder {
  private DubHomeDataListAdapter.TempFeedHintViewHolder target;

  @UiThread
  public DubHomeDataListAdapter$TempFeedHintViewHolder_ViewBinding(DubHomeDataListAdapter.TempFeedHintViewHolder target, View source) {
    this.target = target;

    // Throws an exception that names the field from the string when the id is missing or the view
    // has another class.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeDataListAdapter.TempFeedHintViewHolder target = this.target;
    // Target is read into a local before the field is nulled so the clears below can still reach
    // the holder; a repeat call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
  }
}
