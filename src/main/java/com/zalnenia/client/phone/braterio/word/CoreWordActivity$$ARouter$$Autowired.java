/*
 * Copies the routed extras "phaseNo" and "stageId" into the matching CoreWordActivity fields when
 * CoreWordActivity.onCreate calls ARouter.inject, before initView reads stageId.
 */
package com.zalnenia.client.phone.braterio.word;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CoreWordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CoreWordActivity substitute = (CoreWordActivity)target;
    // Each field's current value is the default, so a missing extra leaves the field at 0.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.stageId = substitute.getIntent().getIntExtra("stageId", substitute.stageId);
  }
}
