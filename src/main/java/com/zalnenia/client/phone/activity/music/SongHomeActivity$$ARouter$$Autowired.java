/*
 * Implements ARouter's ISyringe for SongHomeActivity. inject looks up the SerializationService,
 * then copies the "pageCode" and "fromPage" string extras from the activity's intent into its
 * fields. A field keeps its current value when the intent has no extras bundle or the key is
 * absent.
 */
package com.zalnenia.client.phone.activity.music;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SongHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SongHomeActivity substitute = (SongHomeActivity)target;
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
