/*
 * Fills the activity's routed fields from its launch intent when inject is called: playlistId from
 * the "id" extra and fromHome from the "fromHome" boolean extra, each keeping its current value
 * when the extra is absent.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenPlaylistDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenPlaylistDetailActivity substitute = (ChildrenPlaylistDetailActivity)target;
    // Reads the extra only when a bundle exists; otherwise playlistId keeps its field default.
    substitute.playlistId = substitute.getIntent().getExtras() == null ? substitute.playlistId : substitute.getIntent().getExtras().getString("id", substitute.playlistId);
    substitute.fromHome = substitute.getIntent().getBooleanExtra("fromHome", substitute.fromHome);
  }
}
