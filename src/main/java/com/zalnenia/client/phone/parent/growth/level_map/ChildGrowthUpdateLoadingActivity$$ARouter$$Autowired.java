/*
 * Copies the int extra "type" from the launching intent of a ChildGrowthUpdateLoadingActivity into
 * its type field when ARouter injects into it. If the intent has no such extra, the field keeps
 * whatever value it already holds.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildGrowthUpdateLoadingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildGrowthUpdateLoadingActivity substitute = (ChildGrowthUpdateLoadingActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
