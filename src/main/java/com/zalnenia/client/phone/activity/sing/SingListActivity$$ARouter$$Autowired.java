/*
 * Copies the "ipId" int extra from the launching intent into SingListActivity.ipId when ARouter
 * injects, keeping the field's current value if the extra is absent.
 */
package com.zalnenia.client.phone.activity.sing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingListActivity substitute = (SingListActivity)target;
    substitute.ipId = substitute.getIntent().getIntExtra("ipId", substitute.ipId);
  }
}
