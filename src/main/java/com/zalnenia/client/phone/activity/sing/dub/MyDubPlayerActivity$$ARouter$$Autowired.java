/*
 * Copies the "myBcWkId" and "fromPage" string extras from the launching intent into the matching
 * MyDubPlayerActivity fields when inject is called; if the intent has no extras bundle, or a key
 * is absent, that field keeps the value it already had.
 */
package com.zalnenia.client.phone.activity.sing.dub;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyDubPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyDubPlayerActivity substitute = (MyDubPlayerActivity)target;
    substitute.bcWkId = substitute.getIntent().getExtras() == null ? substitute.bcWkId : substitute.getIntent().getExtras().getString("myBcWkId", substitute.bcWkId);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
