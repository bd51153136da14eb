package com.zalnenia.client.phone.activity.subject;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContentPkgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContentPkgActivity substitute = (ContentPkgActivity)target;
    substitute.pkgId = substitute.getIntent().getIntExtra("pkgId", substitute.pkgId);
    substitute.pkgName = substitute.getIntent().getExtras() == null ? substitute.pkgName : substitute.getIntent().getExtras().getString("pkgName", substitute.pkgName);
    substitute.viewSource = substitute.getIntent().getExtras() == null ? substitute.viewSource : substitute.getIntent().getExtras().getString("viewSource", substitute.viewSource);
  }
}
