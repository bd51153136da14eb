/*
 * Fills the activity's routed fields from its launch Intent when ARouter injects into it, for the
 * keys phaseNo, mid, lessonId, lessonName, learnMode and isHasRecord. Each lookup passes the
 * field's current value as the default, so a missing key leaves the field unchanged.
 */
package com.zalnenia.client.phone.parent.growth.lesson_plan;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentLessonTodayPlanActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentLessonTodayPlanActivity substitute = (ParentLessonTodayPlanActivity)target;
    substitute.phaseNo = substitute.getIntent().getIntExtra("phaseNo", substitute.phaseNo);
    // The string reads go through the extras Bundle, so a null Bundle keeps the old value;
    // getIntExtra and getBooleanExtra already fall back to their default without one.
    substitute.mid = substitute.getIntent().getExtras() == null ? substitute.mid : substitute.getIntent().getExtras().getString("mid", substitute.mid);
    substitute.lessonId = substitute.getIntent().getExtras() == null ? substitute.lessonId : substitute.getIntent().getExtras().getString("lessonId", substitute.lessonId);
    substitute.lessonName = substitute.getIntent().getExtras() == null ? substitute.lessonName : substitute.getIntent().getExtras().getString("lessonName", substitute.lessonName);
    substitute.learnMode = substitute.getIntent().getExtras() == null ? substitute.learnMode : substitute.getIntent().getExtras().getString("learnMode", substitute.learnMode);
    substitute.isHasRecord = substitute.getIntent().getBooleanExtra("isHasRecord", substitute.isHasRecord);
  }
}
