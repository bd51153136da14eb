/*
 * Copies the launching Intent's extras into the four autowired fields of the target activity. When
 * an extra is absent, each field keeps the value it already had.
 */
package com.zalnenia.client.phone.activity.animation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnimationListPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnimationListPageActivity substitute = (AnimationListPageActivity)target;
    substitute.locationId = substitute.getIntent().getIntExtra("locationId", substitute.locationId);
    // The String extras are read through getExtras(), which is null when the Intent carries no
    // extras at all, so the field keeps its current value. The int and boolean getters on the
    // Intent fall back to the given default by themselves.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.isLocationBilingual = substitute.getIntent().getBooleanExtra("isLocationBilingual", substitute.isLocationBilingual);
  }
}
