/*
 * Binds the title layout, the schedule radio button and the time text of an AuditAdapter row into
 * the holder, and unbind releases all three. The holder's constructor reads the layout parameters
 * of these views right after binding, so the fields must be set before that code runs.
 */
package com.zalnenia.client.phone.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class AuditAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AuditAdapter.ViewHolder target;

  @UiThread
  public AuditAdapter$ViewHolder_ViewBinding(AuditAdapter.ViewHolder target, View source) {
    this.target = target;

    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.schedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field 'schedule'", RadioButton.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_layout = null;
    target.schedule = null;
    target.time = null;
  }
}
