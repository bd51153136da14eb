/*
 * Looks up the header and name views by id in a source view and assigns them to a ScenesTypeView's
 * fields; unbind clears both fields and can succeed only once.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class ScenesTypeView_ViewBinding implements Unbinder {
  private ScenesTypeView target;

  @UiThread
  public ScenesTypeView_ViewBinding(ScenesTypeView target) {
    // With one argument, the target itself is used as the view to search.
    this(target, target);
  }

  @UiThread
  public ScenesTypeView_ViewBinding(ScenesTypeView target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScenesTypeView target = this.target;
    // target is cleared after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.name = null;
  }
}
