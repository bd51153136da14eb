/*
 * Copies routing arguments from the launching Intent into the public fields of QAPublicActivity. A
 * missing extra leaves the field's current value in place.
 */
package com.zalnenia.client.phone.parent.family.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QAPublicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAPublicActivity substitute = (QAPublicActivity)target;
    // The three string fields keep their existing value when the Intent has no extras bundle at
    // all, or when the key is absent, because the current value is passed as the default to
    // getString.
    substitute.questionId = substitute.getIntent().getExtras() == null ? substitute.questionId : substitute.getIntent().getExtras().getString("questionId", substitute.questionId);
    substitute.question = substitute.getIntent().getExtras() == null ? substitute.question : substitute.getIntent().getExtras().getString("question", substitute.question);
    substitute.answerId = substitute.getIntent().getExtras() == null ? substitute.answerId : substitute.getIntent().getExtras().getString("answerId", substitute.answerId);
    // The boolean and int reads use the Intent's default-value getters, so a missing fromMain or
    // themeKey keeps its prior value, which is false or 0 on a new activity.
    substitute.fromMain = substitute.getIntent().getBooleanExtra("fromMain", substitute.fromMain);
    substitute.themeKey = substitute.getIntent().getIntExtra("themeKey", substitute.themeKey);
  }
}
