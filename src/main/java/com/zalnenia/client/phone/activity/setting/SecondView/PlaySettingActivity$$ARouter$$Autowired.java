/*
 * Copies the launching intent's "isParent" boolean extra into a PlaySettingActivity when ARouter
 * injects into that activity, which it does from the activity's onCreate.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlaySettingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlaySettingActivity substitute = (PlaySettingActivity)target;
    // The field's current value is the fallback, so a missing extra leaves isParent unchanged,
    // which is false by default.
    substitute.isParent = substitute.getIntent().getBooleanExtra("isParent", substitute.isParent);
  }
}
