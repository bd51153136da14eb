/*
 * Connects a ParentPlayerInfoRecommendPackageHolder to the views of its item: the constructor
 * finds the cover image and two text views under source by id and stores them in the holder's
 * fields, and unbind sets those fields back to null.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPlayerInfoRecommendPackageHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoRecommendPackageHolder target;

  @UiThread
  public ParentPlayerInfoRecommendPackageHolder_ViewBinding(
      ParentPlayerInfoRecommendPackageHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent under source or the
    // view is not an ImageLoadView, and the quoted field text is used in that error message.
    target.playerInfoRecommendCover = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendCover,
        "field 'playerInfoRecommendCover'", ImageLoadView.class);
    target.playerInfoRecommendName = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendName, "field 'playerInfoRecommendName'", AppCompatTextView.class);
    target.playerInfoRecommendSubname = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendSubname, "field 'playerInfoRecommendSubname'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoRecommendPackageHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a second unbind call hits the null check above and
    // throws.
    this.target = null;

    target.playerInfoRecommendCover = null;
    target.playerInfoRecommendName = null;
    target.playerInfoRecommendSubname = null;
  }
}
