/*
 * Binds and releases the single TextView field of AddForbidLookSearchKeywordAdapter.BottomHolder.
 * The constructor finds keyword_num_text in the holder's view and stores it in keywordNumText.
 * unbind clears that field again, and it may succeed only once for each binding object.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AddForbidLookSearchKeywordAdapter$BottomHolder_ViewBinding implements Unbinder {
  private AddForbidLookSearchKeywordAdapter.BottomHolder target;

  @UiThread
  public AddForbidLookSearchKeywordAdapter$BottomHolder_ViewBinding(
      AddForbidLookSearchKeywordAdapter.BottomHolder target, View source) {
    this.target = target;

    target.keywordNumText = Utils.findRequiredViewAsType(source, R.id.keyword_num_text, "field 'keywordNumText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddForbidLookSearchKeywordAdapter.BottomHolder target = this.target;
    // The first unbind nulls target, so any second call reaches this check and throws instead of
    // clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.keywordNumText = null;
  }
}
