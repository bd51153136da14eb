package com.zalnenia.client.phone.parent.growth.phase;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhaseModifyAnimNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhaseModifyAnimNewActivity substitute = (PhaseModifyAnimNewActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.styleType = substitute.getIntent().getIntExtra("styleType", substitute.styleType);
  }
}
