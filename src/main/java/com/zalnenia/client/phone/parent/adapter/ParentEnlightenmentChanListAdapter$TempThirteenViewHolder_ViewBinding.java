/*
 * Binds five views of a template-thirteen row (title container, title, arrow, description and a
 * content list) to a TempThirteenViewHolder, and nulls them in unbind. The IDs are the same five
 * that the TempThreeViewHolder binder uses. The difference is that this binder accepts the list as
 * any RecyclerView rather than as a CustomParentPlateRecyclerView.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempThirteenViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempThirteenViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempThirteenViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempThirteenViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if a view is absent or of the wrong class.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempThirteenViewHolder target = this.target;
    // Guards against a second unbind. The holder is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateArrow = null;
    target.plateDesc = null;
    target.mRvContent = null;
  }
}
