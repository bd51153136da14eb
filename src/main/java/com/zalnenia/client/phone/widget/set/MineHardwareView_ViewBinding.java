/*
 * Binds the two MineItemView fields of a MineHardwareView by id under a source view and nulls them
 * on unbind, which may run only once.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class MineHardwareView_ViewBinding implements Unbinder {
  private MineHardwareView target;

  @UiThread
  public MineHardwareView_ViewBinding(MineHardwareView target) {
    // Searches the view's own children.
    this(target, target);
  }

  @UiThread
  public MineHardwareView_ViewBinding(MineHardwareView target, View source) {
    this.target = target;

    // Both ids must exist and be MineItemView instances, or the lookup throws.
    target.readingPen = Utils.findRequiredViewAsType(source, R.id.readingPen, "field 'readingPen'", MineItemView.class);
    target.machine = Utils.findRequiredViewAsType(source, R.id.machine, "field 'machine'", MineItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineHardwareView target = this.target;
    // A cleared target means unbind already ran, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.readingPen = null;
    target.machine = null;
  }
}
