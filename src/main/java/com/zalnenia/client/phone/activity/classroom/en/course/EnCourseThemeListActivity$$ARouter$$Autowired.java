/*
 * Copies the "title" string from the activity's launch extras into its title field when ARouter
 * injects it.
 */
package com.zalnenia.client.phone.activity.classroom.en.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnCourseThemeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnCourseThemeListActivity substitute = (EnCourseThemeListActivity)target;
    // With no extras at all, or no "title" key, the field keeps the value it already had.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
