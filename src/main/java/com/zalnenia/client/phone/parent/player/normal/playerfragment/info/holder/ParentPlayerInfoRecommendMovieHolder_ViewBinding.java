/*
 * Binds the cover, name, description and label image of a ParentPlayerInfoRecommendMovieHolder,
 * and clears them in unbind. It uses the same cover, name and label ids as the content binding but
 * looks up playerInfoRecommendDesc instead of a subtitle. Here the name is a plain
 * AppCompatTextView.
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
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class ParentPlayerInfoRecommendMovieHolder_ViewBinding implements Unbinder {
  /**
   * Stored so unbind can reach the holder; it is null afterwards.
   */
  private ParentPlayerInfoRecommendMovieHolder target;

  @UiThread
  public ParentPlayerInfoRecommendMovieHolder_ViewBinding(
      ParentPlayerInfoRecommendMovieHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes findRequiredViewAsType throw
    // IllegalStateException.
    target.playerInfoRecommendCover = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendCover, "field 'playerInfoRecommendCover'", ImageLoadView.class);
    target.playerInfoRecommendName = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendName, "field 'playerInfoRecommendName'", AppCompatTextView.class);
    target.playerInfoRecommendDesc = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendDesc, "field 'playerInfoRecommendDesc'", AppCompatTextView.class);
    target.labelImage = Utils.findRequiredViewAsType(source, R.id.labelImage, "field 'labelImage'", LabelTypeImageView.class);
  }

  /**
   * Throws if the bindings were already cleared; otherwise it clears the target and then the four
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoRecommendMovieHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoRecommendCover = null;
    target.playerInfoRecommendName = null;
    target.playerInfoRecommendDesc = null;
    target.labelImage = null;
  }
}
