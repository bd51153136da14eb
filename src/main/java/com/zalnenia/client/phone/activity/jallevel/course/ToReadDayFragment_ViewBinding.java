/*
 * Used by ButterKnife.bind to fill the fragment's single ToReadDayView field from the page's root
 * view and to null it again on unbind. The lookup throws if to_read_view is absent from the
 * layout.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.ToReadDayView;

public class ToReadDayFragment_ViewBinding implements Unbinder {
  private ToReadDayFragment target;

  @UiThread
  public ToReadDayFragment_ViewBinding(ToReadDayFragment target, View source) {
    this.target = target;

    target.toReadDayView = Utils.findRequiredViewAsType(source, R.id.to_read_view, "field 'toReadDayView'", ToReadDayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToReadDayFragment target = this.target;
    // A second unbind throws here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toReadDayView = null;
  }
}
