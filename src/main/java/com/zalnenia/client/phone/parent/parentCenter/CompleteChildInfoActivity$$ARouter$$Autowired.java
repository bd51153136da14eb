/*
 * Copies three route extras into a CompleteChildInfoActivity: the boolean isFromSplash and the
 * strings time and vipState. Each field keeps its current value when its extra is missing.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompleteChildInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompleteChildInfoActivity substitute = (CompleteChildInfoActivity)target;
    substitute.fromSplash = substitute.getIntent().getBooleanExtra("isFromSplash", substitute.fromSplash);
    // getExtras() returns null when the intent carries no bundle, so both string fields fall back
    // to their prior values instead of being read.
    substitute.time = substitute.getIntent().getExtras() == null ? substitute.time : substitute.getIntent().getExtras().getString("time", substitute.time);
    substitute.vipState = substitute.getIntent().getExtras() == null ? substitute.vipState : substitute.getIntent().getExtras().getString("vipState", substitute.vipState);
  }
}
