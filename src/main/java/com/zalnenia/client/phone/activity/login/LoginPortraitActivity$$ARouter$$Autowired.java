/*
 * Copies the extras of the Intent that opened a LoginPortraitActivity into its @Autowired fields,
 * as the ISyringe that ARouter's inject(this) calls from onCreate. A field keeps its current value
 * when its extra is absent, so the field initializers act as defaults.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginPortraitActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginPortraitActivity substitute = (LoginPortraitActivity)target;
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    substitute.isShowBack = substitute.getIntent().getBooleanExtra("isShowBack", substitute.isShowBack);
    substitute.isCheck = substitute.getIntent().getBooleanExtra("isCheck", substitute.isCheck);
    // String extras are read from the Bundle, so a null Bundle is checked first and entrance and
    // fromPage then keep their values.
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
