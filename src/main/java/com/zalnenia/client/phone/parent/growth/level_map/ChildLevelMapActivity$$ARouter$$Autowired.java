/*
 * Copies the launch Intent's extras into the fields of a ChildLevelMapActivity passed in as
 * target. If an extra is absent, the field keeps the value it already had. The "fromPage" string
 * is read through the extras Bundle, and that read is skipped when the Intent carries no extras.
 * The int and boolean values are read with Intent getters that take the current field value as the
 * default.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildLevelMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildLevelMapActivity substitute = (ChildLevelMapActivity)target;
    // getExtras() can be null when the Intent was started without extras. The read is then skipped
    // so fromPage keeps its default.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.level = substitute.getIntent().getIntExtra("level", substitute.level);
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.fromPhaseMap = substitute.getIntent().getBooleanExtra("fromPhaseMap", substitute.fromPhaseMap);
    substitute.isCanToPhaseMap = substitute.getIntent().getBooleanExtra("isCanToPhaseMap", substitute.isCanToPhaseMap);
  }
}
