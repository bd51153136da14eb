/*
 * Wires a RecordTimeViewHolder to its row: the constructor resolves each of its seven views by ID
 * with a class check and writes them into the holder, and unbind clears the same seven fields. The
 * holder resizes these views in its own constructor right after ButterKnife.bind returns, so every
 * field must be set by then.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class WeeksRvAdapter$RecordTimeViewHolder_ViewBinding implements Unbinder {
  private WeeksRvAdapter.RecordTimeViewHolder target;

  @UiThread
  public WeeksRvAdapter$RecordTimeViewHolder_ViewBinding(
      WeeksRvAdapter.RecordTimeViewHolder target, View source) {
    this.target = target;

    // topLine is checked as a TextView even though the holder only toggles its visibility; a
    // different widget under this ID in the layout would fail this check.
    target.topLine = Utils.findRequiredViewAsType(source, R.id.top_line, "field 'topLine'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
    target.fourConnectLayout = Utils.findRequiredViewAsType(source, R.id.four_connect_layout, "field 'fourConnectLayout'", LinearLayout.class);
    target.fourConnectTextLayout = Utils.findRequiredViewAsType(source, R.id.four_connect_text_layout, "field 'fourConnectTextLayout'", LinearLayout.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.set = Utils.findRequiredViewAsType(source, R.id.set, "field 'set'", TextView.class);
    target.lineItemLayout = Utils.findRequiredViewAsType(source, R.id.line_item_layout, "field 'lineItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksRvAdapter.RecordTimeViewHolder target = this.target;
    // Throws on the second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLine = null;
    target.lineLayout = null;
    target.fourConnectLayout = null;
    target.fourConnectTextLayout = null;
    target.date = null;
    target.set = null;
    target.lineItemLayout = null;
  }
}
