/*
 * Attaches the single word label of a tag chip holder when it is constructed, and detaches it in
 * unbind. unbind drops its reference to the holder first, so a second call throws instead of
 * clearing again.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ThemeVideoIntroduceTagFlexLayoutAdapter$FlexWordViewHolder_ViewBinding implements Unbinder {
  private ThemeVideoIntroduceTagFlexLayoutAdapter.FlexWordViewHolder target;

  @UiThread
  public ThemeVideoIntroduceTagFlexLayoutAdapter$FlexWordViewHolder_ViewBinding(ThemeVideoIntroduceTagFlexLayoutAdapter.FlexWordViewHolder target,
                                                                                View source) {
    this.target = target;

    target.wordName = Utils.findRequiredViewAsType(source, R.id.wordName, "field 'wordName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeVideoIntroduceTagFlexLayoutAdapter.FlexWordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wordName = null;
  }
}
