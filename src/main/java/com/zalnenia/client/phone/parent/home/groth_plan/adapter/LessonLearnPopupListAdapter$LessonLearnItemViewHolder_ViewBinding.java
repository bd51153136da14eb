/*
 * Looks up the four views of a learn-action row inside the row's root view, stores them in the
 * holder's fields, and clears those fields again on unbind. The holder's constructor starts the
 * lookup through ButterKnife.bind. Each lookup fails at once if the id is absent or the view has
 * another type, and the error names the quoted field.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LessonLearnPopupListAdapter$LessonLearnItemViewHolder_ViewBinding implements Unbinder {
  private LessonLearnPopupListAdapter.LessonLearnItemViewHolder target;

  @UiThread
  public LessonLearnPopupListAdapter$LessonLearnItemViewHolder_ViewBinding(
      LessonLearnPopupListAdapter.LessonLearnItemViewHolder target, View source) {
    this.target = target;

    target.frameActionParent = Utils.findRequiredViewAsType(source, R.id.frame_learn_action, "field 'frameActionParent'", FrameLayout.class);
    target.tvLearnContent = Utils.findRequiredViewAsType(source, R.id.tv_learn_content, "field 'tvLearnContent'", TextView.class);
    target.ivCoinFlag = Utils.findRequiredViewAsType(source, R.id.iv_learn_coin_flag, "field 'ivCoinFlag'", ImageView.class);
    target.tvCoinCount = Utils.findRequiredViewAsType(source, R.id.tv_learn_coin_count, "field 'tvCoinCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonLearnPopupListAdapter.LessonLearnItemViewHolder target = this.target;
    // A second unbind throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameActionParent = null;
    target.tvLearnContent = null;
    target.ivCoinFlag = null;
    target.tvCoinCount = null;
  }
}
