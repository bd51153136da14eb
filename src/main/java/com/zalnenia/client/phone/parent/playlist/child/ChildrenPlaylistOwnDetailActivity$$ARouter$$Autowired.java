/*
 * Fills ChildrenPlaylistOwnDetailActivity's ownId and fromHome fields from its launch Intent when
 * inject is called. Each field keeps its current value when the matching extra is absent, and
 * ownId also keeps it when the Intent has no extras bundle.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenPlaylistOwnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenPlaylistOwnDetailActivity substitute = (ChildrenPlaylistOwnDetailActivity)target;
    substitute.ownId = substitute.getIntent().getExtras() == null ? substitute.ownId : substitute.getIntent().getExtras().getString("ownId", substitute.ownId);
    substitute.fromHome = substitute.getIntent().getBooleanExtra("fromHome", substitute.fromHome);
  }
}
