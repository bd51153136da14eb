/*
 * Connects a ClarityPopAdapter.ViewHolder to its three row views by id and clears them again in
 * unbind, which throws if called a second time.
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

public class ClarityPopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClarityPopAdapter.ViewHolder target;

  @UiThread
  public ClarityPopAdapter$ViewHolder_ViewBinding(ClarityPopAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another class. divider is fetched
    // as a plain View because the holder only toggles its visibility.
    target.itemText = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'itemText'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClarityPopAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemText = null;
    target.divider = null;
    target.itemLayout = null;
  }
}
