/*
 * Copies the launching intent's extras into a CollectVideoListActivity. The int extra "id" goes to
 * collectId, and the "title" and "pageCode" strings go to the fields of the same names. Each field
 * keeps its current value when its extra is missing.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectVideoListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectVideoListActivity substitute = (CollectVideoListActivity)target;
    substitute.collectId = substitute.getIntent().getIntExtra("id", substitute.collectId);
    // When the intent has no extras bundle at all, both string reads are skipped rather than
    // dereferencing a null bundle.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
