/*
 * Binds EyesSettingActivity's root layout and EyesFunctionsView by id. It routes back-button
 * clicks to onViewClicked, passing the clicked view so the handler can switch on its id. unbind
 * may run only once; it clears both fields and the back button's listener.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.set.EyesFunctionsView;

public class EyesSettingActivity_ViewBinding implements Unbinder {
  private EyesSettingActivity target;

  private View ivBackView;

  @UiThread
  public EyesSettingActivity_ViewBinding(EyesSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EyesSettingActivity_ViewBinding(final EyesSettingActivity target, View source) {
    this.target = target;

    View view;
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.eyesFunctionsView = Utils.findRequiredViewAsType(source, R.id.eyes_functions_view, "field 'eyesFunctionsView'", EyesFunctionsView.class);
    // The back button has no field on the activity; it is kept only in ivBackView so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's single handler tell clicks apart by view id.
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    EyesSettingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.eyesFunctionsView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
