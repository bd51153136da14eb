/*
 * Looks up the content layout, title and grid views of a word section row and stores them in a
 * VocalbularyWordAdapter.MyViewHolder, then clears them on unbind, which can run once per binding.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class VocalbularyWordAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private VocalbularyWordAdapter.MyViewHolder target;

  @UiThread
  public VocalbularyWordAdapter$MyViewHolder_ViewBinding(VocalbularyWordAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.plateTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'plateTitle'", TextView.class);
    target.homeCommonGrid = Utils.findRequiredViewAsType(source, R.id.home_common_grid, "field 'homeCommonGrid'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VocalbularyWordAdapter.MyViewHolder target = this.target;
    // The first unbind nulls the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.plateTitle = null;
    target.homeCommonGrid = null;
  }
}
