/*
 * Copies the boolean intent extras "fromParentModel" and "isFromHome" into the matching fields of
 * the ChildrenMinePlaylistMainActivity passed to inject. Each field's current value is the
 * default, so a missing extra leaves it unchanged.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenMinePlaylistMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenMinePlaylistMainActivity substitute = (ChildrenMinePlaylistMainActivity)target;
    substitute.isFromParentModel = substitute.getIntent().getBooleanExtra("fromParentModel", substitute.isFromParentModel);
    substitute.isFromHome = substitute.getIntent().getBooleanExtra("isFromHome", substitute.isFromHome);
  }
}
