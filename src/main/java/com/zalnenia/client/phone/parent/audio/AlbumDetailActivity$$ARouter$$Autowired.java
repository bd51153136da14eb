/*
 * Copies launch extras from the activity's Intent into the routed fields of AlbumDetailActivity.
 * Each field keeps its current value when its extra is missing. The two string fields also keep
 * their value when the Intent has no extras bundle at all.
 */
package com.zalnenia.client.phone.parent.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumDetailActivity substitute = (AlbumDetailActivity)target;
    // getIntExtra falls back to the field itself, so with no "albumId" extra the field keeps its
    // default of 0.
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    // The string extras go through getExtras() with a null check, because Bundle.getString needs a
    // bundle.
    substitute.pageCode = substitute.getIntent().getExtras() == null ? substitute.pageCode : substitute.getIntent().getExtras().getString("pageCode", substitute.pageCode);
    substitute.isFromPlayer = substitute.getIntent().getBooleanExtra("isFromPlayer", substitute.isFromPlayer);
    substitute.isFromScenesPlayer = substitute.getIntent().getBooleanExtra("isFromScenesPlayer", substitute.isFromScenesPlayer);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
  }
}
