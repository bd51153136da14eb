package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class UserBindWxFrameDialog$IncludedUserLayout_ViewBinding implements Unbinder {
  private UserBindWxFrameDialog.IncludedUserLayout target;

  @UiThread
  public UserBindWxFrameDialog$IncludedUserLayout_ViewBinding(
      UserBindWxFrameDialog.IncludedUserLayout target, View source) {
    this.target = target;

    target.bindWxUserInfo = Utils.findRequiredViewAsType(source, R.id.bind_wx_user_info, "field 'bindWxUserInfo'", TextView.class);
    target.bindWxUserPhoto = Utils.findRequiredViewAsType(source, R.id.bind_wx_user_photo, "field 'bindWxUserPhoto'", ImageLoadView.class);
    target.resetPhoneBtn = Utils.findRequiredViewAsType(source, R.id.reset_phone_btn, "field 'resetPhoneBtn'", TextView.class);
    target.bindWxUserState = Utils.findRequiredViewAsType(source, R.id.bind_wx_user_state, "field 'bindWxUserState'", TextView.class);
    target.bindWxUserStateLayout = Utils.findRequiredViewAsType(source, R.id.bind_wx_user_state_layout, "field 'bindWxUserStateLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBindWxFrameDialog.IncludedUserLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindWxUserInfo = null;
    target.bindWxUserPhoto = null;
    target.resetPhoneBtn = null;
    target.bindWxUserState = null;
    target.bindWxUserStateLayout = null;
  }
}
