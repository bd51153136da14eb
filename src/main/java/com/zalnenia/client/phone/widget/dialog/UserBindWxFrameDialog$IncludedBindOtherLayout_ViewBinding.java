package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class UserBindWxFrameDialog$IncludedBindOtherLayout_ViewBinding implements Unbinder {
  private UserBindWxFrameDialog.IncludedBindOtherLayout target;

  @UiThread
  public UserBindWxFrameDialog$IncludedBindOtherLayout_ViewBinding(
      UserBindWxFrameDialog.IncludedBindOtherLayout target, View source) {
    this.target = target;

    target.noBindOtherWxTitleId = Utils.findRequiredViewAsType(source, R.id.no_bind_other_wx_title_id, "field 'noBindOtherWxTitleId'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBindWxFrameDialog.IncludedBindOtherLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noBindOtherWxTitleId = null;
  }
}
