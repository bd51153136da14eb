/*
 * Copies the extras of the Intent that started a LoginLandscapeActivity into its annotated fields,
 * and each field keeps its current value when its key is absent. Boolean keys are read with
 * getBooleanExtra, while string keys first check whether the extras bundle exists.
 */
package com.zalnenia.client.phone.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginLandscapeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginLandscapeActivity substitute = (LoginLandscapeActivity)target;
    substitute.isFromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.isFromSplash);
    // Each string field falls back to its existing value in two cases: when the Intent carries no
    // extras bundle at all, and when the bundle lacks that key.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.entrance = substitute.getIntent().getExtras() == null ? substitute.entrance : substitute.getIntent().getExtras().getString("entrance", substitute.entrance);
    substitute.beginConfig = substitute.getIntent().getExtras() == null ? substitute.beginConfig : substitute.getIntent().getExtras().getString("beginConfig", substitute.beginConfig);
    substitute.activeId = substitute.getIntent().getExtras() == null ? substitute.activeId : substitute.getIntent().getExtras().getString("activeId", substitute.activeId);
    // The Intent key "isCheck" fills the field checkFlag, so callers must use "isCheck" as the
    // name.
    substitute.checkFlag = substitute.getIntent().getBooleanExtra("isCheck", substitute.checkFlag);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
