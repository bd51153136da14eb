/*
 * Connects a ParentPlayerInfoRecommendTitleHolder to its title text view and title line: the
 * constructor finds both under source by id, and unbind clears them and may run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ParentPlayerInfoRecommendTitleHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoRecommendTitleHolder target;

  @UiThread
  public ParentPlayerInfoRecommendTitleHolder_ViewBinding(ParentPlayerInfoRecommendTitleHolder target,
      View source) {
    this.target = target;

    target.playerInfoRecommendTitle = Utils.findRequiredViewAsType(source, R.id.playerInfoRecommendTitle, "field 'playerInfoRecommendTitle'", AppCompatTextView.class);
    // The line is looked up with findRequiredView, so it is kept as a plain View and any view type
    // is accepted, but a missing id still throws.
    target.playerInfoRecommendTitleLine = Utils.findRequiredView(source, R.id.playerInfoRecommendTitleLine, "field 'playerInfoRecommendTitleLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoRecommendTitleHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.playerInfoRecommendTitle = null;
    target.playerInfoRecommendTitleLine = null;
  }
}
