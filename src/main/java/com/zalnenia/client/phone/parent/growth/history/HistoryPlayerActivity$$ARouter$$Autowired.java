/*
 * Sets HistoryPlayerActivity.growthTreeId from the launching intent's string extra "id" when
 * inject is called; with no extras or no such key, the field keeps its current value.
 */
package com.zalnenia.client.phone.parent.growth.history;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HistoryPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HistoryPlayerActivity substitute = (HistoryPlayerActivity)target;
    substitute.growthTreeId = substitute.getIntent().getExtras() == null ? substitute.growthTreeId : substitute.getIntent().getExtras().getString("id", substitute.growthTreeId);
  }
}
