/*
 * Copies the classId and totalStarNum launch extras from VocabularyActivity's intent into its
 * fields when ARouter injects it.
 */
package com.zalnenia.client.phone.activity.okido;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VocabularyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VocabularyActivity substitute = (VocabularyActivity)target;
    // When an extra is absent, the field keeps its current value, because that value is passed as
    // the getIntExtra default.
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.totalStarNum = substitute.getIntent().getIntExtra("totalStarNum", substitute.totalStarNum);
  }
}
