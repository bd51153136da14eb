/*
 * Finds the single text view of a plain action row and assigns it to the holder's tvActionContent,
 * and unbind nulls it so the holder stops referencing the row's view. A missing id, or a view that
 * is not a TextView, fails during the lookup, and the error names the quoted field.
 */
package com.zalnenia.client.phone.parent.home.groth_plan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LessonLearnPopupListAdapter$OtherActionItemViewHolder_ViewBinding implements Unbinder {
  private LessonLearnPopupListAdapter.OtherActionItemViewHolder target;

  @UiThread
  public LessonLearnPopupListAdapter$OtherActionItemViewHolder_ViewBinding(
      LessonLearnPopupListAdapter.OtherActionItemViewHolder target, View source) {
    this.target = target;

    target.tvActionContent = Utils.findRequiredViewAsType(source, R.id.tv_other_action_content, "field 'tvActionContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonLearnPopupListAdapter.OtherActionItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionContent = null;
  }
}
