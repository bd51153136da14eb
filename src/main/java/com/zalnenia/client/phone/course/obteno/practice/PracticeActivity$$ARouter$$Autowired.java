/*
 * Copies the "currentPart", "index", "titleColor" and "fromPage" extras from the launching intent
 * into a PracticeActivity's fields. PracticeActivity.onCreate runs it through
 * ARouter.getInstance().inject(this), before it hands those fields to its presenter.
 */
package com.zalnenia.client.phone.course.obteno.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.library.bean.obteno.LessonPartListEntity;

public class PracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeActivity substitute = (PracticeActivity)target;
    substitute.currentPart = (LessonPartListEntity) substitute.getIntent().getSerializableExtra("currentPart");
    // When "index" is missing, the field's current value is used as the default, so it stays
    // unchanged.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    // getExtras() returns null when the intent carries no extras, so this guard keeps the current
    // field value instead of dereferencing null.
    substitute.titleColor = substitute.getIntent().getExtras() == null ? substitute.titleColor : substitute.getIntent().getExtras().getString("titleColor", substitute.titleColor);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
