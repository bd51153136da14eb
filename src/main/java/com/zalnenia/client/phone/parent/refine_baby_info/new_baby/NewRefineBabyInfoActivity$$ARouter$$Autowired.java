/*
 * Copies the step, fromType, phaseNo, level and planList extras from a NewRefineBabyInfoActivity's
 * launch intent into its fields. When an int extra is missing, the field keeps its current value,
 * which serves as the default. planList becomes null when its extra is absent.
 */
package com.zalnenia.client.phone.parent.refine_baby_info.new_baby;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewRefineBabyInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewRefineBabyInfoActivity substitute = (NewRefineBabyInfoActivity)target;
    substitute.step = substitute.getIntent().getIntExtra("step", substitute.step);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    // The ArrayList cast is checked at run time but the element type is not, so wrong elements
    // only fail later, when they are read.
    substitute.planList = (java.util.ArrayList<com.zalnenia.library.bean.growth_plan.PlanSaveCallBackEntity>) substitute.getIntent().getSerializableExtra("planList");
  }
}
