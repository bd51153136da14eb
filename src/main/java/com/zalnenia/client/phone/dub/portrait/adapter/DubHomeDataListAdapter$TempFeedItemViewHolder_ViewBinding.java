/*
 * Binds the five views of one feed card, including the ImageLoadView cover, into a
 * TempFeedItemViewHolder when constructed, and unbind sets them back to null so the holder no
 * longer references them.
 */
package com.zalnenia.client.phone.dub.portrait.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DubHomeDataListAdapter$TempFeedItemViewHolder_ViewBinding implements Unbinder {
  private DubHomeDataListAdapter.TempFeedItemViewHolder target;

  @UiThread
  public DubHomeDataListAdapter$TempFeedItemViewHolder_ViewBinding(DubHomeDataListAdapter.TempFeedItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be present under source and of the stated class, or it throws
    // with the field name given as text.
    target.linearContainer = Utils.findRequiredViewAsType(source, R.id.linea_container, "field 'linearContainer'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageLoadView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tvDescribe, "field 'tvDescribe'", TextView.class);
    // TempFeedItemViewHolder's constructor reads mIvDubFlag right after this binding runs, so the
    // field must be assigned here.
    target.mIvDubFlag = Utils.findRequiredViewAsType(source, R.id.ivDubFlag, "field 'mIvDubFlag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DubHomeDataListAdapter.TempFeedItemViewHolder target = this.target;
    // unbind is one-shot: once target is null, any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearContainer = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDescribe = null;
    target.mIvDubFlag = null;
  }
}
