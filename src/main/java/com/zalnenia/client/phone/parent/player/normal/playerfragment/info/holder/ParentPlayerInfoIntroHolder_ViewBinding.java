/*
 * Finds the ExpandableTextView for a ParentPlayerInfoIntroHolder and nulls it in unbind, which may
 * run only once.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ExpandableTextView;

public class ParentPlayerInfoIntroHolder_ViewBinding implements Unbinder {
  private ParentPlayerInfoIntroHolder target;

  @UiThread
  public ParentPlayerInfoIntroHolder_ViewBinding(ParentPlayerInfoIntroHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if playerInfoIntro is missing or is not an ExpandableTextView.
    target.playerInfoIntro = Utils.findRequiredViewAsType(source, R.id.playerInfoIntro, "field 'playerInfoIntro'", ExpandableTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentPlayerInfoIntroHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerInfoIntro = null;
  }
}
