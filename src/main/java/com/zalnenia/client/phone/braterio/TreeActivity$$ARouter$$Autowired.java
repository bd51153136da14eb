/*
 * When ARouter.inject is called from TreeActivity.onCreate, copies launch extras from the
 * activity's Intent into its @Autowired fields. Each field's current value is passed as the
 * default, so a missing extra leaves the field as it was. fromPage is read from the extras Bundle
 * only when the Intent has one; otherwise it keeps its value.
 */
package com.zalnenia.client.phone.braterio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TreeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TreeActivity substitute = (TreeActivity)target;
    // The extra keys are the annotation names, not the field names: "isFromPhase" fills fromPhase
    // and "isParent" fills parent.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.fromPhase = substitute.getIntent().getBooleanExtra("isFromPhase", substitute.fromPhase);
    substitute.fromTest = substitute.getIntent().getBooleanExtra("fromTest", substitute.fromTest);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.parent = substitute.getIntent().getBooleanExtra("isParent", substitute.parent);
  }
}
