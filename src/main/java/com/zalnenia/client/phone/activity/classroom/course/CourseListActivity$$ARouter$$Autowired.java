/*
 * Fills a CourseListActivity from its launch intent: "type" goes to courseType, and "classBegin"
 * and "classEnd" go to the two date fields. A missing extra leaves the field's existing value.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseListActivity substitute = (CourseListActivity)target;
    substitute.courseType = substitute.getIntent().getIntExtra("type", substitute.courseType);
    // The null check guards getExtras; getIntExtra above needs none, because it returns the
    // default itself when extras are absent.
    substitute.classBeginDate = substitute.getIntent().getExtras() == null ? substitute.classBeginDate : substitute.getIntent().getExtras().getString("classBegin", substitute.classBeginDate);
    substitute.classEndDate = substitute.getIntent().getExtras() == null ? substitute.classEndDate : substitute.getIntent().getExtras().getString("classEnd", substitute.classEndDate);
  }
}
