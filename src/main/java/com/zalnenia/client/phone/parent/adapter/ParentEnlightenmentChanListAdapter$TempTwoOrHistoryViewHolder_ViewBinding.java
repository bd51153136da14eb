/*
 * Binds the _one title container, title, tag image and arrow, plus a content list, to a
 * TempTwoOrHistoryViewHolder, and nulls those five fields in unbind. The twenty-six binder binds
 * the same four title IDs. Here, though, the list under common_content_recycler_template_two must
 * be a CustomParentPlateRecyclerView.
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
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public class ParentEnlightenmentChanListAdapter$TempTwoOrHistoryViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempTwoOrHistoryViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempTwoOrHistoryViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempTwoOrHistoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, quoting the field description, when the ID is
    // absent under source or the view found there has a different class.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempTwoOrHistoryViewHolder target = this.target;
    // A null holder means unbind already ran, so the repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
