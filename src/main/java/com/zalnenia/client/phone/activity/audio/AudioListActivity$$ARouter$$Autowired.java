/*
 * Copies the routing extras classId, resourceId and title from the launching Intent into an
 * AudioListActivity when ARouter.inject is called on it. Each field keeps its current value when
 * its extra is absent.
 */
package com.zalnenia.client.phone.activity.audio;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AudioListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AudioListActivity substitute = (AudioListActivity)target;
    substitute.classId = substitute.getIntent().getIntExtra("classId", substitute.classId);
    substitute.resourceId = substitute.getIntent().getIntExtra("resourceId", substitute.resourceId);
    // Strings are read from the extras Bundle, so a null Bundle is checked first and keeps the
    // existing title.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
