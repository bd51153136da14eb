/*
 * Copies launch-intent extras into the matching fields of the QAHomeActivity passed in as target.
 * Each field keeps its current value as the default when its extra is absent. The three string
 * fields are read only when the intent carries an extras bundle.
 */
package com.zalnenia.client.phone.parent.family.qa;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QAHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QAHomeActivity substitute = (QAHomeActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.questionId = substitute.getIntent().getExtras() == null ? substitute.questionId : substitute.getIntent().getExtras().getString("questionId", substitute.questionId);
    substitute.answerId = substitute.getIntent().getExtras() == null ? substitute.answerId : substitute.getIntent().getExtras().getString("answerId", substitute.answerId);
    // getIntExtra returns the supplied default when there is no bundle or no such key, so the int
    // fields need no bundle check.
    substitute.questionIndex = substitute.getIntent().getIntExtra("questionIndex", substitute.questionIndex);
    substitute.qaImgFlagNum = substitute.getIntent().getIntExtra("qaImgFlagNum", substitute.qaImgFlagNum);
  }
}
