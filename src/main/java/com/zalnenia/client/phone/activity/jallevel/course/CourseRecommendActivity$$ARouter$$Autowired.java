/*
 * Copies the "isFirst" boolean extra from a CourseRecommendActivity's launching intent into its
 * isFirst field, and looks up the router's SerializationService while doing so.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseRecommendActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseRecommendActivity substitute = (CourseRecommendActivity)target;
    // A missing extra keeps the field's current value as the default.
    substitute.isFirst = substitute.getIntent().getBooleanExtra("isFirst", substitute.isFirst);
  }
}
