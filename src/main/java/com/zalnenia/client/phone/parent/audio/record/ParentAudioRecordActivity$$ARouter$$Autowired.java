/*
 * Copies five launch extras into ParentAudioRecordActivity's @Autowired fields when ARouter
 * injects it. Three strings come from the extras Bundle, guarded against an Intent with no extras.
 * A boolean and an int are read with their current values as defaults, so missing keys leave the
 * fields unchanged.
 */
package com.zalnenia.client.phone.parent.audio.record;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ParentAudioRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ParentAudioRecordActivity substitute = (ParentAudioRecordActivity)target;
    substitute.bcDramaId = substitute.getIntent().getExtras() == null ? substitute.bcDramaId : substitute.getIntent().getExtras().getString("bcDramaId", substitute.bcDramaId);
    substitute.coverUrl = substitute.getIntent().getExtras() == null ? substitute.coverUrl : substitute.getIntent().getExtras().getString("coverUrl", substitute.coverUrl);
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    // getBooleanExtra and getIntExtra return the given default when the key is absent, so
    // fromParent and rightViewWidth then keep their prior values.
    substitute.fromParent = substitute.getIntent().getBooleanExtra("fromParent", substitute.fromParent);
    substitute.rightViewWidth = substitute.getIntent().getIntExtra("rightViewWidth", substitute.rightViewWidth);
  }
}
