/*
 * Injects ARouter route parameters into TwistedEggActivity: inject fetches the serialization
 * service, then copies the launching Intent's phaseNo extra into the activity's field.
 */
package com.zalnenia.client.phone.braterio.todayrecommend;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TwistedEggActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TwistedEggActivity substitute = (TwistedEggActivity)target;
    // A missing extra keeps phaseNo's current value.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
  }
}
