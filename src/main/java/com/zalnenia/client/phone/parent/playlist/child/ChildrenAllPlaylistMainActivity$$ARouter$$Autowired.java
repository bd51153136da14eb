/*
 * ARouter injector that copies launch extras into ChildrenAllPlaylistMainActivity. It reads the
 * "showTab" int and the "source" string from the intent, and keeps each field's current value when
 * the extra is absent.
 */
package com.zalnenia.client.phone.parent.playlist.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenAllPlaylistMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChildrenAllPlaylistMainActivity substitute = (ChildrenAllPlaylistMainActivity)target;
    substitute.showTab = substitute.getIntent().getIntExtra("showTab", substitute.showTab);
    // When the intent carries no extras bundle at all, source keeps its field value, which is null
    // unless it was assigned earlier.
    substitute.source = substitute.getIntent().getExtras() == null ? substitute.source : substitute.getIntent().getExtras().getString("source", substitute.source);
  }
}
