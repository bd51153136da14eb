/*
 * Copies the dmId int extra from the launching Intent into an AudioRecordActivity, keeping the
 * field's current value when the extra is absent, after looking up a SerializationService through
 * ARouter.
 */
package com.zalnenia.client.phone.activity.media;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioRecordActivity substitute = (AudioRecordActivity)target;
    substitute.dmId = substitute.getIntent().getIntExtra("dmId", substitute.dmId);
  }
}
