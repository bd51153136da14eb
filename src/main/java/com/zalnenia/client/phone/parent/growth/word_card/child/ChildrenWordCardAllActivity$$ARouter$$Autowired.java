/*
 * Copies the launch intent's string extras fromPage, phaseKey, ipKey and seasonKey into the
 * matching fields of the activity passed to inject. A field keeps its current value when the
 * intent has no extras bundle or the bundle lacks that key.
 */
package com.zalnenia.client.phone.parent.growth.word_card.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChildrenWordCardAllActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject must only be given a ChildrenWordCardAllActivity; any other target
    // throws ClassCastException.
    ChildrenWordCardAllActivity substitute = (ChildrenWordCardAllActivity) target;
    substitute.fromPage = substitute.getIntent().getExtras() == null ? substitute.fromPage : substitute.getIntent().getExtras().getString("fromPage", substitute.fromPage);
    substitute.phaseKey = substitute.getIntent().getExtras() == null ? substitute.phaseKey : substitute.getIntent().getExtras().getString("phaseKey", substitute.phaseKey);
    substitute.ipKey = substitute.getIntent().getExtras() == null ? substitute.ipKey : substitute.getIntent().getExtras().getString("ipKey", substitute.ipKey);
    substitute.seasonKey = substitute.getIntent().getExtras() == null ? substitute.seasonKey : substitute.getIntent().getExtras().getString("seasonKey", substitute.seasonKey);
  }
}
