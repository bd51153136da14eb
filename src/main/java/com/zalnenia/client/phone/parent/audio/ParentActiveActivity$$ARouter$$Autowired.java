/*
 * Copies intent extras onto a ParentActiveActivity's routed fields when ARouter injects it. Each
 * field keeps its current value whenever its extra, or the whole extras bundle, is absent.
 */
package com.zalnenia.client.phone.parent.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentActiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentActiveActivity substitute = (ParentActiveActivity)target;
    // The two string fields check getExtras() for null first, because Bundle.getString with a
    // default needs a bundle. The boolean fields use getBooleanExtra, which returns the default by
    // itself when no extras exist.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.isNeedResult = substitute.getIntent().getBooleanExtra("isNeedResult", substitute.isNeedResult);
    substitute.isFromScheme = substitute.getIntent().getBooleanExtra("isFromScheme", substitute.isFromScheme);
    substitute.isNeedShowMusicFloat = substitute.getIntent().getBooleanExtra("isNeedShowMusicFloat", substitute.isNeedShowMusicFloat);
  }
}
