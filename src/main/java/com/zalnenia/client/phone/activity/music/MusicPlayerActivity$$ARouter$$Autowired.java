/*
 * Copies launch-intent extras into the annotated fields of a MusicPlayerActivity when inject is
 * called with that activity. Each extra is read with the field's current value as its default, so
 * a missing extra leaves the field unchanged; for example, isShowNumber keeps its initial true.
 */
package com.zalnenia.client.phone.activity.music;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MusicPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes target is a MusicPlayerActivity; any other object throws
    // ClassCastException.
    MusicPlayerActivity substitute = (MusicPlayerActivity)target;
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    substitute.sceneType = substitute.getIntent().getIntExtra("sceneType", substitute.sceneType);
    substitute.isFromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.isFromDetail);
    substitute.isShowNumber = substitute.getIntent().getBooleanExtra("isShowNumber", substitute.isShowNumber);
  }
}
