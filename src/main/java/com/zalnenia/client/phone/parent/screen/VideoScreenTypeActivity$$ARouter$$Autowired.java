/*
 * Fills VideoScreenTypeActivity's routing fields from its launch intent when ARouter injects it.
 * Each string field is overwritten only when the intent has an extras bundle that contains the
 * key, and otherwise keeps its current value. pageType uses getIntExtra with its current value as
 * the default.
 */
package com.zalnenia.client.phone.parent.screen;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoScreenTypeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoScreenTypeActivity substitute = (VideoScreenTypeActivity)target;
    // For example, extras that hold only "conType"="12" set conType and leave fromPage and type as
    // they were.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.conType = substitute.getIntent().getExtras() == null ? substitute.conType : substitute.getIntent().getExtras().getString("conType", substitute.conType);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    // No bundle check is needed here, since getIntExtra returns the default when there are no
    // extras.
    substitute.pageType = substitute.getIntent().getIntExtra("pageType", substitute.pageType);
  }
}
