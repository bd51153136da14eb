/*
 * Copies the phaseNo and entrance intent extras into a ParentWordsActivity, which must be the
 * target's class or the cast fails.
 */
package com.zalnenia.client.phone.parent.tree;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentWordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentWordsActivity substitute = (ParentWordsActivity)target;
    // The field's current value is the default, so a missing extra leaves phaseNo or entrance
    // unchanged.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.entrance = substitute.getIntent().getIntExtra("entrance", substitute.entrance);
  }
}
