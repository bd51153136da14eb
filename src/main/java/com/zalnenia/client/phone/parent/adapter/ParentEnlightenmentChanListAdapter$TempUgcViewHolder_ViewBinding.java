/*
 * Binds six views of the Ugc row (title container, title, tag image, arrow, description and
 * content list) to a TempUgcViewHolder, and nulls them in unbind. It shares the unsuffixed plate
 * IDs with the three and thirteen binders but adds plate_taglib. Like the thirteen binder, it
 * accepts the list as any RecyclerView.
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

public class ParentEnlightenmentChanListAdapter$TempUgcViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempUgcViewHolder target;

  @UiThread
  public ParentEnlightenmentChanListAdapter$TempUgcViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempUgcViewHolder target,
      View source) {
    this.target = target;

    // An absent or wrongly typed view throws IllegalStateException here, so the layout must
    // contain all six IDs.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow, "field 'plateArrow'", ImageView.class);
    target.plateDesc = Utils.findRequiredViewAsType(source, R.id.plate_desc, "field 'plateDesc'", TextView.class);
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_two, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempUgcViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind fails the check above instead of
    // touching the fields again.
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.plateDesc = null;
    target.mRvContent = null;
  }
}
