/*
 * Copies intent extras into an EnCourseDetailV2Activity's starTotal, courseId and fromHome fields.
 * It runs when the activity asks ARouter to inject itself.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnCourseDetailV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnCourseDetailV2Activity substitute = (EnCourseDetailV2Activity)target;
    // Each read passes the field's current value as the default, so a missing extra leaves the
    // field as it was. The "id" extra fills courseId and "isFromHome" fills fromHome.
    substitute.starTotal = substitute.getIntent().getIntExtra("starTotal", substitute.starTotal);
    substitute.courseId = substitute.getIntent().getIntExtra("id", substitute.courseId);
    substitute.fromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.fromHome);
  }
}
