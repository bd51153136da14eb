/*
 * Copies launch extras from the target activity's Intent into its annotated fields each time
 * inject is called. When an extra is absent, the field's current value is used as the default, so
 * the activity's field initialisers survive. The String fields also keep their value when the
 * Intent carries no extras Bundle at all.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneLoginLandscapeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes the target is a PhoneLoginLandscapeActivity; any other object throws
    // ClassCastException here.
    PhoneLoginLandscapeActivity substitute = (PhoneLoginLandscapeActivity)target;
    substitute.fromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.fromSplash);
    substitute.loginType = substitute.getIntent().getIntExtra("type", substitute.loginType);
    // getExtras() is null-checked because getString is called on the Bundle itself, while
    // getBooleanExtra and getIntExtra already fall back to the default when there is no Bundle.
    substitute.mobile = substitute.getIntent().getExtras() == null ? substitute.mobile : substitute.getIntent().getExtras().getString("mobile", substitute.mobile);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.unboundToken = substitute.getIntent().getExtras() == null ? substitute.unboundToken : substitute.getIntent().getExtras().getString("unboundToken", substitute.unboundToken);
    substitute.privacyChecked = substitute.getIntent().getBooleanExtra("isCheck", substitute.privacyChecked);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
