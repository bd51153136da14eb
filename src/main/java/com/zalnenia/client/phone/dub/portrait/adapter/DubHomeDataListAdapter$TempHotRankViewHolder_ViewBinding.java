/*
 * Binds the header views and a CustomParentPlateRecyclerView content list into a
 * TempHotRankViewHolder and releases them in unbind. The holder's constructor reads every one of
 * these fields straight after binding, so a lookup failure shows up while the row is being
 * created.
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
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;

public class DubHomeDataListAdapter$TempHotRankViewHolder_ViewBinding implements Unbinder {
  private DubHomeDataListAdapter.TempHotRankViewHolder target;

  @UiThread
  public DubHomeDataListAdapter$TempHotRankViewHolder_ViewBinding(DubHomeDataListAdapter.TempHotRankViewHolder target,
      View source) {
    this.target = target;

    // The string only labels the field in the exception thrown for a missing or mistyped view.
    target.plateTopContainer = Utils.findRequiredViewAsType(source, R.id.plate_title_container_one, "field 'plateTopContainer'", RelativeLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.plate_title_one, "field 'plateTitle'", TextView.class);
    target.plateTaglib = Utils.findRequiredViewAsType(source, R.id.plate_taglib_one, "field 'plateTaglib'", ImageView.class);
    target.plateArrow = Utils.findRequiredViewAsType(source, R.id.plate_arrow_one, "field 'plateArrow'", ImageView.class);
    // Because CustomParentPlateRecyclerView is requested, the lookup throws if
    // common_content_recycler is any other view class.
    target.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", CustomParentPlateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeDataListAdapter.TempHotRankViewHolder target = this.target;
    // Guards against a second unbind: target is null after the first call, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plateTopContainer = null;
    target.plateTitle = null;
    target.plateTaglib = null;
    target.plateArrow = null;
    target.mRvContent = null;
  }
}
