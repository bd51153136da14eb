/*
 * Copies the intent extras "step", "isNewGrowthPlan" and "isEntryTestFinish" into the matching
 * fields of the activity passed to inject. It also looks up a SerializationService through ARouter
 * and keeps it in a field.
 */
package com.zalnenia.client.phone.parent.refine_baby_info;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RefineBabyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a RefineBabyInfoActivity; any other object throws
    // ClassCastException before any field is set.
    RefineBabyInfoActivity substitute = (RefineBabyInfoActivity)target;
    // Each field's current value is passed as the default, so an absent extra leaves the field
    // unchanged; for example, step stays 0 when no "step" extra was sent.
    substitute.step = substitute.getIntent().getIntExtra("step", substitute.step);
    substitute.mIsNewGrowthPlan = substitute.getIntent().getBooleanExtra("isNewGrowthPlan", substitute.mIsNewGrowthPlan);
    substitute.mIsEntryTestFinish = substitute.getIntent().getBooleanExtra("isEntryTestFinish", substitute.mIsEntryTestFinish);
  }
}
