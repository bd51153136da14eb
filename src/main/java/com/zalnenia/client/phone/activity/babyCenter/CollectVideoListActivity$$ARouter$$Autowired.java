/*
 * Copies the routed extras "id", "title" and "pageCode" from the launching intent into a
 * CollectVideoListActivity, and keeps each field's current value when its extra is missing.
 */
package com.zalnenia.client.phone.activity.babyCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectVideoListActivity substitute = (CollectVideoListActivity)target;
    substitute.collectId = substitute.getIntent().getIntExtra("id",substitute.collectId);
    // getExtras() returns null when the intent carries no extras, so the string reads check it
    // first; getIntExtra needs no check.
    substitute.collectTitle = substitute.getIntent().getExtras() == null ? substitute.collectTitle : substitute.getIntent().getExtras().getString("title", substitute.collectTitle);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
