/*
 * Binds the count item's ViewHolder to its layout: the constructor finds the root layout and the
 * number text by id and stores them in the holder's fields. unbind clears both fields and the
 * stored holder, and it may run only once for each binding.
 */
package com.zalnenia.client.phone.parent.growth.custom.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.TypefaceTextView;

public class GrowthCustomizedCountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrowthCustomizedCountAdapter.ViewHolder target;

  @UiThread
  public GrowthCustomizedCountAdapter$ViewHolder_ViewBinding(
      GrowthCustomizedCountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", RelativeLayout.class);
    target.numText = Utils.findRequiredViewAsType(source, R.id.numText, "field 'numText'", TypefaceTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrowthCustomizedCountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call fails the check above
    // instead of clearing the fields again.
    this.target = null;

    target.rootLayout = null;
    target.numText = null;
  }
}
