/*
 * When inject runs, it copies the route extras "no", "applyAge" and "isHasTrialClass" from the
 * activity's launching Intent into courseNo, applyAge and hasTrialClass. If an extra is absent,
 * the field keeps the value it already holds.
 */
package com.zalnenia.client.phone.activity.classroom.course;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CnCourseMapActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CnCourseMapActivity substitute = (CnCourseMapActivity)target;
    substitute.courseNo = substitute.getIntent().getIntExtra("no", substitute.courseNo);
    substitute.applyAge = substitute.getIntent().getIntExtra("applyAge", substitute.applyAge);
    substitute.hasTrialClass = substitute.getIntent().getBooleanExtra("isHasTrialClass", substitute.hasTrialClass);
  }
}
