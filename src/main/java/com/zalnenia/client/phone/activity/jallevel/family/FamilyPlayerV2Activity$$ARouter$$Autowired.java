/*
 * Copies intent extras into FamilyPlayerV2Activity's fields when ARouter injects it, passing each
 * field's current value as the default so a missing extra leaves the field unchanged.
 */
package com.zalnenia.client.phone.activity.jallevel.family;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FamilyPlayerV2Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FamilyPlayerV2Activity substitute = (FamilyPlayerV2Activity)target;
    substitute.shortcutType = substitute.getIntent().getIntExtra("shortcutType", substitute.shortcutType);
    substitute.familyType = substitute.getIntent().getIntExtra("familyType", substitute.familyType);
    // The extra key is "id", not the field name.
    substitute.episodeId = substitute.getIntent().getIntExtra("id", substitute.episodeId);
    // The bundle returned by getExtras may be null; in that case coverUrl keeps its current value.
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.fromTv = substitute.getIntent().getBooleanExtra("fromTv", substitute.fromTv);
    substitute.isFromCache = substitute.getIntent().getBooleanExtra("isFromCache", substitute.isFromCache);
  }
}
