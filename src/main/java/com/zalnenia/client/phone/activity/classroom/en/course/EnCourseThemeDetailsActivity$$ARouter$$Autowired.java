/*
 * Copies the launch intent's extras into the activity's fields when ARouter injects it. Every read
 * falls back to the field's current value, so an absent extra leaves the field unchanged.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnCourseThemeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnCourseThemeDetailsActivity substitute = (EnCourseThemeDetailsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // Extra keys and field names differ here: "starTotal" fills startCount and "isFromHome" fills
    // isFromDiscovery.
    substitute.startCount = substitute.getIntent().getIntExtra("starTotal", substitute.startCount);
    substitute.isTrialClass = substitute.getIntent().getBooleanExtra("isTrialClass", substitute.isTrialClass);
    substitute.isFromDiscovery = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromDiscovery);
  }
}
