/*
 * Copies the pageCode extra from the launching Intent into CloudMovieSubjectActivity when inject
 * is called. The field keeps its current value when the Intent has no extras bundle or no such
 * key.
 */
package com.zalnenia.client.phone.activity.cloud_subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudMovieSubjectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudMovieSubjectActivity substitute = (CloudMovieSubjectActivity)target;
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
