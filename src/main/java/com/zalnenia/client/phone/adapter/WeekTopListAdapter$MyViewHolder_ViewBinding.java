/*
 * Connects the seven views of one weekly ranking row to the fields of
 * WeekTopListAdapter.MyViewHolder and releases them. ButterKnife.bind in the holder constructor
 * creates this object. Its constructor fills every field from the row root by id, and unbind,
 * allowed once, clears them.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class WeekTopListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private WeekTopListAdapter.MyViewHolder holder;

  @UiThread
  public WeekTopListAdapter$MyViewHolder_ViewBinding(WeekTopListAdapter.MyViewHolder holder,
      View source) {
    this.holder = holder;

    // A missing id, or a view of another type, raises an IllegalStateException whose message uses
    // the quoted field description.
    holder.rankingImg = Utils.findRequiredViewAsType(source, R.id.ranking_img, "field 'rankingImg'", ImageView.class);
    holder.rankingIndex = Utils.findRequiredViewAsType(source, R.id.ranking_index, "field 'rankingIndex'", TextView.class);
    holder.rankingView = Utils.findRequiredViewAsType(source, R.id.ranking_view, "field 'rankingView'", FrameLayout.class);
    holder.ipHeadImage = Utils.findRequiredViewAsType(source, R.id.ip_head_image, "field 'ipHeadImage'", ImageLoadView.class);
    holder.ipName = Utils.findRequiredViewAsType(source, R.id.ip_name, "field 'ipName'", TextView.class);
    holder.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    holder.itemRootLayout = Utils.findRequiredViewAsType(source, R.id.item_root_layout, "field 'itemRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeekTopListAdapter.MyViewHolder holder = this.holder;
    // The holder field doubles as the bound flag: it is null after the first unbind, so a repeat
    // call throws.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Clearing the fields means the holder no longer keeps references to its row views.
    holder.rankingImg = null;
    holder.rankingIndex = null;
    holder.rankingView = null;
    holder.ipHeadImage = null;
    holder.ipName = null;
    holder.scoreNum = null;
    holder.itemRootLayout = null;
  }
}
