/*
 * Binds the cover, name, subtitle and label image of a ParentPlayerInfoRecommendContentHolder from
 * its item view, and clears them in unbind. Here the name must be a MarqueeTextView, while the
 * subtitle is a plain AppCompatTextView.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.MarqueeTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPlayerInfoRecommendContentHolder_ViewBinding implements Unbinder {
  /**
   * Stored so unbind can reach the holder; it is null afterwards.
   */
  private ParentPlayerInfoRecommendContentHolder target;

  @UiThread
  public ParentPlayerInfoRecommendContentHolder_ViewBinding(
      ParentPlayerInfoRecommendContentHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view has a different class.
    target.playerInfoRecommendCover = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendCover, "field 'playerInfoRecommendCover'", ImageLoadView.class);
    target.playerInfoRecommendName = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendName, "field 'playerInfoRecommendName'", MarqueeTextView.class);
    target.playerInfoRecommendSubname = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendSubname, "field 'playerInfoRecommendSubname'", AppCompatTextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.labelImage, "field 'labelImage'", LabelTypeImageView.class);
  }

  /**
   * Nulls target before the four fields, so a repeated call throws instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoRecommendContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoRecommendCover = null;
    target.playerInfoRecommendName = null;
    target.playerInfoRecommendSubname = null;
    target.labelImage = null;
  }
}
