/*
 * Copies the phaseNo, mid and lessonId launch extras into LevelXTActivity's fields, passing each
 * field's current value as the default so that a missing extra leaves it unchanged.
 */
package com.zalnenia.client.phone.parent.growth.level_xt;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LevelXTActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LevelXTActivity substitute = (LevelXTActivity)target;
    // getIntExtra already copes with an intent that has no extras, so only the string reads need
    // the explicit null check on getExtras.
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
  }
}
