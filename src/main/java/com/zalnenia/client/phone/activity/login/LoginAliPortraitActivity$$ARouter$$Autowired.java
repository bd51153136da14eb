/*
 * Copies launch extras from the activity's Intent into its annotated fields when ARouter injects
 * it, and each field keeps its current value as the default when its extra is absent.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginAliPortraitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginAliPortraitActivity substitute = (LoginAliPortraitActivity)target;
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    // getExtras() returns null when the Intent carries no extras at all, so the String fields are
    // read through the Bundle only after a null check and otherwise keep their existing values.
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
