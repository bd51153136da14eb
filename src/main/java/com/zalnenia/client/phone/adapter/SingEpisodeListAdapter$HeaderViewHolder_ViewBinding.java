/*
 * Connects a header holder to its inflated layout by finding the single image view and storing it
 * in the holder's field. Unbind nulls that field again, so the holder no longer keeps the view.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class SingEpisodeListAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private SingEpisodeListAdapter.HeaderViewHolder target;

  @UiThread
  public SingEpisodeListAdapter$HeaderViewHolder_ViewBinding(SingEpisodeListAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.gitSingListItem = Utils.findRequiredViewAsType(source, R.id.git_sing_list_item, "field 'gitSingListItem'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingEpisodeListAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before the field makes a second unbind call fail at the check
    // above instead of running twice.
    this.target = null;

    target.gitSingListItem = null;
  }
}
