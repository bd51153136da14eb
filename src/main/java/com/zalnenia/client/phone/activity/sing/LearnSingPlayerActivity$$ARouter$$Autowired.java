/*
 * Copies the launch intent's extras into the autowired fields of LearnSingPlayerActivity when
 * ARouter injects it, and each field keeps its current value when its extra is missing.
 */
package com.zalnenia.client.phone.activity.sing;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LearnSingPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LearnSingPlayerActivity substitute = (LearnSingPlayerActivity)target;
    // When the intent has no extras bundle at all, the three string fields stay unchanged instead
    // of being read from a null bundle.
    substitute.showName = substitute.getIntent().getExtras() == null ? substitute.showName : substitute.getIntent().getExtras().getString("name", substitute.showName);
    substitute.accompanyNo = substitute.getIntent().getExtras() == null ? substitute.accompanyNo : substitute.getIntent().getExtras().getString("no", substitute.accompanyNo);
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    // getIntExtra falls back to the field's current value when "position" is absent.
    substitute.playIndex = substitute.getIntent().getIntExtra("position", substitute.playIndex);
  }
}
