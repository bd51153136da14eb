/*
 * Wires the four view fields of a WeeksItemTwoAdapter.ViewHolder to the matching views in an
 * inflated row, and clears them again later. The constructor looks up each view by id in the
 * source view and casts it to the field's type. unbind drops the holder reference before nulling
 * the fields, so it can run only once.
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
import com.zalnenia.client.phone.widget.ZzHorizontalProgressBar;

public class WeeksItemTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeeksItemTwoAdapter.ViewHolder target;

  @UiThread
  public WeeksItemTwoAdapter$ViewHolder_ViewBinding(WeeksItemTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted field
    // description appears in the exception message.
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ZzHorizontalProgressBar.class);
    target.progressTx = Utils.findRequiredViewAsType(source, R.id.progress_tx, "field 'progressTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeksItemTwoAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.progressLayout = null;
    target.name = null;
    target.progress = null;
    target.progressTx = null;
  }
}
