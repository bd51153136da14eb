/*
 * Copies the "type" and "title" intent extras into a WeekTopActivity's weekType and title fields,
 * and keeps each field's current value when its extra is missing.
 */
package com.zalnenia.client.phone.activity.top;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeekTopActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeekTopActivity substitute = (WeekTopActivity)target;
    substitute.weekType = substitute.getIntent().getIntExtra("type", substitute.weekType);
    // getExtras() returns null when the intent carries no extras at all, so the check leaves title
    // unchanged in that case instead of throwing.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
