/*
 * Binds the two views of a LuckyMoneyPopupWindow.ViewHolder from an inflated view tree and later
 * clears them. The constructor looks up commentTitle and commentList by id, checked against their
 * expected types, and unbind nulls both fields again.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class LuckyMoneyPopupWindow$ViewHolder_ViewBinding implements Unbinder {
  private LuckyMoneyPopupWindow.ViewHolder target;

  @UiThread
  public LuckyMoneyPopupWindow$ViewHolder_ViewBinding(LuckyMoneyPopupWindow.ViewHolder target,
      View source) {
    this.target = target;

    target.commentTitle = Utils.findRequiredViewAsType(source, R.id.commentTitle, "field 'commentTitle'", TextView.class);
    target.commentList = Utils.findRequiredViewAsType(source, R.id.commentList, "field 'commentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyMoneyPopupWindow.ViewHolder target = this.target;
    // Only the first unbind succeeds; a second call finds target already null and throws instead
    // of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentTitle = null;
    target.commentList = null;
  }
}
