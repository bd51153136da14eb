/*
 * Binds the single wordName text view of a WordFlexLayoutAdapter.FlexWordViewHolder by id and
 * type, throwing if it is missing. unbind nulls the holder reference and the field, and throws on
 * a second call.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WordFlexLayoutAdapter$FlexWordViewHolder_ViewBinding implements Unbinder {
  private WordFlexLayoutAdapter.FlexWordViewHolder target;

  @UiThread
  public WordFlexLayoutAdapter$FlexWordViewHolder_ViewBinding(
      WordFlexLayoutAdapter.FlexWordViewHolder target, View source) {
    this.target = target;

    // The quoted description names the field in the exception message if the lookup fails.
    target.wordName = Utils.findRequiredViewAsType(source, R.id.wordName, "field 'wordName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WordFlexLayoutAdapter.FlexWordViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.wordName = null;
  }
}
