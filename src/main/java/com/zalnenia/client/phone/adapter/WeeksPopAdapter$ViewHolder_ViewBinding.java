/*
 * Binds the text view and layout view of a WeeksPopAdapter.ViewHolder from an inflated row by id
 * and type. unbind clears the holder reference and both fields, and throws if it is called a
 * second time.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeeksPopAdapter.ViewHolder target;

  @UiThread
  public WeeksPopAdapter$ViewHolder_ViewBinding(WeeksPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksPopAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.itemText = null;
    target.itemLayout = null;
  }
}
