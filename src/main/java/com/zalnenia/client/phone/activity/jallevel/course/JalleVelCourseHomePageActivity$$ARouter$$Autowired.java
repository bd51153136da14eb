/*
 * Before reading the Intent, fetches SerializationService from ARouter. Then copies the
 * "isNeedSync" boolean extra into the activity's field, keeping the field's current value when the
 * extra is absent.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class JalleVelCourseHomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService; 

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    JalleVelCourseHomePageActivity substitute = (JalleVelCourseHomePageActivity) target;
    substitute.isNeedSync = substitute.getIntent().getBooleanExtra("isNeedSync",substitute.isNeedSync);
  }
}
