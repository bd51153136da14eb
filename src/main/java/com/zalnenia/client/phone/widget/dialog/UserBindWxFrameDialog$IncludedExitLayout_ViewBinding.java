package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class UserBindWxFrameDialog$IncludedExitLayout_ViewBinding implements Unbinder {
  private UserBindWxFrameDialog.IncludedExitLayout target;

  @UiThread
  public UserBindWxFrameDialog$IncludedExitLayout_ViewBinding(
      UserBindWxFrameDialog.IncludedExitLayout target, View source) {
    this.target = target;

    target.exitLoginBtn = Utils.findRequiredViewAsType(source, R.id.exit_login_btn, "field 'exitLoginBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBindWxFrameDialog.IncludedExitLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exitLoginBtn = null;
  }
}
