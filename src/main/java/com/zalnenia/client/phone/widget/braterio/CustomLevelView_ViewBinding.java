/*
 * Binds the six views of CustomLevelView by id and releases them again, implementing ButterKnife's
 * Unbinder. The constructor looks up each view in the source and stores it in the target's
 * package-visible fields. unbind clears those fields and can run only once.
 */
package com.zalnenia.client.phone.widget.braterio;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CustomLevelView_ViewBinding implements Unbinder {
  private CustomLevelView target;

  @UiThread
  public CustomLevelView_ViewBinding(CustomLevelView target) {
    // The view is its own source, so ids are searched within the CustomLevelView itself.
    this(target, target);
  }

  @UiThread
  public CustomLevelView_ViewBinding(CustomLevelView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view has a
    // different type, so a layout missing any of these ids fails at bind time.
    target.levelTitle = Utils.findRequiredViewAsType(source, R.id.levelTitle, "field 'levelTitle'", TextView.class);
    target.levelLayout = Utils.findRequiredViewAsType(source, R.id.levelLayout, "field 'levelLayout'", LinearLayout.class);
    target.customLevelItemView1 = Utils.findRequiredViewAsType(source, R.id.customLevelItemView1, "field 'customLevelItemView1'", CustomLevelItemView.class);
    target.customLevelItemView2 = Utils.findRequiredViewAsType(source, R.id.customLevelItemView2, "field 'customLevelItemView2'", CustomLevelItemView.class);
    target.customLevelItemView3 = Utils.findRequiredViewAsType(source, R.id.customLevelItemView3, "field 'customLevelItemView3'", CustomLevelItemView.class);
    target.customLevelItemView4 = Utils.findRequiredViewAsType(source, R.id.customLevelItemView4, "field 'customLevelItemView4'", CustomLevelItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomLevelView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.levelTitle = null;
    target.levelLayout = null;
    target.customLevelItemView1 = null;
    target.customLevelItemView2 = null;
    target.customLevelItemView3 = null;
    target.customLevelItemView4 = null;
  }
}
