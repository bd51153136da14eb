/*
 * Binds the single content RecyclerView of a TempOneViewHolder by id and clears it again in
 * unbind, which can run only once per binding.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentEnlightenmentChanListAdapter$TempOneViewHolder_ViewBinding implements Unbinder {
  private ParentEnlightenmentChanListAdapter.TempOneViewHolder holder;

  /**
   * Must be constructed on the main thread. If source has no view with this id, or that view is
   * not a RecyclerView, construction throws an IllegalStateException.
   */
  @UiThread
  public ParentEnlightenmentChanListAdapter$TempOneViewHolder_ViewBinding(ParentEnlightenmentChanListAdapter.TempOneViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mRvContent = Utils.findRequiredViewAsType(source, R.id.common_content_recycler_template_one, "field 'mRvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentEnlightenmentChanListAdapter.TempOneViewHolder holder = this.holder;
    // A repeated unbind throws because the holder was dropped on the first call.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mRvContent = null;
  }
}
