/*
 * Copies the launching intent's extras into CollectAudioListActivity's autowired fields, keyed by
 * the names in its @Autowired annotations. Each read passes the field's current value as the
 * default, so a missing extra leaves the field unchanged.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CollectAudioListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is fetched on every injection, but none of the five fields below reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CollectAudioListActivity substitute = (CollectAudioListActivity)target;
    substitute.isLike = substitute.getIntent().getBooleanExtra("isLike", substitute.isLike);
    substitute.targetId = substitute.getIntent().getIntExtra("id", substitute.targetId);
    substitute.albumLang = substitute.getIntent().getIntExtra("albumLang", substitute.albumLang);
    // String extras go through getExtras(), which can be null when the intent carries no bundle,
    // so that case keeps the existing field value.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
  }
}
