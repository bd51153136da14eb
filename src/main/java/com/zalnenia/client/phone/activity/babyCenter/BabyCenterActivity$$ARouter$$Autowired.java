/*
 * Fills BabyCenterActivity's entrance and pageCode from its launch Intent, keeping each field's
 * existing value as the fallback when the extra is absent.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BabyCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BabyCenterActivity substitute = (BabyCenterActivity)target;
    substitute.entrance = substitute.getIntent().getIntExtra("entrance", substitute.entrance);
    // The null check is needed because getExtras() returns null when the Intent has no extras at
    // all.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
