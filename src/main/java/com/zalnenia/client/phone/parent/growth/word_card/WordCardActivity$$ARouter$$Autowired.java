/*
 * Fills WordCardActivity's pageType, phaseId and seaSonId from its launching Intent when ARouter's
 * inject is called on the activity. Each field keeps its current value when its key is absent, and
 * the two strings also stay unchanged when the Intent carries no extras at all.
 */
package com.zalnenia.client.phone.parent.growth.word_card;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WordCardActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WordCardActivity substitute = (WordCardActivity)target;
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
    substitute.phaseId = substitute.getIntent().getExtras() == null ? substitute.phaseId : substitute.getIntent().getExtras().getString("phaseId", substitute.phaseId);
    substitute.seaSonId = substitute.getIntent().getExtras() == null ? substitute.seaSonId : substitute.getIntent().getExtras().getString("seaSonId", substitute.seaSonId);
  }
}
