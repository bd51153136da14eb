/*
 * Fills PlayCustomEditActivity's isEmptyData from the launching intent when ARouter.inject is
 * called on that activity.
 */
package com.zalnenia.client.phone.activity.customedit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayCustomEditActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayCustomEditActivity substitute = (PlayCustomEditActivity)target;
    // The current field value is the fallback, so a missing extra leaves isEmptyData at its
    // default of false.
    substitute.isEmptyData = substitute.getIntent().getBooleanExtra("isEmptyData", substitute.isEmptyData);
  }
}
