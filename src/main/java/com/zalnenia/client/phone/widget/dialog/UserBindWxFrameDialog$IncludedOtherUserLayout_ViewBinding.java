package com.zalnenia.client.phone.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class UserBindWxFrameDialog$IncludedOtherUserLayout_ViewBinding implements Unbinder {
  private UserBindWxFrameDialog.IncludedOtherUserLayout target;

  @UiThread
  public UserBindWxFrameDialog$IncludedOtherUserLayout_ViewBinding(
      UserBindWxFrameDialog.IncludedOtherUserLayout target, View source) {
    this.target = target;

    target.bindWxOtherUserInfo = Utils.findRequiredViewAsType(source, R.id.bind_wx_other_user_info, "field 'bindWxOtherUserInfo'", TextView.class);
    target.bindWxOtherUserPhoto = Utils.findRequiredViewAsType(source, R.id.bind_wx_other_user_photo, "field 'bindWxOtherUserPhoto'", ImageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBindWxFrameDialog.IncludedOtherUserLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindWxOtherUserInfo = null;
    target.bindWxOtherUserPhoto = null;
  }
}
