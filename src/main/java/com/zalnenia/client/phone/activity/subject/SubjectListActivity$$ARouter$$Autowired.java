package com.zalnenia.client.phone.activity.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SubjectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubjectListActivity substitute = (SubjectListActivity)target;
    substitute.packageId = substitute.getIntent().getIntExtra("pkgId", substitute.packageId);
  }
}
