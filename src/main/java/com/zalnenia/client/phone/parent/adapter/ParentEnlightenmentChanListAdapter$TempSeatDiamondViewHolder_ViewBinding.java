/*
 * Binds the only view of a TempSeatDiamondViewHolder, a content RecyclerView, and releases it on
 * unbind. After that the binding cannot be unbound again.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempSeatDiamondViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempSeatDiamondViewHolder holder;

  /**
   * Run on the main thread. A missing view under the id, or one that is not a RecyclerView, throws
   * an IllegalStateException.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempSeatDiamondViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempSeatDiamondViewHolder holder,
      View source) {
    this.holder = holder;

    // Uses the bare common_content_recycler id, not one of the template-suffixed ids the other
    // holders read.
    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempSeatDiamondViewHolder holder = this.holder;
    // Throws if unbind was already called.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mRvContent = null;
  }
}
