/*
 * Copies the launching Intent's extras into the activity's autowired fields when the router
 * injects it. Each field keeps its current value when its key is missing.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginAliLandscapeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginAliLandscapeActivity substitute = (LoginAliLandscapeActivity)target;
    // The boolean is read straight from the Intent, with the field's own value as the default, so
    // no extras null check is needed.
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    // If the Intent has no extras bundle at all, each string keeps its initial value, which is
    // null unless set elsewhere.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.beginConfig = substitute.getIntent().getExtras() == null ? substitute.beginConfig : substitute.getIntent().getExtras().getString("beginConfig", substitute.beginConfig);
    substitute.activeId = substitute.getIntent().getExtras() == null ? substitute.activeId : substitute.getIntent().getExtras().getString("activeId", substitute.activeId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
