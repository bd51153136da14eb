/*
 * When ARouter injects into EntranceActivity, this fills its pageCode and finalTest fields from
 * the launching Intent's "pageCode" and "finalTest" extras.
 */
package com.zalnenia.client.phone.braterio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EntranceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EntranceActivity substitute = (EntranceActivity)target;
    // If the Intent has no extras or no "pageCode" key, pageCode stays unchanged.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    // getBooleanExtra needs no null check. If the extra is absent, finalTest keeps its current
    // value, which is false by default.
    substitute.finalTest = substitute.getIntent().getBooleanExtra("finalTest", substitute.finalTest);
  }
}
