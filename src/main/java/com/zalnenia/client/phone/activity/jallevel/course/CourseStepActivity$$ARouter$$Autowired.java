/*
 * Copies the launching intent's int extra "id" into CourseStepActivity.courseId when ARouter
 * injects the activity; the field's current value is the default, so a missing extra leaves it
 * unchanged.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseStepActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseStepActivity substitute = (CourseStepActivity)target;
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
  }
}
