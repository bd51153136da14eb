/*
 * Copies launch extras from the Intent of a PhoneLoginPortraitActivity into its fields when
 * ARouter.inject is called on it. Each key is read with the field's current value as the default,
 * so a missing extra leaves the field as it was.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginPortraitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneLoginPortraitActivity substitute = (PhoneLoginPortraitActivity)target;
    substitute.loginType = substitute.getIntent().getIntExtra("type", substitute.loginType);
    // getExtras() returns null when the Intent carries no extras, so each String read checks for
    // that and keeps the field's value. getIntExtra and getBooleanExtra handle the no-extras case
    // themselves.
    substitute.unboundToken = substitute.getIntent().getExtras() == null ? substitute.unboundToken : substitute.getIntent().getExtras().getString("unboundToken", substitute.unboundToken);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.isCheck = substitute.getIntent().getBooleanExtra("isCheck", substitute.isCheck);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
