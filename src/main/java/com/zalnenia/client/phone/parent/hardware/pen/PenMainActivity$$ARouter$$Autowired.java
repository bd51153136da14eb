/*
 * ARouter injector for PenMainActivity: inject casts the target and looks up the serialization
 * service. It then overwrites penBound with the intent's "isPenBind" boolean extra, keeping the
 * field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.parent.hardware.pen;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PenMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PenMainActivity substitute = (PenMainActivity)target;
    substitute.penBound = substitute.getIntent().getBooleanExtra("isPenBind", substitute.penBound);
  }
}
