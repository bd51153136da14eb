/*
 * Fills the activity's routed fields from its launch Intent: inject fetches the router's
 * SerializationService, then reads lessonId, lessonPrice, fullScreen and the "purchased" extra
 * into originPurchased, each falling back to the field's current value when the extra is absent.
 */
package com.zalnenia.client.phone.parent.player.parentlesson;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentLessonPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentLessonPlayerActivity substitute = (ParentLessonPlayerActivity)target;
    substitute.lessonId = substitute.getIntent().getIntExtra("lessonId", substitute.lessonId);
    // getExtras() is null when the Intent carries no extras, so the String read is guarded and
    // keeps the existing lessonPrice in that case.
    substitute.lessonPrice = substitute.getIntent().getExtras() == null ? substitute.lessonPrice : substitute.getIntent().getExtras().getString("lessonPrice", substitute.lessonPrice);
    substitute.fullScreen = substitute.getIntent().getBooleanExtra("fullScreen", substitute.fullScreen);
    substitute.originPurchased = substitute.getIntent().getBooleanExtra("purchased", substitute.originPurchased);
  }
}
