/*
 * When ARouter injects into MyMedalsActivity, this sets medalType from the launching intent's
 * "type" int extra. If the extra is absent, the field keeps its current value, which is 0 for an
 * uninitialised int.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyMedalsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyMedalsActivity substitute = (MyMedalsActivity)target;
    substitute.medalType = substitute.getIntent().getIntExtra("type", substitute.medalType);
  }
}
