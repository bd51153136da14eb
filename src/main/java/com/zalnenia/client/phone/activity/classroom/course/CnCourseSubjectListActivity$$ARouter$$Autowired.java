/*
 * Copies the "title" string extra from the activity's launch intent into its title field when
 * onCreate calls ARouter inject. If the intent has no extras, or the key is missing, the field
 * keeps its current value.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CnCourseSubjectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CnCourseSubjectListActivity substitute = (CnCourseSubjectListActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
