/*
 * Fills the activity's phaseNo and pageId fields from the launching Intent's extras, keeping each
 * field's current value when its extra is absent. The string is only read when the Intent carries
 * an extras bundle at all.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BrateRioAllAnimationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrateRioAllAnimationActivity substitute = (BrateRioAllAnimationActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.pageId = substitute.getIntent().getExtras() == null ? substitute.pageId : substitute.getIntent().getExtras().getString("pageId", substitute.pageId);
  }
}
