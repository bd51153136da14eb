/*
 * Binds the title text and checkbox image of a ChildInfoListAdapter.InfoHolder by looking them up
 * by ID in the row view. unbind nulls both fields and the stored holder, and throws if called a
 * second time.
 */
package com.zalnenia.client.phone.parent.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ChildInfoListAdapter$InfoHolder_ViewBinding implements Unbinder {
  private ChildInfoListAdapter.InfoHolder target;

  @UiThread
  public ChildInfoListAdapter$InfoHolder_ViewBinding(ChildInfoListAdapter.InfoHolder target,
      View source) {
    this.target = target;

    // A missing ID, or a view of another class, fails here at binding time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildInfoListAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.checkBox = null;
  }
}
