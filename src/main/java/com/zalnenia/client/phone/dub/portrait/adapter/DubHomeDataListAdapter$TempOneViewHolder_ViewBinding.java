/*
 * Assigns the header container, title, taglib image, arrow and content RecyclerView of a
 * TempOneViewHolder from ids under source, and unbind sets each back to null. TempOneViewHolder
 * and TempFourViewHolder inflate the same layout, so both bindings look up the same ids.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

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

public class DubHomeDataListAdapter$TempOneViewHolder_ViewBinding implements Unbinder {
  private DubHomeDataListAdapter.TempOneViewHolder target;

  @UiThread
  public DubHomeDataListAdapter$TempOneViewHolder_ViewBinding(DubHomeDataListAdapter.TempOneViewHolder target,
      View source) {
    this.target = target;

    // Throws, citing the field name from the text, if the id is not found or the view has another
    // class.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // The list is typed as a plain RecyclerView; initContentRecyclerView later gives it a
    // two-column grid.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeDataListAdapter.TempOneViewHolder target = this.target;
    // A repeat unbind throws here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
