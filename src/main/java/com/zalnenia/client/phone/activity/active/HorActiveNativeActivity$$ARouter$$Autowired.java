/*
 * Copies launch-intent extras into the fields of a HorActiveNativeActivity passed to inject: "url"
 * into activeUrl, "title" into title and "isDisableKeyCodeBack" into disableKeyCodeBack. Each
 * field keeps its current value when its extra is absent.
 */
package com.zalnenia.client.phone.activity.active;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HorActiveNativeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HorActiveNativeActivity substitute = (HorActiveNativeActivity)target;
    // With no extras bundle the field is left unchanged. getBooleanExtra below handles a missing
    // bundle by itself, so that line needs no such check.
    substitute.activeUrl = substitute.getIntent().getExtras() == null ? substitute.activeUrl : substitute.getIntent().getExtras().getString("url", substitute.activeUrl);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.disableKeyCodeBack = substitute.getIntent().getBooleanExtra("isDisableKeyCodeBack", substitute.disableKeyCodeBack);
  }
}
