/*
 * Fills the activity's treeStage field from the launching intent's "treeStage" int extra when
 * ARouter injection runs, keeping the field's current value if the extra is absent, after first
 * looking up ARouter's serialization service.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenWordCardCollectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenWordCardCollectActivity substitute = (ChildrenWordCardCollectActivity)target;
    substitute.treeStage = substitute.getIntent().getIntExtra("treeStage", substitute.treeStage);
  }
}
