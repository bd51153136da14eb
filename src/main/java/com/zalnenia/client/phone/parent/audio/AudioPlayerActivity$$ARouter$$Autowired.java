/*
 * Copies intent extras into the routed fields of the AudioPlayerActivity passed to inject. Each
 * read uses the field's current value as its default, so a missing extra leaves that field
 * unchanged.
 */
package com.zalnenia.client.phone.parent.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioPlayerActivity substitute = (AudioPlayerActivity)target;
    substitute.albumId = substitute.getIntent().getIntExtra("albumId", substitute.albumId);
    substitute.albumLang = substitute.getIntent().getIntExtra("albumLang", substitute.albumLang);
    substitute.audioId = substitute.getIntent().getIntExtra("audioId", substitute.audioId);
    substitute.viewSource = substitute.getIntent().getIntExtra("viewSource", substitute.viewSource);
    // String extras are read from the extras Bundle, so a null Bundle is checked first and leaves
    // fromPage as it was.
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.isFromDetail = substitute.getIntent().getBooleanExtra("isFromDetail", substitute.isFromDetail);
  }
}
