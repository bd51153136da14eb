/*
 * Copies the routed extras phaseNo, mid and targetIndex into a PhaseDetailActivity's fields,
 * leaving each field unchanged whenever its extra is absent.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhaseDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhaseDetailActivity substitute = (PhaseDetailActivity)target;
    // Missing int extras fall back to the field's current value, which is 0 on a fresh activity,
    // so phaseNo and targetIndex both default to 0.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.targetIndex = substitute.getIntent().getIntExtra("targetIndex", substitute.targetIndex);
  }
}
