/*
 * Copies intent extras into the routed fields of DubGrowthDetailActivity: phaseNo, mid, dramaType
 * and lessonId. Each read falls back to the field's current value when its extra is absent. The
 * two string reads also fall back when the intent has no extras bundle at all. The target must be
 * that activity, or the cast throws.
 */
package com.zalnenia.client.phone.dub.growth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DubGrowthDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DubGrowthDetailActivity substitute = (DubGrowthDetailActivity)target;
    // The int reads use the field's present value as their default, so an initial value on the
    // field survives when the extra is missing.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = null == substitute.getIntent().getExtras() ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.dramaType = substitute.getIntent().getIntExtra("dramaType", substitute.dramaType);
    substitute.lessonId = null == substitute.getIntent().getExtras() ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
  }
}
