/*
 * Copies the isNeedSync boolean extra from the launching Intent into the activity's needSync
 * field, and keeps the field's current value when the extra is absent. It runs when the activity
 * passes itself to ARouter's inject.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JalleVelCourseMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JalleVelCourseMapActivity substitute = (JalleVelCourseMapActivity)target;
    substitute.needSync = substitute.getIntent().getBooleanExtra("isNeedSync", substitute.needSync);
  }
}
