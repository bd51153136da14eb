/*
 * Copies launch extras into the fields of a ChildValnedorTypeActivity passed to inject, so the
 * target must be that type. fromPage is read from the extras bundle and keeps its current value
 * when there is no bundle. isFromPlayer, viewSource and sceneType come from typed getters that
 * fall back to the field's current value when the key is missing.
 */
package com.zalnenia.client.phone.activity.audio.valnedor_type;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildValnedorTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildValnedorTypeActivity substitute = (ChildValnedorTypeActivity)target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.fromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.fromPlayer);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    substitute.sceneType = substitute.getIntent().getIntExtra("sceneType", substitute.sceneType);
  }
}
