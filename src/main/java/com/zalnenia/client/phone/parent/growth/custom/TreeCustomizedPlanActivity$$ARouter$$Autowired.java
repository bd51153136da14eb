/*
 * Copies the launch extras from the Intent that started TreeCustomizedPlanActivity into its
 * fields, and keeps each field's current value when its extra is absent.
 */
package com.zalnenia.client.phone.parent.growth.custom;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreeCustomizedPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreeCustomizedPlanActivity substitute = (TreeCustomizedPlanActivity)target;
    // fromPage is read from the extras Bundle, which is null-checked first. With no extras at all,
    // the field keeps its prior value.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // Each getter receives the field itself as its default, so a missing extra leaves the declared
    // initializer in force. For example, hadBasis stays true.
    substitute.hadBasis = substitute.getIntent().getBooleanExtra("hadBasis", substitute.hadBasis);
    substitute.modify = substitute.getIntent().getBooleanExtra("modify", substitute.modify);
    substitute.refineBabyInfo = substitute.getIntent().getBooleanExtra("refineBabyInfo", substitute.refineBabyInfo);
    // With no extra, phaseNo stays 0, and the activity then falls back to the stored phase number.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
  }
}
