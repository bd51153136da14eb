/*
 * Copies three route arguments from the launching Intent into a PlanDetailActivity. ARouter calls
 * inject with the activity as the target. Any key that is absent leaves the field at its current
 * value.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlanDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlanDetailActivity substitute = (PlanDetailActivity)target;
    // The extras bundle is null when the screen starts with no arguments, so this field keeps its
    // default instead of being read from a missing bundle.
    substitute.sourcePage = substitute.getIntent().getExtras() == null ? substitute.sourcePage : substitute.getIntent().getExtras().getString("fromPage", substitute.sourcePage);
    substitute.editMode = substitute.getIntent().getBooleanExtra("fromSet", substitute.editMode);
    substitute.planId = substitute.getIntent().getExtras() == null ? substitute.planId : substitute.getIntent().getExtras().getString("mid", substitute.planId);
  }
}
