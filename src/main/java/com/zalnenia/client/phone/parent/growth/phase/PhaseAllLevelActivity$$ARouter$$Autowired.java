/*
 * Copies the three routed intent extras into a PhaseAllLevelActivity's fields, keeping each
 * field's current value whenever the matching extra is absent.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhaseAllLevelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhaseAllLevelActivity substitute = (PhaseAllLevelActivity)target;
    substitute.isMode = substitute.getIntent().getBooleanExtra("isMode", substitute.isMode);
    // The string extra is read through the extras bundle, so an intent carrying no extras at all
    // leaves mid as it was.
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.skipType = substitute.getIntent().getBooleanExtra("skipType", substitute.skipType);
  }
}
