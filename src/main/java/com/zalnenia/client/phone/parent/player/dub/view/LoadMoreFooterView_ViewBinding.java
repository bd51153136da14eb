/*
 * Assigns LoadMoreFooterView's one text view by id from a source view, which is the view itself in
 * the one-argument form, and clears it in unbind.
 */
package com.zalnenia.client.phone.parent.player.dub.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LoadMoreFooterView_ViewBinding implements Unbinder {
  private LoadMoreFooterView target;

  @UiThread
  public LoadMoreFooterView_ViewBinding(LoadMoreFooterView target) {
    this(target, target);
  }

  @UiThread
  public LoadMoreFooterView_ViewBinding(LoadMoreFooterView target, View source) {
    this.target = target;

    target.loadMoreText = Utils.findRequiredViewAsType(source, R.id.loadMoreText, "field 'loadMoreText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadMoreFooterView target = this.target;
    // The first unbind nulls the target, so a second call throws instead of clearing anything
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.loadMoreText = null;
  }
}
